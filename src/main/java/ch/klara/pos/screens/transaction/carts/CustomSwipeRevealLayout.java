/*
 * A `SwipeRevealLayout` whose touch handling can be switched off. `dispatchTouchEvent` swallows
 * every event while `touchable` is false, and `onInterceptTouchEvent` never takes events away from
 * child views. `touchable` starts out false, so nothing reacts to touch until `setTouchable(true)`
 * is called.
 */
package ch.klara.pos.screens.transaction.carts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class CustomSwipeRevealLayout extends SwipeRevealLayout {

    private boolean touchable;

    public boolean isTouchable() {
        return touchable;
    }



    public CustomSwipeRevealLayout(Context context) {
        super(context);
    }

    public CustomSwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views handle events first; the layout's own `onTouchEvent`
        // sees an event only when no child consumes it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While `touchable` is false, the event is reported as handled and neither this layout nor
        // its children receive it.
        return !touchable || super.dispatchTouchEvent(ev);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }
}
