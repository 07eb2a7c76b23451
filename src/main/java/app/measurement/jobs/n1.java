package app.measurement.jobs;

// A measurement flag; a caller may swap its source.
final class n1 {
    m1_2 a;

    n1(m1_2 a) {
        this.a = a;
    }
}
