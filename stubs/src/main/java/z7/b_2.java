// Stand-in for Material's end-icon change callback, which holds the end-icon delegate it tears down.
package z7;

public class b_2 {
    public final Object b;

    public b_2(Object b) {
        this.b = b;
    }
}
