/*
 * A marker interface without any methods.
 */
package engine;

public interface ByteReader {
}
