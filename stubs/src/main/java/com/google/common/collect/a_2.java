// Stand-in for Guava's unmodifiable list iterator.
package com.google.common.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Forward-only in this stub, unlike Guava's list iterator, which also offers previous().
 */
public class a_2 implements Iterator<Object> {
    private final g_2 list;
    private int position;

    a_2(g_2 list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.elements[position++];
    }
}
