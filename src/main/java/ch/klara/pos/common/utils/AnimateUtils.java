/*
 * Static helpers that fade views in or out, animate a view's width by rewriting its layout params
 * each frame, and briefly tint a view through its overlay. Every width change goes through
 * generateWidthAnimator; a RecyclerView that was already at its horizontal end scrolls to its last
 * item afterwards.
 */
package ch.klara.pos.common.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewOverlay;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.R;

public class AnimateUtils {
    private static final long DELAY_ANIMATION = 300;
    private static final long POST_ANIMATION_DELAY_TIME = 100L;

    private AnimateUtils() {

    }

    public static void expandViewSpinner(View view) {
        // Becomes VISIBLE as the fade starts; setListener replaces any listener already on the
        // view's property animator, including one set by collapseViewSpinner.
        view.animate()
                .translationY(0)
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    public static void collapseViewSpinner(View view) {
        view.animate()
                .translationY(0)
                .alpha(0.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    public static void animateWidthView(View view, int width) {
        animateFilterItem(view, width, null);
    }

    public static void animateWidthRecyclerView(RecyclerView view, int width) {
        // Compares with the layout-params width, not the measured width, so repeating the same
        // target does nothing.
        if (view.getLayoutParams().width == width) {
            return;
        }

        // One-element array so the anonymous listener can set a flag that the posted lambda later
        // reads.
        final boolean[] isScrolledToBottom = {false};
        Animator animator = generateWidthAnimator(view, width);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Taken before the width changes: true when the list cannot scroll further right.
                isScrolledToBottom[0] = !view.canScrollHorizontally(1);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Waits 100 ms so the final layout settles before scrolling; an empty adapter
                // gives lastPosition -1 and no scroll.
                view.postDelayed(() -> {
                    if (isScrolledToBottom[0] && view.getAdapter() != null) {
                        int lastPosition = view.getAdapter().getItemCount() - 1;

                        if (lastPosition < 0) {
                            return;
                        }

                        view.smoothScrollToPosition(lastPosition);
                    }
                }, POST_ANIMATION_DELAY_TIME);
            }
        });
        animator.start();
    }

    public static void expandFilterItem(View view, int width) {
        // The IAnimationResult lambda serves as onAnimationEnd, so the selection text appears only
        // once widening finishes; collapse hides it at the end likewise.
        animateFilterItem(view, width, animator -> ViewUtils.showViews(view.findViewById(R.id.text_view_selection)));
    }

    public static void collapseFilterItem(View view, int width) {
        animateFilterItem(view, width, animator -> ViewUtils.hideViews(view.findViewById(R.id.text_view_selection)));
    }

    private static void animateFilterItem(View view, int width, IAnimationResult onResult) {
        if (view.getLayoutParams().width == width) {
            return;
        }

        Animator animator = generateWidthAnimator(view, width);

        if (onResult != null) {
            animator.addListener(onResult);
        }

        animator.start();
    }

    private static Animator generateWidthAnimator(View view, int width) {
        // Runs from the measured width to the target over 300 ms and re-lays out each frame, e.g.
        // 120 to 200 is near 160 at the midpoint.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getWidth(), width);
        valueAnimator.setTarget(view);
        valueAnimator.addUpdateListener(animator -> {
            view.getLayoutParams().width = (int) animator.getAnimatedValue();
            view.requestLayout();
        });
        valueAnimator.setDuration(DELAY_ANIMATION);

        return valueAnimator;
    }

    public static Removable highlightItem(View view) {
        ColorDrawable endColor
                = new ColorDrawable(view.getContext().getColor(R.color.color_highlight_animate));
        // Alpha 77 of 255 gives roughly 30 percent; overlay.clear later removes every overlay
        // drawable, not only this one.
        endColor.setBounds(0, 0, view.getRight(), view.getBottom());
        endColor.setAlpha(77); // 30%

        ViewOverlay overlay = view.getOverlay();
        overlay.add(endColor);

        // Handler() binds to the calling thread's Looper, so call this from a thread that has one.
        Handler handler = new Handler();

        Runnable runnable = overlay::clear;

        // Clears after 300 + 50 = 350 ms.
        handler.postDelayed(runnable, DELAY_ANIMATION + 50);

        // Cancelling drops the pending clear and clears at once, so the tint goes even before 350
        // ms.
        return () -> {
            handler.removeCallbacks(runnable);
            runnable.run();
        };
    }

    // Only onAnimationEnd is left abstract so the listener can be written as a lambda
    interface IAnimationResult extends Animator.AnimatorListener {

        default void onAnimationStart(Animator animation) {

        }

        default void onAnimationCancel(Animator animation) {

        }

        default void onAnimationRepeat(Animator animation) {

        }
    }

    public interface Removable {
        void cancelPostDelayed();
    }
}
