// Stand-in for a log-sampling rule: kind a (0 = threshold rule k_2.f, other = statistical rule k_2.e) over segment b.
package gd;

public class i_2 {
    public final k_2 b;
    public final int a;

    public i_2(k_2 b, int a) {
        this.b = b;
        this.a = a;
    }
}
