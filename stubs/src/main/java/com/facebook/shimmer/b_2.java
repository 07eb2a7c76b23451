// Stand-in for the shimmer library's settings.
package com.facebook.shimmer;

public class b_2 {
    public float[] a = new float[4];
    public int[] b = new int[4];
    public int c, d, e, f, g, h, q, r;
    public float i, j, k, l, m;
    public boolean n, o;
    public long s, t;
}
