// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.content.Context;

// A Boolean flag of the ad service, with its default value.
public class g3 {
    // Whether the service tells the set-up its status itself.
    public static final g3 c3 = new g3("status_from_service", false);

    public final String key;
    public final boolean defaultValue;

    public g3(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // Loads the flags' values for this session.
    public static void a(Context context) {
        c_2.d.c.load(context);
    }
}
