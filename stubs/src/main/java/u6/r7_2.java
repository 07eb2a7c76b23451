// Stand-in for a static Phenotype flag read (warms the flag group up).
package u6;

public class r7_2 {
    public static Object b() {
        return ((ca_2) aa_2.t.i()).b();
    }
}
