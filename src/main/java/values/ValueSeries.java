/*
 * Exposes a raw-typed list of items plus whether the series has no content.
 */
package values;

import java.util.List;

public interface ValueSeries {
    List getItems();

    boolean hasNoContent();
}
