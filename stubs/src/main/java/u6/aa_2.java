// Stand-in for the Phenotype supplier of a measurement flag group; a caller can swap the group it hands out.
package u6;

public class aa_2 {
    public static aa_2 t = new aa_2();
    public Object a = ca_2.a;

    public Object i() {
        return a;
    }
}
