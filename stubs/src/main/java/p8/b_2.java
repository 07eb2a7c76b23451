// Stand-in for a component of a dependency-injection graph: the types it provides (b), what it needs (c),
// and whether it is a single value (d) rather than one member of a set.
package p8;

import java.util.Set;

public class b_2<T> {
    public final Set<Class<? super T>> b;
    public final Set<o_2> c;
    private final boolean value;

    public b_2(Set<Class<? super T>> b, Set<o_2> c, boolean value) {
        this.b = b;
        this.c = c;
        this.value = value;
    }

    public boolean d() {
        return value;
    }

    @Override
    public String toString() {
        return "Component<" + b + ">";
    }
}
