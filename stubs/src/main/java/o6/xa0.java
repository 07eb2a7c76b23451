// Stand-in for an ad SDK class picked by an int kind.
package o6;

public class xa0 {
    public final int a;

    public xa0(int a) {
        this.a = a;
    }
}
