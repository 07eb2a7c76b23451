package app.measurement.jobs;

final class o1_2 {
    // e0: drop rollouts without remote config; p0: getSessionId enabled.
    static final n1 e0 = new n1(() -> Boolean.TRUE), p0 = new n1(() -> Boolean.TRUE);
}
