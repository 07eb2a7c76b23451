// Stand-in for the key of a provided type in a dependency graph: the type and whether it is a set.
package p8;

import java.util.Objects;

public class j_2 {
    private final Object type;
    private final boolean set;

    public j_2(Object type, boolean set) {
        this.type = type;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).type.equals(type) && ((j_2) o).set == set;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, set);
    }
}
