// Stand-in for the ad SDK's event logger: logs the event and its pairs through android.util.Log.
package o6;

import android.util.Log;
import android.util.Pair;

public class lb0 {
    public void a(fb0 config, String key, Pair<?, ?>[] pairs) {
        StringBuilder s = new StringBuilder(String.valueOf(key));
        for (Pair<?, ?> p : pairs) {
            s.append(' ').append(p.first).append('=').append(p.second);
        }
        Log.i("AdEvent", s.toString());
    }
}
