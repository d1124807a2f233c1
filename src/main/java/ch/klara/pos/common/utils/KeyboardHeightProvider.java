package ch.klara.pos.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layout of an activity's window and reports, when a layout changes them, the full
 * height of the window's content and the height left visible above the soft keyboard. The two
 * are equal while no keyboard is shown; their difference is the keyboard's height. (A listener
 * that re-applies window flags lays the window out again; the same heights are not reported twice.)
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int fullHeight, int visibleHeight);
    }

    private final Activity activity;
    private final Rect visibleFrame = new Rect();
    private View rootView;
    private KeyboardHeightListener listener;
    private int reportedFull, reportedVisible;

    public KeyboardHeightProvider(Activity activity) {
        this.activity = activity;
    }

    public void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (rootView == null) {
            rootView = activity.getWindow().getDecorView();
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public void close() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            rootView = null;
        }
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null || listener == null) {
            return;
        }
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int fullHeight = rootView.getRootView().getHeight();
        int visibleHeight = visibleFrame.bottom;
        // Before the first layout pass, or in a window without a frame, nothing can be measured.
        if (fullHeight <= 0 || visibleHeight <= 0) {
            return;
        }
        visibleHeight = Math.min(visibleHeight, fullHeight);
        if (fullHeight == reportedFull && visibleHeight == reportedVisible) {
            return;
        }
        reportedFull = fullHeight;
        reportedVisible = visibleHeight;
        listener.onKeyboardHeightChanged(fullHeight, visibleHeight);
    }
}
