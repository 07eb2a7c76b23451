package sizing;

public final class MapCapacity {
    // Smallest capacity that holds n entries under the default load factor 0.75 without a rehash.
    public static int forEntries(int n) {
        return (int) Math.ceil(n / 0.75);
    }
}
