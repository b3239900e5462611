// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.content.Context;

// A Boolean flag of the ad service, with its default value.
public class g3 {
    // Whether the service tells the set-up its status itself.
    public static final g3 c3 = new g3(false);

    public final boolean defaultValue;

    public g3(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    // Loads the flags' values for this session; the stand-in has none to load.
    public static void a(Context context) {
    }
}
