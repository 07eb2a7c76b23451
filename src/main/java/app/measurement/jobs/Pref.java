/*
 * Reads and writes one SharedPreferences key, either as a String that is null when absent or as a
 * boolean that is false when absent. Every write goes through apply(), so it is stored
 * asynchronously.
 */
package app.measurement.jobs;

import android.content.SharedPreferences;

import o6.kh1;

// A String or boolean preference entry.
final class Pref extends kh1 {
    Pref(SharedPreferences a, String k) {
        super(a, k);
    }

    String d() {
        return a.getString(k, null);
    }

    void e(String value) {
        a.edit().putString(k, value).apply();
    }

    boolean e() {
        return a.getBoolean(k, false);
    }

    void a(boolean value) {
        a.edit().putBoolean(k, value).apply();
    }
}
