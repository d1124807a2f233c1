/*
 * Shows the shared payment-completion popup with the opening-cash-drawer message and icon.
 * Pressing cancel dismisses it through the base class, then tells the listener the opening was
 * cancelled.
 */
package ch.klara.pos.screens.paymentcompletion;

import android.content.Context;
import android.view.View;

import ch.klara.pos.R;

public class PaymentCompletionOpeningCashDrawerDialog extends BasePaymentCompletionDialog {

    private final OnCancelOpeningCashDrawerListener listener;

    public PaymentCompletionOpeningCashDrawerDialog(Context context, OnCancelOpeningCashDrawerListener listener) {
        super(context, R.string.dialog_payment_completion_msg_opening_cash_drawer, R.drawable.dialog_payment_completion_ic_cash_drawer);
        this.listener = listener;
    }

    @Override
    void onClickCancel(View view) {
        super.onClickCancel(view);
        // The listener is called without a null check, so this dialog needs a non-null listener
        // from its constructor.
        listener.onCancelOpeningCashDrawer();
    }

    public interface OnCancelOpeningCashDrawerListener {
        void onCancelOpeningCashDrawer();
    }
}
