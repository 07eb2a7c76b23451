// Stand-in for a boolean value of a JSON-like value tree (null when empty).
package u6;

public class e_2 extends n_2 {
    public final Boolean a;

    public e_2(Boolean a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
