// Stand-in for the ad SDK's debug-logging updater: b() runs the enablement update on the background
// executor, which marks it done in js.c.
package o5;

import android.content.Context;
import o6.g11;
import o6.js;
import o6.ss;

public class g_2 {
    public g_2(Context context) {
    }

    public g11 b() {
        g11 update = new g11(() -> {
            synchronized (js.b) {
                js.c = true;
            }
        });
        ss.a.execute(update);
        return update;
    }
}
