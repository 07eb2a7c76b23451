/*
 * A single query: whether the value is fixed.
 */
package frames;

public interface FrameValue {
    boolean isFixed();
}
