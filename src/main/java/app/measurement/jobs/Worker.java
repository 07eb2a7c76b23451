package app.measurement.jobs;

// The measurement worker: the first thread that runs a job becomes it.
final class Worker {
    private Thread a;

    synchronized void d() {
        if (a == null) {
            a = Thread.currentThread();
        } else if (a != Thread.currentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
