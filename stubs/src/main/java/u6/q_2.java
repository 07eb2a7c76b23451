// Stand-in for a string value of a JSON-like value tree.
package u6;

public class q_2 extends n_2 {
    public final String a;

    public q_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return org.json.JSONObject.quote(a);
    }
}
