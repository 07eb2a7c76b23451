// Stand-in for the package-manager wrapper of Google Play services' uid checks.
package l6;

import android.content.Context;

public class b_2 {
    public final Context a;

    public b_2(Context a) {
        this.a = a;
    }

    // Whether the calling app runs as an instant app.
    public boolean e() {
        return a.getPackageManager().isInstantApp();
    }
}
