/*
 * A RecyclerView that lets users drag items into a new order while a sort mode is on, and wobbles
 * the visible items during that mode. The first GridProductView XML attribute switches support on.
 * startEditMode then enters the mode and refreshes the adapter, and stopEditMode cancels every
 * wobble. Moves from the touch helper are passed to the adapter when it implements
 * ItemReorderCallback. The attach, detach and stop handlers share one map of animators keyed by
 * position.
 */
package ch.klara.pos.common.customviews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.helper.GridProductTouchHelperCallback;
import ch.klara.pos.common.customviews.helper.ItemReorderCallback;

import java.util.HashMap;
import java.util.Map;

public class GridProductView extends RecyclerView {

    /**
     * Read once from XML. It is false when the view is built in code, so sort mode can never start
     * in that case.
     */
    private boolean isSupportSortOrder;
    /**
     * Only startEditMode sets this to true, and it checks isSupportSortOrder first.
     */
    private boolean isInSortMode;
    private ItemReorderCallback reorderCallback;
    private ItemTouchHelper.Callback callback;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Wobble animators keyed by adapter position, so a position reuses its animator when a child
     * attaches there again.
     */
    private Map<Integer, ObjectAnimator> wobbleAnimators;

    public boolean isInSortMode() {
        return isInSortMode;
    }

    public GridProductView(Context context) {
        super(context);
        init(context, null);
    }

    public GridProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public GridProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridProductView);
            try {
                // Index 0 is the first GridProductView attribute; sorting is off unless it is set.
                this.isSupportSortOrder = typedArray.getBoolean(0, false);
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }

        callback = new GridProductTouchHelperCallback(
                (fromPosition, toPosition) -> {
                    if (isSupportSortOrder && isInSortMode && reorderCallback != null) {
                        reorderCallback.onReoder(fromPosition, toPosition);
                        return true;
                    }
                    return false;
                }
        );
        itemTouchHelper = new ItemTouchHelper(callback);
        // Drag gestures are watched from construction on; the lambda above decides whether they
        // have any effect.
        itemTouchHelper.attachToRecyclerView(this);

        wobbleAnimators = new HashMap<>();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The adapter itself becomes the reorder target. An adapter that does not implement
        // ItemReorderCallback leaves the field as it was.
        if (isSupportSortOrder && adapter instanceof ItemReorderCallback) {
            this.reorderCallback = (ItemReorderCallback) adapter;
        }
    }

    @Override
    public void onChildAttachedToWindow(android.view.View child) {
        super.onChildAttachedToWindow(child);
        if (isInSortMode) {
            int position = getLayoutManager().getPosition(child);
            // Even and odd positions swing in opposite directions. For example, position 4 goes
            // from -2 to 2 degrees while position 5 goes from 2 to -2, so neighbours move apart.
            if (position % 2 == 0) {
                animateWobble(child, position);
            } else {
                animateWobbleInverse(child, position);
            }
        } else {
            // Clears any rotation a child still carries from a wobble when it is shown outside
            // sort mode.
            child.setRotation(0);
        }

    }

    @Override
    public void onChildDetachedFromWindow(android.view.View child) {
        super.onChildDetachedFromWindow(child);
        if (isInSortMode) {
            int position = getLayoutManager().getPosition(child);
            // Stops and forgets the animator for the leaving child's position so it does not keep
            // running off screen.
            Animator animator = wobbleAnimators.get(position);
            if (animator != null) {
                animator.cancel();
                wobbleAnimators.remove(position);
                child.setRotation(0);
            }
        }
    }

    public void startEditMode() {
        if (isSupportSortOrder) {
            isInSortMode = true;
            // Signals a data change so the list lays its items out again and the attach hook can
            // start their wobbles.
            getAdapter().notifyDataSetChanged();
        }
    }

    public void stopEditMode() {
        isInSortMode = false;
        // Cancelling fires each animator's end listener, which drops the hardware layer.
        for (Animator animator : wobbleAnimators.values()) animator.cancel();
        wobbleAnimators.clear();
        getAdapter().notifyDataSetChanged();
    }

    private void animateWobble(final android.view.View view, int position) {
        ObjectAnimator animator = wobbleAnimators.get(position);
        if (animator == null) {
            animator = createBaseWobble(view);
        }
        // The values are rotation in degrees; with REVERSE repeat the view swings between them
        // without end.
        animator.setFloatValues(-2, 2);
        animator.start();
        wobbleAnimators.put(position, animator);
    }

    private void animateWobbleInverse(final android.view.View view, int position) {
        ObjectAnimator animator = wobbleAnimators.get(position);
        if (animator == null) {
            animator = createBaseWobble(view);
        }
        animator.setFloatValues(2, -2);
        animator.start();
        wobbleAnimators.put(position, animator);
    }

    @NonNull
    private ObjectAnimator createBaseWobble(final View view) {
        // A hardware layer keeps the rotation cheap to redraw while the animation runs; the end
        // listener turns it off again.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        ObjectAnimator animator = new ObjectAnimator();
        // Each swing takes 180 ms, so one full back-and-forth takes 360 ms.
        animator.setDuration(180);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setPropertyName("rotation");
        animator.setTarget(view);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        return animator;
    }
}
