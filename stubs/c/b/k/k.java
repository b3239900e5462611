// Stand-in for the ad service in this project (not the real SDK).
package c.b.k;

import android.util.Log;

// Holds the ad service's log helpers.
public class k {
    public static class i {
        private static final String TAG = "Ads";

        public static void z2(String message, Throwable error) { Log.e(TAG, message, error); }
        public static void y2(String message) { Log.i(TAG, message); }
        public static void G2(String message, Throwable error) { Log.e(TAG, message, error); }
        public static void J2(String message, Throwable error) { Log.w(TAG, message, error); }
    }
}
