// Stand-in for the ad service in this project (not the real SDK).
package d.c.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

// Posts work to the main thread.
public class kn {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
