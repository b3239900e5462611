// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import d.c.b.b.a.o;

// A copy of the request configuration, as sent to the service.
public class i2 {
    public final int a;
    public final int b;

    public i2(o configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
