package app.measurement.jobs;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// Measurement config: the manifest's meta-data and the flags.
final class e_2 extends m0.f {
    // The uploader that serves this config.
    j2_2 v;

    e_2(p2_2 p) {
        t = p;
    }

    Bundle m() {
        Context n = ((p2_2) t).n;
        try {
            return n.getPackageManager().getApplicationInfo(n.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    Boolean M1(String key) {
        Bundle metaData = m();
        return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
    }

    long J1() {
        return 79000L;
    }

    // Inside Google Play services itself the receiver and service need not be declared.
    boolean S1() {
        return "com.google.android.gms".equals(((p2_2) t).n.getPackageName());
    }

    boolean N1(String appId, n1 flag) {
        return Boolean.TRUE.equals(flag.a.i());
    }

    boolean Q1() {
        return Boolean.TRUE.equals(M1("firebase_analytics_collection_deactivated"));
    }
}
