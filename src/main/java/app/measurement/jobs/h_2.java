/*
 * Keeps per-app upload entries under "package/name" keys in a private SharedPreferences file. k2
 * prunes the entries of apps that are gone: for each key it takes the package part and asks b,
 * which treats a failed PackageManager lookup as not installed.
 */
package app.measurement.jobs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

// Upload storage: user properties kept as "package/name" entries.
final class h_2 extends UploadComponent {
    final SharedPreferences a;

    h_2(l4_2 l) {
        super(l);
        a = l.p.n.getSharedPreferences("com.google.android.gms.measurement.upload", Context.MODE_PRIVATE);
    }

    boolean b(String packageName) {
        try {
            l.p.n.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Drops the properties of apps that are no longer installed.
    void k2() {
        SharedPreferences.Editor editor = a.edit();
        for (String key : a.getAll().keySet()) {
            // A key with no '/' gives indexOf -1; Math.max turns that into an empty package name
            // instead of an out-of-range substring.
            if (!b(key.substring(0, Math.max(0, key.indexOf('/'))))) {
                editor.remove(key);
            }
        }
        // The removals are collected in one editor and applied once, after the loop over the keys.
        editor.apply();
    }
}
