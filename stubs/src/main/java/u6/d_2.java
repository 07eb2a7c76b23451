// Stand-in for an array of a JSON-like value tree; setting an index at or past its length grows it.
package u6;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends n_2 {
    public final List<n_2> a = new ArrayList<>();

    public int o() {
        return a.size();
    }

    public void x(int index, n_2 value) {
        while (a.size() <= index) {
            a.add(o0);
        }
        a.set(index, value);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("[");
        for (n_2 v : a) {
            s.append(s.length() > 1 ? "," : "").append(v);
        }
        return s.append(']').toString();
    }
}
