/*
 * Snapping for the filter list: once scrolling settles, the child whose left edge is nearest the
 * padded start is moved to line up with it. Each time a snap view is chosen, the first completely
 * visible position is sent to the callback. Flings are limited to half the padded width through a
 * decelerating Scroller, and the smooth scroll to the target runs at 100 ms per inch, capped at
 * 400 ms. The horizontal OrientationHelper is built from the first layout manager seen and then
 * reused.
 */
package ch.klara.pos.screens.transaction.header.viewholder;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class FilterSnapHelper extends LinearSnapHelper {

    private IFilterPositionChanged callback;
    private Context context;
    private Scroller scroller;
    private OrientationHelper helper;
    private RecyclerView recyclerView;
    /**
     * Smooth-scroll speed of 100 ms per inch; divided by densityDpi it gives milliseconds per
     * pixel.
     */
    private final float MILLISECONDS_PER_INCH = 100f;
    private final int MAX_SCROLL_ON_FLING_DURATION_MS = 400;
    /**
     * Zero means not yet set; the first fling computes it and later flings reuse it.
     */
    private int maxScrollDistance = 0;

    public FilterSnapHelper(IFilterPositionChanged callback) {
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;

        // Passing null detaches: context and scroller are dropped, so calculateScrollDistance then
        // returns a zero distance.
        if (this.recyclerView != null) {
            this.context = recyclerView.getContext();
            this.scroller = new Scroller(context, new DecelerateInterpolator());
        } else {
            this.context = null;
            this.scroller = null;
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Returns the child nearest the padded start and also reports the first completely visible
        // position, which is -1 when no child is fully shown; the cast expects a
        // LinearLayoutManager.
        View view = findFirstView(layoutManager, helper(layoutManager));
        int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        if (callback != null)
            callback.onChangePosition(position);
        return view;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Horizontal distance only: the target's decorated left edge minus the padded start, e.g.
        // edge 130 and padding 16 give 114 px.
        return new int[]{
                distanceToStart(targetView, helper(layoutManager)),
                0
        };
    }

    /**
     *  Fling distance computed by the scroller, limited to half of the visible width
     * @param velocityX from flinging touch event
     * @param velocityY from flinging touch event
     * @return the used distance for scroll
     */
    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        // Stays at zero until helper exists, which happens only once findSnapView or
        // calculateDistanceToFinalSnap has run.
        final int[] outDist = new int[2];
        if (helper == null)
            return outDist;
        if (maxScrollDistance == 0)
            maxScrollDistance = (helper.getEndAfterPadding() - helper.getStartAfterPadding()) / 2;
        if (scroller != null) {
            // Simulates a fling from 0 with X held to plus or minus maxScrollDistance and Y held
            // to 0, so the result is horizontal only.
            scroller.fling(0, 0, velocityX, velocityY,
                    -maxScrollDistance, maxScrollDistance,
                    0, 0);
            outDist[0] = scroller.getFinalX();
            outDist[1] = scroller.getFinalY();
        }
        return outDist;
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Layout managers that cannot give a scroll vector fall back to the base class's scroller.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return super.createScroller(layoutManager);
        }
        return new LinearSmoothScroller (context) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // Duration comes from the deceleration time for the x distance, clamped to 1 to
                // 400 ms, e.g. 650 becomes 400 and 0 becomes 1.
                final int time = calculateTimeForDeceleration(Math.abs(dx));
                action.update(dx, dy, Math.max(1, Math.min(MAX_SCROLL_ON_FLING_DURATION_MS, time)), mDecelerateInterpolator);
            }

            @Override
            protected float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * Needs an attached RecyclerView with a LinearLayoutManager; returns -1 when no item is
     * completely visible.
     */
    int findFirstVisibleItem() {
        return ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Scans the attached children for the smallest absolute gap between decorated start and padded
     * start; on a tie the earlier child wins. Returns null when there is no layout manager or no
     * child.
     */
    private View findFirstView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager == null)
            return null;

        int childCount = layoutManager.getChildCount();
        if (childCount == 0)
            return null;

        View closestView = null;
        int first = Integer.MAX_VALUE;

        int start = helper.getStartAfterPadding();
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childFirst = Math.abs(helper.getDecoratedStart(child) - start);

            if (childFirst < first) {
                first = childFirst;
                closestView = child;
            }
        }

        return closestView;
    }

    /**
     * Built once from the first layout manager passed in; later calls ignore their argument.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null)
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        return helper;
    }

    interface IFilterPositionChanged {
        void onChangePosition(int position);
    }
}
