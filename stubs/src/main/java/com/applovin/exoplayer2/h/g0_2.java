// Stand-in for an ad SDK type used only to pick a constructor overload.
package com.applovin.exoplayer2.h;

public class g0_2 {
}
