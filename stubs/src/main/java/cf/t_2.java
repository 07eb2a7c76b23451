// Stand-in for the coroutines library's named marker symbol.
package cf;

public class t_2 {
    public final String a;

    public t_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
