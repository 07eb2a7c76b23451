package app.measurement.jobs;

// The service connection of a service client.
final class w3_2 {
    final x3_2 u;

    w3_2(x3_2 u) {
        this.u = u;
    }
}
