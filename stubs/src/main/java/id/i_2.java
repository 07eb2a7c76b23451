// Stand-in for a library handler that keeps the items it receives.
package id;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<k_2> a = new ArrayList<>();

    public void h(k_2 item) {
        a.add(item);
    }
}
