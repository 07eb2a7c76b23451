// Stand-in for the factory of Google Play services' package-manager wrappers.
package l6;

import android.content.Context;

public class c_2 {
    public static b_2 a(Context context) {
        return new b_2(context);
    }
}
