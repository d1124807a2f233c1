/*
 * Forwards each call unchanged to the helper of the same name in
 * ch.klara.pos.common.utils.ViewUtils, so both classes share one implementation.
 */
package ch.klara.pos.commonview;

import android.view.View;

/**
 * View helpers of the shared dialog views; the same behaviour as
 * {@link ch.klara.pos.common.utils.ViewUtils}, to which they delegate.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void hideKeyboard(View view) {
        ch.klara.pos.common.utils.ViewUtils.hideKeyboard(view);
    }

    public static void hideViews(View... views) {
        ch.klara.pos.common.utils.ViewUtils.hideViews(views);
    }

    public static void showViews(View... views) {
        ch.klara.pos.common.utils.ViewUtils.showViews(views);
    }
}
