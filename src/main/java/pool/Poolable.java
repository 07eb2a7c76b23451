/*
 * A marker interface with no methods declared.
 */
package pool;

public interface Poolable {
}
