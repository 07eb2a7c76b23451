// Stand-in for the builder of an immutable list of container items.
package o6;

import java.util.ArrayList;
import java.util.List;

public class yx0 {
    private final List<v0_2> items = new ArrayList<>();

    public yx0 a(v0_2 item) {
        items.add(item);
        return this;
    }

    public by0 e() {
        return items.isEmpty() ? uy0.w : new uy0(items.toArray(new v0_2[0]));
    }
}
