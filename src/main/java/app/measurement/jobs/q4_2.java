/*
 * Holds the helper checks used by the measurement setup. These cover a debug system property, a
 * granted permission, and whether the measurement receiver and service are declared and enabled.
 * They also decide whether the app id changed, and they hand a long back to a remote callback.
 * p2_2.e combines m2, t2 and u2 to decide whether uploading can happen.
 */
package app.measurement.jobs;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

final class q4_2 extends m0.f {
    q4_2(p2_2 p) {
        t = p;
    }

    // Whether debug.firebase.analytics.app names this app.
    boolean n2(String appName) {
        try {
            // SystemProperties is hidden API and is reached by reflection. Any reflective failure
            // means the property does not name the app, and a null appName always gives false.
            return appName != null && appName.equals(Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "debug.firebase.analytics.app"));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    boolean m2(String permission) {
        return ((p2_2) t).n.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean t2(Context c) {
        try {
            // An undeclared receiver throws NameNotFoundException, and that reads as false. A
            // receiver that is declared but disabled also gives false.
            return c.getPackageManager().getReceiverInfo(new ComponentName(c, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static boolean u2(Context c) {
        try {
            return c.getPackageManager().getServiceInfo(new ComponentName(c, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // The app id is the GMP app id, or the AdMob app id without one. It changed when a stored one differs.
    boolean v2(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        // Example: gmpAppId empty and admobAppId "x", with a stored GMP id "y". Then now is "x"
        // and stored is "y", so the result is true.
        String now = TextUtils.isEmpty(gmpAppId) ? admobAppId : gmpAppId;
        String stored = TextUtils.isEmpty(storedGmpAppId) ? storedAdmobAppId : storedGmpAppId;
        // If nothing was stored, the result is false, so a first run never counts as a change.
        return !TextUtils.isEmpty(stored) && !stored.equals(now);
    }

    void b2(u6.l0_2 callback, long value) {
        Bundle result = new Bundle();
        // The value travels to the wrapper as a long under the key "r".
        result.putLong("r", value);
        try {
            // A RemoteException from the callback is logged at error level and not rethrown.
            callback.q1(result);
        } catch (RemoteException e) {
            ((p2_2) t).t().y.c("Error returning long value to wrapper", e);
        }
    }
}
