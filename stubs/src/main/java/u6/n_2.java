// Stand-in for the base type of a JSON-like value tree; toString gives the value as JSON text.
package u6;

public abstract class n_2 {
    public static final n_2 o0 = new n_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
    public static final n_2 p0 = new n_2() {
        @Override
        public String toString() {
            return "null";
        }
    };
    public static final n_2 v0 = new q_2("");
}
