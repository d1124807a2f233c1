package ch.klara.pos.common.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    // Views that will allow a swipe refresh when they are scrolled to top
    private View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static boolean canViewScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    /**
     * Ids that are not found become null entries, which canChildScrollUp skips, and each call
     * replaces any earlier set.
     */
    public void setSwipeableChildren(int... ids) {
        this.swipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            this.swipeableChildren[i] = findViewById(ids[i]);
        }
    }

    /**
     * Returning true blocks the refresh gesture, so with no children configured, refresh never
     * triggers.
     */
    @Override
    public boolean canChildScrollUp() {
        if (this.swipeableChildren != null && this.swipeableChildren.length > 0) {
            // Iterate through the scrollable children and check if any of them can't
            // scroll up
            for (View view : this.swipeableChildren) {
                // Hidden or missing children are ignored, so only visible lists can allow the
                // refresh.
                if (view != null && view.isShown()) {
                    // The first shown child already at the top allows the refresh, even if others
                    // are scrolled.
                    if (!canViewScrollUp(view)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }
}
