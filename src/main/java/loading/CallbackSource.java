/*
 * A marker type that SourceCallback holds as its source.
 */
package loading;

public interface CallbackSource {
}
