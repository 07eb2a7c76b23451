// Stand-in for a log controller's window counters (a double-buffered pair).
package v8;

import java.util.concurrent.atomic.AtomicLong;

public class l_2 {
    public final AtomicLong u_2 = new AtomicLong();
    public final AtomicLong t_3 = new AtomicLong();

    // Clears both counters so the pair can take a new window.
    public void y() {
        u_2.set(0);
        t_3.set(0);
    }
}
