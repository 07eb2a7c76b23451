/*
 * A Runnable that applies action to listener when run. The kind field is carried for callers, and
 * run does not read it.
 */
package engine;

public class DispatchTask implements Runnable {
    public final ListenerAction action;
    public final Object listener;
    public final int kind;

    public DispatchTask(ListenerAction action, Object listener, int kind) {
        this.action = action;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.apply(listener);
    }
}
