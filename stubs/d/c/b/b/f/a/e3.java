// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.content.Context;
import android.content.SharedPreferences;

// Flag values, read from the app's "ads_flags" preferences; an unset flag gives its default.
public class e3 {
    private SharedPreferences values;

    public synchronized void load(Context context) {
        if (values == null) values = context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE);
    }

    public synchronized Boolean a(g3 flag) {
        if (values == null) return flag.defaultValue;
        return values.getBoolean(flag.key, flag.defaultValue);
    }
}
