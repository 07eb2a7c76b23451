// Stand-in for a component's dependency: the type it needs (a), whether it takes the whole set (b),
// and how it is injected (c; 0 = directly).
package p8;

public class o_2 {
    public final Class<?> a;
    public final int c;
    private final boolean set;

    public o_2(Class<?> a, boolean set, int c) {
        this.a = a;
        this.set = set;
        this.c = c;
    }

    public boolean b() {
        return set;
    }
}
