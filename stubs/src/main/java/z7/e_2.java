// Stand-in for Material's clear-text end-icon delegate.
package z7;

import android.text.TextWatcher;
import android.view.View;

public class e_2 {
    public final TextWatcher e;
    private final View icon;

    public e_2(TextWatcher e, View icon) {
        this.e = e;
        this.icon = icon;
    }

    // Shows or hides the end icon.
    public void e(boolean show) {
        icon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
