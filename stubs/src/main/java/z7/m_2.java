// Stand-in for Material's dropdown-menu end-icon delegate.
package z7;

import android.text.TextWatcher;
import android.widget.Checkable;

public class m_2 {
    public final TextWatcher e;
    private final Checkable icon;
    // Whether the dropdown popup was showing at the last check.
    public boolean j;

    public m_2(TextWatcher e, Checkable icon) {
        this.e = e;
        this.icon = icon;
    }

    // Sets the end icon's checked (popup open) state.
    public static void f(m_2 delegate, boolean checked) {
        delegate.icon.setChecked(checked);
    }
}
