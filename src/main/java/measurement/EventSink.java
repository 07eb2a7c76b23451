/*
 * A marker interface, returned by ServiceScope.getEventSink.
 */
package measurement;

public interface EventSink {
}
