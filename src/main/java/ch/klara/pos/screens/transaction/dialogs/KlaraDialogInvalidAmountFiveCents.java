/*
 * Shows the all_message_error_invalid_amount_five_cent string through the no-option dialog base,
 * which receives the resource in the constructor. Its only action, the primary button, dismisses
 * the dialog and reports nothing back to the caller.
 */
package ch.klara.pos.screens.transaction.dialogs;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;

public class KlaraDialogInvalidAmountFiveCents extends KlaraDialogNoOptionWrapper {

    @BindView(R.id.tv_dialog_message)
    TextView tvMessage;

    public KlaraDialogInvalidAmountFiveCents(Context context) {
        super(context, R.string.all_message_error_invalid_amount_five_cent);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick(R.id.btn_button_bar_primary)
    void onClickBtnOk() {
        dismiss();
    }
}
