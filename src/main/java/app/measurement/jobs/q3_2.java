package app.measurement.jobs;

// The session timer.
final class q3_2 extends m0.f implements j1_2 {
    // The timeout task of the current session, for a caller to schedule; cleared once it ran.
    Object x;

    q3_2(p2_2 p) {
        t = p;
    }

    // Starts a new session unless the stored one is still active.
    void s() {
        d2_2 store = ((p2_2) t).r();
        long now = System.currentTimeMillis();
        if (store.M1(now) || store.H.i() == 0L) {
            store.H.b(now / 1000L);
        }
        store.G.b(now);
        x = new DelayedTask(this, now + 1800000L, 1);
    }

    // Ends the session when it is expired at time.
    void D1(long time) {
        d2_2 store = ((p2_2) t).r();
        if (store.M1(time)) {
            store.H.b(0L);
        }
    }
}
