/*
 * Two-button dialog shown when a transaction is found for reprint. Title, message and button
 * labels come from string resources, and the message embeds the formatted pay-back amount. Its
 * Listener maps the wrapper's positive action to onPrintReceipt and its cancel action to
 * onContinue.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state.dialog;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.utils.FormatCurrencyUtils;

public class FoundReprintTicketDialog extends KlaraDialogWithOptionWrapper {
    public FoundReprintTicketDialog(Context context, BigDecimalWrapper payBackAmount, Listener listener) {
        super(context, listener);
        String amount = FormatCurrencyUtils.format(payBackAmount);

        setTitle(context.getString(R.string.reprint_ticket_dialog_transaction_found_title));
        setMessage(context.getString(R.string.reprint_ticket_dialog_transaction_found_message, amount));

        setPositiveButtonText(context.getString(R.string.reprint_ticket_dialog_transaction_found_reprint_btn));
        setNegativeButtonText(context.getString(R.string.reprint_ticket_dialog_transaction_found_cancel_btn));
    }

    /**
     * Callers implement onPrintReceipt and onContinue instead of the generic proceed and cancel
     * callbacks.
     */
    public abstract static class Listener implements KlaraDialogWithOption.Listener {
        @Override
        public void onProceedContinue() {
            onPrintReceipt();
        }

        @Override
        public void onCancel() {
            onContinue();
        }

        public abstract void onPrintReceipt();
        public abstract void onContinue();
    }
}
