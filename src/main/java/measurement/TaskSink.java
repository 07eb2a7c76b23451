/*
 * A marker interface returned by ServiceScope.getSink.
 */
package measurement;

public interface TaskSink {
}
