// Stand-in for an immutable list of container items.
package o6;

import java.util.AbstractList;

public abstract class by0 extends AbstractList<v0_2> {
}
