/*
 * Builds a Callback from the FactoryRegistry it is given.
 */
package loading;

public interface CallbackFactory {
    Callback createCallback(FactoryRegistry registry);
}
