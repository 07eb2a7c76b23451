// Stand-in for the registry of live subscriptions.
package xd;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class s_2 {
    public final Set<r_2> n = new CopyOnWriteArraySet<>();
}
