// Stand-in for an ad SDK flag: off until a caller sets a; n() reads it.
package o6;

public class oe_2 {
    public volatile boolean a;

    public Object n() {
        return a;
    }
}
