/*
 * A Callback that only records its CallbackSource and an int kind, both final.
 */
package loading;

public class SourceCallback implements Callback {
    public final CallbackSource source;
    public final int kind;

    public SourceCallback(CallbackSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
