/*
 * Shows a till-check warning dialog whose two buttons report to DialogCallback: the primary one to
 * onClickOkButton, the secondary one to onClickCancelButton.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.app.Activity;
import android.content.Context;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.commonview.CustomKlaraButtonBar;

public class KlaraDialogTillCheckWarningNotSync extends BaseDialogWrapper {

    @BindView(R.id.cl_root_klara_button_bar)
    CustomKlaraButtonBar klaraButtonBar;
    private DialogCallback listener;

    public KlaraDialogTillCheckWarningNotSync(Context context, DialogCallback listener) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        this.listener = listener;
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener is called without a null check, so it must be non-null by the time either
        // button is tapped; the dialog does not dismiss itself here.
        klaraButtonBar.setOnPrimaryClickListenerJava(view -> listener.onClickOkButton());
        klaraButtonBar.setOnSecondaryClickListenerJava(view -> listener.onClickCancelButton());
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_till_check_unsync_transaction;
    }

    public interface DialogCallback{
        void onClickCancelButton();
        void onClickOkButton();
    }
}
