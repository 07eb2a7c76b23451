// Stand-in for the ad SDK's client holder (d) and its flag store (c), which reads a flag's value.
package n5;

import o6.oe_2;

public class q_2 {
    public static final Client d = new Client();

    public static class Client {
        public final Flags c = new Flags();
    }

    public static class Flags {
        public Object a(oe_2 flag) {
            return flag.n();
        }
    }
}
