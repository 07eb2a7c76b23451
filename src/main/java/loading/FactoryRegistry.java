/*
 * A marker interface passed to CallbackFactory.createCallback.
 */
package loading;

public interface FactoryRegistry {
}
