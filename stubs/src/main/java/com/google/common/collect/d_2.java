// Stand-in for Guava's ImmutableCollection.
package com.google.common.collect;

public abstract class d_2 {
}
