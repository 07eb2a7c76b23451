package app.measurement.jobs;

import android.content.ComponentName;

// Client of the remote measurement service; a caller binds the service to w.
final class x3_2 extends Component {
    q1_2 w, s;
    // Time of the last successful call.
    long k;

    x3_2(p2_2 p) {
        super(p);
    }

    // Disconnects, keeping the service for m0().
    void p0() {
        if (w != null) {
            s = w;
        }
        w = null;
    }

    void m0() {
        if (w == null) {
            w = s;
        }
    }

    void K1() {
        k = System.currentTimeMillis();
    }

    static void O1(x3_2 client, ComponentName name) {
        client.p0();
        ((p2_2) client.t).t().E.c("Disconnected from device MeasurementService", name);
    }
}
