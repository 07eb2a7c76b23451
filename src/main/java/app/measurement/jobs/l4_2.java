package app.measurement.jobs;

import android.content.Context;

import java.time.Clock;
import java.util.List;

// The uploader. MeasurementTask case 8 starts it; cases 7 and 1 need it started.
public final class l4_2 implements j2_2 {
    final p2_2 p;
    final j2_2 n = this;
    // Work queued by case 7.
    List<Runnable> H;
    f2_2 C;
    h_2 u;
    z3_2 A;
    b_2 x;
    z1_2 z;
    f4_2 w;
    b2_2 v;
    int I, J;
    boolean E;

    public l4_2(Context c) {
        p = new p2_2(c);
    }

    void a() {
        if (!E) {
            throw new IllegalStateException("Uploader is not initialized");
        }
    }

    static void J(h_2 storage) {
        if (!storage.i) {
            throw new IllegalStateException("Not initialized");
        }
    }

    Worker v() {
        return p.v();
    }

    Logger t() {
        return p.t();
    }

    e_2 L() {
        return p.y;
    }

    Clock l() {
        return p.F;
    }

    // The metadata of an installed app, null for any other key.
    s4_2 A(String key) {
        return u.b(key) ? new s4_2(key) : null;
    }

    void j(c_2 request, s4_2 metadata) {
        u.a.edit().remove(metadata.a + "/" + request.u.a).apply();
    }

    void o(c_2 request, s4_2 metadata) {
        u.a.edit().putString(metadata.a + "/" + request.u.a, String.valueOf(request.u.u())).apply();
    }

    // Runs the queued work.
    void s() {
        List<Runnable> queue = H;
        H = null;
        if (queue != null) {
            for (Runnable r : queue) {
                r.run();
            }
        }
    }

    void E() {
        s();
    }
}
