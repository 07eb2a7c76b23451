// Stand-in for a node of a dependency graph: its component, the nodes it needs (b) and the nodes that need it (c).
package p8;

import java.util.HashSet;
import java.util.Set;

public class i_2 {
    public final b_2<?> a;
    public final Set<i_2> b = new HashSet<>();
    public final Set<i_2> c = new HashSet<>();

    public i_2(b_2<?> a) {
        this.a = a;
    }

    public boolean a() {
        return c.isEmpty();
    }
}
