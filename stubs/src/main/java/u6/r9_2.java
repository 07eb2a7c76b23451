// Stand-in for the Phenotype supplier of the session-id flag group.
package u6;

public class r9_2 extends aa_2 {
    public static r9_2 t = new r9_2();
}
