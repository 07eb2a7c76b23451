package app.measurement.jobs;

import android.content.Context;

import java.time.Clock;
import java.util.concurrent.atomic.AtomicInteger;

// The measurement object: MeasurementTask case 0 starts it.
public final class p2_2 {
    public final Context n;
    final long Y = System.currentTimeMillis();
    // Set when another module runs measurement; startup then prints no debug hints.
    public String t;
    int W;
    final AtomicInteger X = new AtomicInteger();
    boolean P;
    final Clock F = Clock.systemUTC();
    final Worker worker = new Worker();
    final Logger logger = new Logger();
    final e_2 y;
    final d2_2 store;
    final q4_2 utils;
    final Sessions D;
    final l3_2 z;
    j_2 N;
    r1_2 O;
    s1_2 L;
    x3_2 M;

    public p2_2(Context n) {
        this.n = n;
        y = new e_2(this);
        store = new d2_2(this);
        utils = new q4_2(this);
        D = new Sessions(this);
        z = new l3_2(this);
    }

    void a() {
        X.incrementAndGet();
    }

    Worker v() {
        return worker;
    }

    Logger t() {
        return logger;
    }

    q4_2 B() {
        return utils;
    }

    d2_2 r() {
        return store;
    }

    r1_2 n() {
        return O;
    }

    public l3_2 u() {
        return z;
    }

    l3_2 z() {
        return z;
    }

    s1_2 o() {
        return L;
    }

    Sessions A() {
        return D;
    }

    q3_2 j() {
        return D.x;
    }

    // Uploading needs both network permissions and the receiver and service, unless they are not required.
    boolean e() {
        return utils.m2("android.permission.INTERNET") && utils.m2("android.permission.ACCESS_NETWORK_STATE")
                && (l6.c_2.a(n).e() || y.S1() || q4_2.t2(n) && q4_2.u2(n));
    }

    // Collection is enabled unless deactivated in the manifest; the stored setting wins over the manifest's.
    boolean c() {
        if (y.Q1()) {
            return false;
        }
        Boolean enabled = store.J1();
        if (enabled == null) {
            enabled = y.M1("firebase_analytics_collection_enabled");
        }
        return enabled == null || enabled;
    }
}
