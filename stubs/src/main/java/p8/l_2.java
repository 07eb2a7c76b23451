// Stand-in for the dependency-cycle error of a dependency graph.
package p8;

import java.util.List;

public class l_2 extends RuntimeException {
    public l_2(List<b_2<?>> components) {
        super("Dependency cycle detected: " + components);
    }
}
