package app.measurement.jobs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

// The app ids: the GMP app id (D1) and the AdMob app id (F), plus the id a caller sets (I).
final class r1_2 extends Component {
    final String g;
    String a, F, I;

    r1_2(p2_2 p, String gmpAppId) {
        super(p);
        g = gmpAppId;
    }

    // First phase, not counted: the GMP app id from the config, else the google_app_id string resource.
    @Override
    void c() {
        Context n = ((p2_2) t).n;
        int id = n.getResources().getIdentifier("google_app_id", "string", n.getPackageName());
        a = !TextUtils.isEmpty(g) ? g : id != 0 ? n.getString(id) : null;
    }

    // Second phase: the AdMob app id from the manifest.
    void e() {
        Bundle metaData = ((p2_2) t).y.m();
        F = metaData == null ? null : metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
    }

    void i() {
        if (!u) {
            throw new IllegalStateException("Not initialized");
        }
    }

    String C1() {
        return ((p2_2) t).n.getPackageName();
    }

    String D1() {
        return a;
    }

    // The set id changed: the cached app instance id is dropped.
    void E1() {
        p2_2 p = (p2_2) t;
        p.r().y.e(null);
        p.z.c = null;
    }
}
