package app.measurement.jobs;

/**
 * Kind 0 passes the time to G1. Any other kind passes it to D1 and then clears x.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final j1_2 owner;
    public final long time;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((i0_2) owner).G1(time);
                break;
            default:
                ((p2_2)((q3_2) owner).t).j().D1(time);
                ((q3_2) owner).x = null;
        }
    }

    public DelayedTask(j1_2 owner, long time, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.time = time;
    }
}
