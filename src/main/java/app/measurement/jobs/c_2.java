package app.measurement.jobs;

// A user property request for the app with package n.
final class c_2 {
    final String n;
    final UserProperty u;

    c_2(String n, UserProperty u) {
        this.n = n;
        this.u = u;
    }
}
