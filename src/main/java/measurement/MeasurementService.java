/*
 * Holds the Delegate given at construction and hands it back unchanged. The Delegate declares the
 * onStop and onRelease hooks.
 */
package measurement;

public class MeasurementService {
    public interface Delegate {
        void onStop();

        void onRelease();
    }

    private final Delegate delegate;

    public MeasurementService(Delegate delegate) {
        this.delegate = delegate;
    }

    public Delegate getDelegate() {
        return delegate;
    }
}
