// Stand-in for the measurement library's long preference entry.
package o6;

import android.content.SharedPreferences;

public class kh1 {
    public final SharedPreferences a;
    public final String k;

    public kh1(SharedPreferences a, String k) {
        this.a = a;
        this.k = k;
    }

    public long i() {
        return a.getLong(k, 0L);
    }

    public void b(long value) {
        a.edit().putLong(k, value).apply();
    }
}
