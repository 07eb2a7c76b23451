// Stand-in for the shimmer library's settings, starting at the library's defaults.
package com.facebook.shimmer;

public class b_2 {
    public float[] a = new float[4];
    public int[] b = new int[4];
    public int c, d = 0xFFFFFFFF, e = 0x4CFFFFFF, f, g, h, q = -1, r = 1;
    public float i = 1f, j = 1f, k, l = 0.5f, m = 20f;
    public boolean n = true, o = true;
    public long s = 1000L, t;
}
