package app.measurement.jobs;

// What a caller starts measurement with: the GMP app id (null: from resources) and the init parameters.
final class b3_2 {
    final String f;
    final u6.q0_2 g;

    b3_2(String f, u6.q0_2 g) {
        this.f = f;
        this.g = g;
    }
}
