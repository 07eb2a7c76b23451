// Stand-in for the shimmer library's settings builder.
package com.facebook.shimmer;

import app.core.TaggedHolder;

public class a_2 extends TaggedHolder {
    public a_2() {
        super(5, null);
    }

    @Override
    public boolean getFlag() {
        throw new UnsupportedOperationException();
    }
}
