package app.measurement.jobs;

// A part of p2_2. Creating one counts in W, initializing it counts in X; startup compares the two.
class Component extends m0.f {
    boolean u;

    Component(p2_2 p) {
        t = p;
        p.W++;
    }

    void c() {
        F1();
    }

    void F1() {
        if (u) {
            throw new IllegalStateException("Can't initialize twice");
        }
        ((p2_2) t).a();
        u = true;
    }
}
