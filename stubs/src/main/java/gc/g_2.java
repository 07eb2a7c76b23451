// Stand-in for a library holder of an Activity callback.
package gc;

import android.app.Activity;

public class g_2 {
    public final ActivityCallback c;

    public g_2(ActivityCallback c) {
        this.c = c;
    }

    public interface ActivityCallback {
        void a(Activity activity);
    }
}
