// Stand-in for the ad SDK's future helper: logs the task's failure under its name once it ends.
package bg;

import java.util.concurrent.Future;
import o6.ss;
import p5.e0_2;

public class a_2 {
    public static void x(Future<?> future, String name) {
        // ss.a runs in order, so a future queued there before has ended by now.
        ss.a.execute(() -> {
            try {
                future.get();
            } catch (Exception e) {
                e0_2.k(name + " failed", e);
            }
        });
    }
}
