// Stand-in for a library receiver that keeps, in order, the values it is given.
package xe;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<Object> a = new ArrayList<>();

    public void y(w_2 value) {
        a.add(value);
    }

    public void y(ye.e_2 value) {
        a.add(value);
    }
}
