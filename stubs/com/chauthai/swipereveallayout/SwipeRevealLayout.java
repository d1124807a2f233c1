/*
 * Stand-in for the chauthai SwipeRevealLayout library: a row with two children, the secondary view
 * (first child, anchored at the right edge) under the main view (last child). Swiping the main
 * view to the left, or open(), slides it aside to reveal the secondary view; close() slides it
 * back. The swipe listener hears the slide and every change between open and closed.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRevealLayout extends ViewGroup {

    private static final long ANIMATION_MS = 200L;

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public static class SimpleSwipeListener implements SwipeListener {
        @Override
        public void onClosed(SwipeRevealLayout view) {
        }

        @Override
        public void onOpened(SwipeRevealLayout view) {
        }

        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {
        }
    }

    private final int touchSlop;
    private SwipeListener swipeListener;
    private boolean opened;
    private float downX;
    private float downY;
    private float downTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to the superclass: unlike the library, which reads the drag edge,
     * mode and fling velocity from them, this stub ignores them and always reveals the secondary
     * view from the right edge by sliding the main view left.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private View mainView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int revealWidth() {
        View secondary = secondaryView();
        return secondary == null ? 0 : secondary.getMeasuredWidth();
    }

    private void moveTo(final boolean open, boolean animation) {
        final View main = mainView();
        final boolean changed = opened != open;
        opened = open;
        if (main == null) {
            return;
        }
        float target = open ? -revealWidth() : 0f;
        main.animate().cancel();
        if (animation && isLaidOut()) {
            main.animate()
                    .translationX(target)
                    .setDuration(ANIMATION_MS)
                    .setUpdateListener(animator -> notifySlide(main))
                    .withEndAction(() -> {
                        if (changed) {
                            notifyState();
                        }
                    })
                    .start();
        } else {
            main.setTranslationX(target);
            notifySlide(main);
            if (changed) {
                notifyState();
            }
        }
    }

    private void notifySlide(View main) {
        int width = revealWidth();
        if (swipeListener != null && width > 0) {
            swipeListener.onSlide(this, Math.min(1f, Math.abs(main.getTranslationX()) / width));
        }
    }

    private void notifyState() {
        if (swipeListener == null) {
            return;
        }
        if (opened) {
            swipeListener.onOpened(this);
        } else {
            swipeListener.onClosed(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // A child that matches its parent takes the row's final size, as tall as the tallest child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            if (params.width == LayoutParams.MATCH_PARENT || params.height == LayoutParams.MATCH_PARENT) {
                child.measure(params.width == LayoutParams.MATCH_PARENT
                                ? MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        params.height == LayoutParams.MATCH_PARENT
                                ? MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        View main = mainView();
        View secondary = secondaryView();
        if (secondary != null) {
            secondary.layout(right - secondary.getMeasuredWidth(), top, right, top + secondary.getMeasuredHeight());
        }
        if (main != null) {
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
            main.setTranslationX(opened ? -revealWidth() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (main == null || secondaryView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    float translation = Math.max(-revealWidth(), Math.min(0f, downTranslation + dx));
                    main.setTranslationX(translation);
                    notifySlide(main);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // When the finger lifts, this stub settles by distance alone, opening only
                    // when the main view has moved more than half the reveal width; the library
                    // also opens or closes on a fast enough fling.
                    boolean open = Math.abs(main.getTranslationX()) > revealWidth() / 2f;
                    moveTo(open, true);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        View main = mainView();
        downTranslation = main == null ? 0f : main.getTranslationX();
        dragging = false;
    }
}
