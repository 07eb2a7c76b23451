// Stand-in for the library's wall clock.
package w3;

public class d0_2 {
    public long s() {
        return System.currentTimeMillis();
    }
}
