package app.measurement.jobs;

// Idle timer of a service client: it disconnects after a minute without a successful call.
final class i0_2 implements j1_2 {
    final x3_2 a;

    i0_2(x3_2 a) {
        this.a = a;
    }

    void G1(long time) {
        if (a.w != null && time - a.k >= 60000L) {
            ((p2_2) a.t).t().E.b("Inactivity, disconnecting from the service");
            a.p0();
        }
    }
}
