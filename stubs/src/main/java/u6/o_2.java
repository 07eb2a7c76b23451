// Stand-in for a named composite of a JSON-like value tree: a name and its ordered children.
package u6;

import java.util.List;

public class o_2 extends n_2 {
    public final String a;
    public final List<n_2> b;

    public o_2(String a, List<n_2> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return a + b;
    }
}
