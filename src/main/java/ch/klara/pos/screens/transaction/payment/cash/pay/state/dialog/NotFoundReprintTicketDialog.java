/*
 * Dialog shown when no transaction is found for reprint. It offers to create a new basket or to
 * continue, and its message shows the formatted pay-back amount. The constructor that takes a
 * Listener gives two buttons. The constructor that takes a ThreeOptionListener also registers that
 * listener as the optional listener and adds a third button to match with the current basket. Each
 * listener turns the wrapper's generic callbacks into named ones: positive goes to
 * onRecreateBasket, cancel to onIgnore and the third button to onUseCurrentBasket.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state.dialog;

import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.utils.FormatCurrencyUtils;

public class NotFoundReprintTicketDialog extends KlaraDialogWithOptionWrapper {
    public NotFoundReprintTicketDialog(Context context, BigDecimalWrapper payBackAmount, Listener listener) {
        super(context, listener);
        String amount = FormatCurrencyUtils.format(payBackAmount);

        setTitle(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_title));
        setMessage(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_message, amount));

        setPositiveButtonText(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_create_new_btn));
        setNegativeButtonText(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_continue_btn));
    }

    /**
     * The overload is chosen at compile time by the declared type of the listener argument.
     */
    public NotFoundReprintTicketDialog(Context context, BigDecimalWrapper payBackAmount, ThreeOptionListener listener) {
        super(context, listener);
        // The same object is also registered as the optional listener, since ThreeOptionListener
        // implements both listener interfaces.
        setOptionalListener(listener);
        String amount = FormatCurrencyUtils.format(payBackAmount);

        setTitle(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_title));
        setMessage(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_message, amount));

        setPositiveButtonText(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_create_new_btn));
        setNegativeButtonText(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_continue_btn));
        setThirdButtonText(context.getString(R.string.reprint_ticket_dialog_transaction_notfound_match_with_basket_btn));
    }

    public abstract static class Listener implements KlaraDialogWithOption.Listener {
        @Override
        public void onProceedContinue() {
            onRecreateBasket();
        }

        @Override
        public void onCancel() {
            onIgnore();
        }

        /**
         * onIgnore does nothing by default, so subclasses only have to implement onRecreateBasket.
         */
        public void onIgnore() {}

        public abstract void onRecreateBasket();
    }

    public abstract static class ThreeOptionListener implements KlaraDialogWithOption.Listener, KlaraDialogWithOption.OptionalListener {
        @Override
        public void onProceedContinue() {
            onRecreateBasket();
        }

        @Override
        public void onCancel() {
            onIgnore();
        }

        @Override
        public void onThirdButtonClick() {
            onUseCurrentBasket();
        }

        public void onIgnore() {}
        /**
         * onOptionalClick is left empty; the third button is handled through onThirdButtonClick.
         */
        @Override
        public void onOptionalClick() {}

        public abstract void onRecreateBasket();
        public abstract void onUseCurrentBasket();
    }
}
