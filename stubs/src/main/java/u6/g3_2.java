// Stand-in for a proto-like value message: a 1-based type code (2 string, 3 number, 4 boolean, 5 composite),
// the value of that type (null when unset), and a composite's name and children.
package u6;

import java.util.Collections;
import java.util.List;

public class g3_2 {
    private final int type;
    private final Object value;
    private final String name;
    private final List<g3_2> children;

    public g3_2(int type, Object value, String name, List<g3_2> children) {
        this.type = type;
        this.value = value;
        this.name = name;
        this.children = children == null ? Collections.emptyList() : children;
    }

    public int A() {
        return type;
    }

    public boolean z() {
        return value instanceof String;
    }

    public String u() {
        return (String) value;
    }

    public boolean y() {
        return value instanceof Double;
    }

    public double r() {
        return (Double) value;
    }

    public boolean x() {
        return value instanceof Boolean;
    }

    public boolean w() {
        return (Boolean) value;
    }

    public List<g3_2> v() {
        return children;
    }

    public String t() {
        return name;
    }
}
