// Stand-in for a Phenotype flag group holding one boolean measurement flag; a caller can set it.
package u6;

public class ca_2 {
    public static final ca_2 a = new ca_2();
    public boolean v;

    public Object b() {
        return v;
    }
}
