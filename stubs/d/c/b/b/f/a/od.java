// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.content.Context;

// Prepares the service for the app; the stand-in needs nothing prepared.
public class od {
    public static od b;

    public void a(Context context, String appId) {
    }
}
