// Stand-in for an object of a JSON-like value tree, keyed by member name in insertion order.
package u6;

import java.util.LinkedHashMap;
import java.util.Map;

public class k_2 extends n_2 {
    public final Map<String, n_2> a = new LinkedHashMap<>();

    public void a(String name, n_2 value) {
        a.put(name, value);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("{");
        for (Map.Entry<String, n_2> e : a.entrySet()) {
            s.append(s.length() > 1 ? "," : "").append(org.json.JSONObject.quote(e.getKey())).append(':').append(e.getValue());
        }
        return s.append('}').toString();
    }
}
