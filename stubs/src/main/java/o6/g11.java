// Stand-in for the ad SDK's future of a background task.
package o6;

import java.util.concurrent.FutureTask;

public class g11 extends FutureTask<Void> {
    public g11(Runnable task) {
        super(task, null);
    }
}
