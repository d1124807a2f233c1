package ch.klara.pos.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Basic implementation of a click input listener.
 *
 * <p>Prevents that a double-click will be processed.
 *
 * <p>To use this, just create a subclass and override {@link #onViewClick(View)}.
 */
public abstract class OnViewClickListener implements View.OnClickListener {

    /**
     * Specifies a minimum time in MS since last click to actually process a new one.
     */
    public static final long RELAX_TIME = 1000;

    /**
     * Starts at zero so the first click after boot time exceeds RELAX_TIME and is processed.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        // Prevent multiple clicks.
        if (SystemClock.elapsedRealtime() - mLastClickTime < RELAX_TIME) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        onViewClick(v);
    }

    /**
     * Callback for click event
     *
     * @param v clicked view
     */
    public abstract void onViewClick(View v);

}
