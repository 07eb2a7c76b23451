package app.measurement.jobs;

// The current screen: name, class and id.
final class o3_2 {
    final String a, b;
    final long c;

    o3_2(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
