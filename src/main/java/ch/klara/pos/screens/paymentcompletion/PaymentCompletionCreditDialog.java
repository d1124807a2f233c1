package ch.klara.pos.screens.paymentcompletion;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;

/**
 * Popup that is shown to ask customer comfirm payment on the terminal.
 *
 * <p></p> Field {@link PaymentCompletionCreditDialog#btnCancel} is showed after {@link PaymentCompletionCreditDialog#POPUP_TIME}
 * to cancel the payment on this popup and proceed payment in manual mode.
 */

public class PaymentCompletionCreditDialog extends BasePaymentCompletionDialog {
    /**
     * The delay before the manual-mode button appears, in milliseconds: 4 * 1000 = 4000 ms.
     */
    private static final long POPUP_TIME = 4 * 1000;    // 4 seconds
    @BindView(R.id.pb_dialog_payment_completion_loading_card)
    View pbDialogPaymentCompletionLoading;
    @BindView(R.id.btn_dialog_payment_completion_cancel)
    TextView btnCancel;

    private Handler handlerRunUiThread;
    private OnPaymentCompletionCreditListener listener;

    public PaymentCompletionCreditDialog(Context context,
                                         OnPaymentCompletionCreditListener listener) {
        super(context, R.string.dialog_payment_completion_msg_wait_terminal_proceed_payment, R.drawable.dialog_payment_completion_ic_credit_card);
        this.listener = listener;
        // Created on the constructing thread, so the dialog must be built on a thread with a
        // Looper, normally the UI thread.
        handlerRunUiThread = new Handler();

        if (context instanceof Activity) {
            // Only an Activity context sets an owner activity; any other context leaves it unset.
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        /*
        *   After {@link POPUP_TIME} to show button cancel, to offer user the option for continuing
        *   the payment in manaul mode
        **/
        btnCancel.setText(getContext().getString(R.string.terminal_switch_manual_mode));
        // The button starts hidden, so the user cannot switch to manual mode during the first
        // POPUP_TIME.
        btnCancel.setVisibility(View.GONE);
        // The callback is never cancelled, so it can still fire after the dialog has been
        // dismissed.
        handlerRunUiThread.postDelayed(() -> this.btnCancel.setVisibility(View.VISIBLE), POPUP_TIME);
    }

    @Override
    void onClickCancel(View view) {
        super.onClickCancel(view);
        // listener is not null-checked here, so a null listener throws when cancel is clicked.
        listener.onSwitchToManualModeClick();
    }

    public interface OnPaymentCompletionCreditListener {
        void onSwitchToManualModeClick();
    }
}
