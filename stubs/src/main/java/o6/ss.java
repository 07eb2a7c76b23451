// Stand-in for the ad SDK's background executor (one daemon thread, tasks in order).
package o6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ss {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ad-background");
        t.setDaemon(true);
        return t;
    });
}
