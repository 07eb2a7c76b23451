// Stand-in for Guava's CollectPreconditions.checkNonnegative.
package y;

public class o_2 {
    public static int l(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
