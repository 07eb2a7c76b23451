// Stand-in for the array-backed immutable list of container items; w is the empty one.
package o6;

public class uy0 extends by0 {
    public static final by0 w = new uy0(new v0_2[0]);

    private final v0_2[] items;

    uy0(v0_2[] items) {
        this.items = items;
    }

    @Override
    public v0_2 get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
