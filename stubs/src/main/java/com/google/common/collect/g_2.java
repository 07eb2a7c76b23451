// Stand-in for Guava's ImmutableList over an array prefix.
package com.google.common.collect;

public class g_2 {
    public static final g_2 t = new g_2(new Object[0], 0);

    final Object[] elements;
    final int size;

    private g_2(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    // Wraps the first size elements of the array (not copied).
    public static g_2 u(Object[] elements, int size) {
        return size == 0 ? t : new g_2(elements, size);
    }

    public a_2 listIterator(int index) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return new a_2(this, index);
    }
}
