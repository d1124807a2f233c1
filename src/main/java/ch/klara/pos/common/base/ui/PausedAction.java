/*
 * Holds back an action while paused. pause(true) stores the callback and replaces any earlier one,
 * pause(false) runs it at once, and resume runs the stored one and clears it.
 */
package ch.klara.pos.common.base.ui;

public class PausedAction {
    private ActionCallback mCallback;

    public void pause(boolean pause, ActionCallback callback) {
        if (pause) {
            mCallback = callback;
        }
        else {
            callback.call();
        }
    }

    public void resume() {
        if (mCallback != null) {
            mCallback.call();
            mCallback = null;
        }
    }

    public interface ActionCallback {
        void call();
    }
}
