// Stand-in for Google Play services' check whether this build honours test-key (debug) certificates.
package c6;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public class j_2 {
    public static boolean b(Context context) {
        return !"user".equals(Build.TYPE) || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
