package app.measurement.jobs;

// The uploader's metadata of one installed app.
final class s4_2 {
    final String a;

    s4_2(String a) {
        this.a = a;
    }
}
