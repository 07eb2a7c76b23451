// Stand-in for the measurement InitializationParams; y holds the consent settings ("ad_storage", "analytics_storage").
package u6;

import android.os.Bundle;

public class q0_2 {
    public final Bundle y;

    public q0_2(Bundle y) {
        this.y = y;
    }
}
