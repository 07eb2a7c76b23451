package app.measurement.jobs;

final class o1_2 {
    static final n1 b = new n1(FlagSupplier.INSTANCE);
    // e0: drop rollouts without remote config; p0: getSessionId enabled.
    static final n1 e0 = new n1(() -> Boolean.TRUE), p0 = new n1(() -> Boolean.TRUE);
}
