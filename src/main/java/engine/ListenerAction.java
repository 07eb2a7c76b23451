/*
 * An action applied to one listener object, as DispatchTask.run does.
 */
package engine;

public interface ListenerAction {
    void apply(Object listener);
}
