// Stand-in for an ad SDK class picked by an int kind.
package o6;

public class tq0 {
    public final int a;

    public tq0(int a) {
        this.a = a;
    }
}
