/*
 * A marker type that SourceCallback implements and CallbackFactory returns.
 */
package loading;

public interface Callback {
}
