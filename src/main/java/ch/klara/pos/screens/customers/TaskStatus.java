/*
 * Holds a done flag and an optional listener. Setting the flag does not notify; callers must call
 * notifyStatusChange, which does nothing without a listener.
 */
package ch.klara.pos.screens.customers;

public class TaskStatus {
    private boolean isDone;
    private Listener listener;

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isDone() {
        return isDone;
    }

    public Listener getListener() {
        return listener;
    }

    public void notifyStatusChange() {
        if (listener != null) {
            listener.notifyStatusChange();
        }
    }

    public interface Listener {
        void notifyStatusChange();
    }
}
