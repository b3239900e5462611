// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.content.Context;

// Prepares the service for the app.
public class od {
    public static od b;

    public Context context;
    public String appId;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
