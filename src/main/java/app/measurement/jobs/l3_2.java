package app.measurement.jobs;

import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

// The measurement API: consent, collection, the app instance id.
public final class l3_2 extends Component {
    final a3_2 E;
    // The applied consent, whether collection runs, whether it is deferred, the app instance id.
    y2_2 a;
    boolean b, d;
    String c;

    l3_2(p2_2 p) {
        super(p);
        E = new a3_2(p);
    }

    // Stores the consent if its source may replace the stored one; unset types keep their stored value.
    void O1(y2_2 consent, long time) {
        d2_2 store = ((p2_2) t).r();
        if (!store.N1(consent.b)) {
            return;
        }
        y2_2 stored = store.I1();
        SharedPreferences.Editor editor = store.H1().edit().putInt("consent_source", consent.b);
        for (x2_2 type : x2_2.values()) {
            Boolean value = consent.a.get(type) != null ? consent.a.get(type) : stored.a.get(type);
            editor.putString(type.k, value == null ? null : value ? "granted" : "denied");
        }
        editor.apply();
    }

    void S1(y2_2 consent) {
        a = consent;
        if (b) {
            b2();
        }
    }

    void M1(String appInstanceId) {
        c = appInstanceId;
    }

    boolean g() {
        return a == null || a.f(x2_2.ANALYTICS_STORAGE);
    }

    void b2() {
        b = g();
    }

    // Consent set through the app's API (source -20) outranks the manifest (-10) and the init parameters (30).
    // While collection is enabled, it then runs as far as the new consent allows.
    public void Q1(f4.d_2 consent) {
        O1(y2_2.a(consent.a, -20), System.currentTimeMillis());
        S1(((p2_2) t).r().I1());
        if (((p2_2) t).c()) {
            b2();
        }
    }

    void P1(AtomicReference<Object> result) {
        if (c == null && g()) {
            c = UUID.randomUUID().toString().replace("-", "");
            ((p2_2) t).r().y.e(c);
        }
        result.set(c);
    }

    void E1(boolean deferred) {
        d = deferred;
    }

    void W1(Boolean enabled, boolean persist) {
        if (persist) {
            ((p2_2) t).r().K1(enabled);
        }
        if (((p2_2) t).c()) {
            b2();
        } else {
            b = false;
        }
    }
}
