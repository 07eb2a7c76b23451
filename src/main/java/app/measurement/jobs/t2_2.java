package app.measurement.jobs;

// The request side of the uploader.
final class t2_2 {
    final l4_2 n;

    t2_2(l4_2 n) {
        this.n = n;
    }
}
