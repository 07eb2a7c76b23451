// Stand-in for the coroutines library's state flow, holding its current value.
package af;

public class l_2 implements i_2 {
    public volatile Object a;

    public l_2(Object a) {
        this.a = a;
    }
}
