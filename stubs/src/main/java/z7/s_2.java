// Stand-in for Material's password-toggle end-icon delegate.
package z7;

import android.text.TextWatcher;

public class s_2 {
    public final TextWatcher e;

    public s_2(TextWatcher e) {
        this.e = e;
    }
}
