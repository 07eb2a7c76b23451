// Stand-in for one item of a motion-photo container directory.
package o6;

public class v0_2 {
    public final String a;
    public final long b;
    public final long c;

    public v0_2(String mime, long length, long padding) {
        a = mime;
        b = length;
        c = padding;
    }
}
