/*
 * A marker interface with no methods; ExtractionHandler extends it.
 */
package callback;

public interface ResultCallback {
}
