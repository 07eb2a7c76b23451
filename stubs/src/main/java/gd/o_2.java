// Stand-in for the log-sampling manager: its clock g, its controllers c and the time j of the current tick.
package gd;

import java.util.ArrayList;

public class o_2 {
    public final w3.d0_2 g;
    public final h_2 c;
    public long j;

    public o_2(w3.d0_2 g, h_2 c) {
        this.g = g;
        this.c = c;
    }

    // The controllers whose last full window holds at least minEntries entries.
    public static ArrayList<g_2> g(h_2 controllers, Integer minEntries) {
        ArrayList<g_2> result = new ArrayList<>();
        for (g_2 controller : controllers.n.values()) {
            if (controller.c() >= minEntries) {
                result.add(controller);
            }
        }
        return result;
    }
}
