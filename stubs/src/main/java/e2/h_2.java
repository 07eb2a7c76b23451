// Stand-in for a key-algorithm factory entry (two codes and its kind).
package e2;

public class h_2 {
    public final int a;
    public final int b;
    public final int c;

    public h_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
