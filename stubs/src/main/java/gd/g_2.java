// Stand-in for a per-log controller: counters written to b, the last full window in c, and a marked state
// that lasts a window growing with the countdown e.
package gd;

public class g_2 {
    public v8.l_2 b = new v8.l_2();
    public v8.l_2 c = new v8.l_2();
    public final Window a;
    // The time it was last marked.
    public long d;
    // Raised on each mark, lowered by one per tick while unmarked.
    public int e;
    private boolean marked;

    public g_2(Window a) {
        this.a = a;
    }

    // The entry count of the last full window.
    public long c() {
        return c.u_2.get() + c.t_3.get();
    }

    public void b(long timestamp) {
        d = timestamp;
        e++;
        marked = true;
    }

    public boolean d() {
        return marked;
    }

    // The window has passed: the controller is no longer marked.
    public void e() {
        marked = false;
    }

    // b = the window step per countdown unit, c = the longest window.
    public static class Window {
        public final Long b, c;

        public Window(Long b, Long c) {
            this.b = b;
            this.c = c;
        }
    }
}
