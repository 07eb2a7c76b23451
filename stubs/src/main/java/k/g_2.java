// Stand-in for the ad SDK's task that logs one event (kind 6) on a background executor.
package k;

import android.util.Pair;
import o6.fb0;
import o6.lb0;

public class g_2 implements Runnable {
    private final lb0 logger;
    private final fb0 config;
    private final String key;
    private final Pair<?, ?>[] pairs;

    public g_2(lb0 logger, fb0 config, String key, Pair<?, ?>[] pairs, int kind, Object unused) {
        this.logger = logger;
        this.config = config;
        this.key = key;
        this.pairs = pairs;
    }

    @Override
    public void run() {
        logger.a(config, key, pairs);
    }
}
