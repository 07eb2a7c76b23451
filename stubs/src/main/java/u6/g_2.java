// Stand-in for a number value of a JSON-like value tree (null when empty).
package u6;

public class g_2 extends n_2 {
    public final Double a;

    public g_2(Double a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
