// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity.
package yc;

public class g_2 {
    // Grows by half plus one, or to the next power of two when that is still below minCapacity.
    public static int p(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
