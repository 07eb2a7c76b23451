// Stand-in for the ad SDK's ad-request parcel: extras (u) and two optional sub-requests (K, P).
package n5;

import android.os.Bundle;

public class e3_2 {
    public Bundle u;
    public n0_2 K;
    public Object P;
}
