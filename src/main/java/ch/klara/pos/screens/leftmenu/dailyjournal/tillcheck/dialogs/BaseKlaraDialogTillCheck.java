/*
 * Base class for till check dialogs. On every call to show() it sizes the dialog to half the
 * screen width and the full screen height, and dims the content behind it. Subclasses supply the
 * layout and the behaviour. Because the sizing is recomputed on each show, it follows the display
 * metrics current at that moment.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public abstract class BaseKlaraDialogTillCheck extends BaseDialogWrapper {

    /**
     * Width percentage
     **/
    private static final BigDecimalWrapper WIDTH_PERCENT = BigDecimalWrapper.from(0.5D);
    private static final float DIM_VALUE = 0.5f;

    public BaseKlaraDialogTillCheck(Context context) {
        super(context);
        // The cast requires the Context to be an Activity; any other Context throws
        // ClassCastException.
        setOwnerActivity((Activity) context);
    }

    @Override
    public void show() {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;

        // On a screen 1280 pixels wide, 0.5 times 1280 gives a 640 pixel window, and intValue
        // drops any fraction.
        getWindow().setLayout(
                WIDTH_PERCENT.multiply(screenWidth).intValue(),
                screenHeight);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = DIM_VALUE;
        getWindow().setAttributes(lp);

        // The layout and the dim flag are applied before super.show(), so the dialog appears with
        // them already in place.
        super.show();
    }
}
