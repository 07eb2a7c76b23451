// Stand-in for the ad SDK's ad-request wrapper.
package o6;

import n5.e3_2;

public class rp0 {
    public boolean q;
    public e3_2 d;
}
