// Stand-in for an ad SDK string helper.
package com.anythink.expressad.exoplayer.f;

public class f {
    public static String c(String prefix, int n) {
        return prefix + n;
    }
}
