/*
 * Hides the soft keyboard when the user taps outside the focused EditText. The host passes each
 * MotionEvent to onTouch, and nothing happens unless an EditText has focus. When one does, that
 * view is remembered in the inner HideKeyboardHandle. A down event stores its coordinates, and the
 * matching up event counts as a tap only if it moved less than the touch slop on both axes. A tap
 * that hits none of the remembered views hides the keyboard and forgets them.
 */
package ch.klara.pos.commonview;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.util.HashSet;
import java.util.Set;

public class TouchOutEditTextEventHandle {

    private Activity activity;
    private HideKeyboardHandle keyboardStatus;
    // This mTouchSlop constant specifies the maximum distance in pixels that your touch can wiggle while still being considered a tap rather than a drag.
    private BigDecimalWrapper mTouchSlop;
    /**
     * Starts at zero, so an up event with no recorded down is measured from the origin.
     */
    private BigDecimalWrapper mDownX = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper mDownY = BigDecimalWrapper.ZERO;

    public TouchOutEditTextEventHandle(Activity activity){
        this.activity = activity;

        ViewConfiguration vc = ViewConfiguration.get(activity);
        // The slop is scaled to screen density and is in pixels, the same units as MotionEvent
        // coordinates.
        mTouchSlop = BigDecimalWrapper.from(vc.getScaledTouchSlop());
        keyboardStatus = new HideKeyboardHandle();
    }

    public void onTouch(MotionEvent ev){
        if (! isFocusInEditText()) {
            return;
        }

        // This runs on every event while an EditText has focus, and the set ignores repeats, so
        // each field is stored once.
        keyboardStatus.addEditText(activity.getCurrentFocus());

        final int action = ev.getAction();

        if (action == MotionEvent.ACTION_DOWN)
            onTouchDown(ev);

        else if (action == MotionEvent.ACTION_UP)
            onTouchUp(ev);
    }

    private boolean isFocusInEditText() {
        return activity.getCurrentFocus() instanceof EditText;
    }

    private void onTouchDown(MotionEvent ev) {
        mDownX = BigDecimalWrapper.from(ev.getX());
        mDownY = BigDecimalWrapper.from(ev.getY());
    }

    private void onTouchUp(MotionEvent ev) {
        if (isClickAction(ev))
            onClickEvent(ev);
    }

    private boolean isClickAction(MotionEvent ev ){
        BigDecimalWrapper mUpX = BigDecimalWrapper.from(ev.getX());
        BigDecimalWrapper mUpY = BigDecimalWrapper.from(ev.getY());

        BigDecimalWrapper deltaX = mUpX.minus(mDownX).abs();
        BigDecimalWrapper deltaY = mUpY.minus(mDownY).abs();

        // Both axes must stay strictly under the slop. With a slop of 8, moves of 7 and 3 pixels
        // make a tap, while a move of 8 on either axis does not.
        return deltaX.compareTo(mTouchSlop) < 0 && deltaY.compareTo(mTouchSlop) < 0;
    }

    private void onClickEvent(MotionEvent ev) {
        keyboardStatus.handle(ev);
    }

    private class HideKeyboardHandle{
        /**
         * Holds the fields focused since the last hide, and a tap inside any of them keeps the
         * keyboard open.
         */
        Set<View> exView = new HashSet<>();

        public void addEditText(View view){
            exView.add(view);
        }

        private void handle(MotionEvent ev){
            Point point = new Point((int) ev.getX(), (int) ev.getY());

            if (! isPointInView(point)){
                ViewUtils.hideKeyboard(activity.getCurrentFocus());
                // The set is cleared only here, after hiding, so later taps start from a fresh
                // set.
                exView.clear();
            }
        }

        private boolean isPointInView(Point point){
            for(View view : exView){
                if ( isPointInView(view, point)){
                    return true;
                }
            }

            return false;
        }

        private boolean isPointInView(View view, Point point){
            Rect rect = getRect(view);
            // The edges are exclusive, so a point lying exactly on the border counts as outside.
            return point.x > rect.left && point.x < rect.right
                    && point.y > rect.top && point.y < rect.bottom;
        }

        private Rect getRect(View view){
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            return rect;
        }
    }
}
