// Stand-in for Google Play services' signature verifier. No real keys exist here: the accepted release-key
// certificates (a) and test-key certificates (b) are sets a caller fills.
package c6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class k_2 {
    public static final Set<Signature> a = new CopyOnWriteArraySet<>();
    public static final Set<Signature> b = new CopyOnWriteArraySet<>();
    private static k_2 instance;

    public final Context n;

    private k_2(Context n) {
        this.n = n;
    }

    public static synchronized k_2 c(Context context) {
        if (instance == null) {
            instance = new k_2(context.getApplicationContext());
        }
        return instance;
    }

    // One signer only, as with the real check; test keys count only when allowTestKeys is set.
    public static boolean g(PackageInfo info, boolean allowTestKeys) {
        if (info.signatures == null || info.signatures.length != 1) {
            return false;
        }
        Signature s = info.signatures[0];
        return a.contains(s) || (allowTestKeys && b.contains(s));
    }
}
