/*
 * Debounces taps by replacing a view's click listener with a wrapper that remembers when it last
 * forwarded a click. The existing listener is read through reflection, so guard must run after
 * setOnClickListener. A listener set later replaces the wrapper and is not guarded. Each wrapper
 * keeps its own time, so every view is debounced separately.
 */
package ch.klara.pos.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stops repeated taps: guard wraps the click listener a view has at that moment, so a second click
 * within {@link #WATCH_PERIOD_MS} of the last one that went through is dropped. Set the listener
 * first, then guard the view.
 */
public final class ClickGuard {

    public static final long WATCH_PERIOD_MS = 1000L;

    private ClickGuard() {
    }

    public static void guard(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            View.OnClickListener listener = getOnClickListener(view);
            // Skipping listeners that are already wrapped makes a second guard call harmless
            // instead of nesting two timers. A view with no listener, or whose listener cannot be
            // read, is left as it is.
            if (listener != null && !(listener instanceof GuardedListener)) {
                view.setOnClickListener(new GuardedListener(listener));
            }
        }
    }

    /**
     * The platform has no getter for a view's click listener; it sits in View's ListenerInfo.
     */
    private static View.OnClickListener getOnClickListener(View view) {
        try {
            // The method is private in View, so it is looked up on View.class and made accessible.
            // Any reflective or runtime failure returns null, and guard then does nothing for that
            // view.
            Method getListenerInfo = View.class.getDeclaredMethod("getListenerInfo");
            getListenerInfo.setAccessible(true);
            Object listenerInfo = getListenerInfo.invoke(view);
            // Null here means the view has no listeners of any kind.
            if (listenerInfo == null) {
                return null;
            }
            Field field = listenerInfo.getClass().getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            return (View.OnClickListener) field.get(listenerInfo);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static final class GuardedListener implements View.OnClickListener {
        private final View.OnClickListener wrapped;
        /**
         * Zero means no click has gone through yet, so the first click always passes.
         */
        private long lastClickTime;

        GuardedListener(View.OnClickListener wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            // Example: clicks at 5000 ms and 5400 ms drop the second, and a click at 6000 ms
            // passes because the gap of 1000 is not below the period. Dropped clicks do not move
            // lastClickTime, and elapsedRealtime is unaffected by changes to the wall clock.
            if (lastClickTime != 0 && now - lastClickTime < WATCH_PERIOD_MS) {
                return;
            }
            lastClickTime = now;
            wrapped.onClick(v);
        }
    }
}
