// Stand-in for the ad SDK's log helper.
package p5;

import android.util.Log;

public class e0_2 {
    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void i(String message) {
        Log.i("Ads", message);
    }
}
