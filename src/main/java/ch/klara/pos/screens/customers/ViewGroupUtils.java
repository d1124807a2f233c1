/*
 * Static helpers around a view's parent: getParent feeds removeView and replaceView, and both do
 * nothing when a view has no ViewGroup parent.
 */
package ch.klara.pos.screens.customers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Swaps a placeholder view of a layout for a view built in code.
 */
public final class ViewGroupUtils {

    private ViewGroupUtils() {
    }

    public static ViewGroup getParent(View view) {
        ViewParent parent = view.getParent();
        // A detached view has no parent, and a window's root view has a parent that is not a
        // ViewGroup; both give null.
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    public static void removeView(View view) {
        ViewGroup parent = getParent(view);
        if (parent != null) {
            parent.removeView(view);
        }
    }

    /**
     * Puts newView where currentView is, at the same index and with the same layout parameters;
     * nothing happens when currentView is not in a layout.
     */
    public static void replaceView(View currentView, View newView) {
        ViewGroup parent = getParent(currentView);
        if (parent == null) {
            return;
        }
        // Index and layout parameters are read before removal, since after removeView the view is
        // no longer found in parent.
        final int index = parent.indexOfChild(currentView);
        ViewGroup.LayoutParams layoutParams = currentView.getLayoutParams();
        removeView(currentView);
        // newView is detached from any earlier parent first, because addView refuses a child that
        // already has one.
        removeView(newView);
        parent.addView(newView, index, layoutParams);
    }
}
