// Stand-in for the registry of log controllers, keyed by log name.
package gd;

import java.util.LinkedHashMap;
import java.util.Map;

public class h_2 {
    public final Map<String, g_2> n = new LinkedHashMap<>();

    // The number of controllers currently marked.
    public int b() {
        int marked = 0;
        for (g_2 controller : n.values()) {
            if (controller.d()) {
                marked++;
            }
        }
        return marked;
    }
}
