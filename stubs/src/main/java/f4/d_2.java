// Stand-in for the consent parcel that the dynamite measurement service receives.
package f4;

import android.os.Bundle;

public class d_2 {
    public final Bundle a;

    public d_2(Bundle a) {
        this.a = a;
    }
}
