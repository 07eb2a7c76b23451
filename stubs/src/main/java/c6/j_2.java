// Stand-in for Google Play services' check whether this build honours test-key (debug) certificates.
package c6;

import android.content.Context;
import android.os.Build;

public class j_2 {
    public static boolean b(Context context) {
        return !"user".equals(Build.TYPE);
    }
}
