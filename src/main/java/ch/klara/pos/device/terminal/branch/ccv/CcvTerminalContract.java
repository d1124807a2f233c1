/*
 * Defines the view and presenter roles for the CCV card-terminal screen. The presenter drives
 * purchases, ticket reprints and last-message repeats on the terminal and reports back through
 * View callbacks. The view shows progress, terminal messages and the dialogs a reprint or
 * duplicate check may need. A CcvTerminalLib must be handed to the presenter through
 * setCcvTerminalLib, since purchases route their reconnect handling through it.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import CCVCH.OPI.FlowManagerEventArgs;

import ch.klara.pos.base.Contract;
import ch.klara.pos.device.terminal.branch.ccv.transaction.Purchase;
import ch.klara.pos.device.terminal.branch.ccv.transaction.Reconnect;
import ch.klara.pos.device.terminal.branch.ccv.transaction.RepeatLastMessage;
import ch.klara.pos.device.terminal.branch.ccv.transaction.ReprintLastTicket;
import ch.klara.pos.device.terminal.response.CardPaymentResponse;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.function.Supplier;

public interface CcvTerminalContract {
    interface View extends Contract.IView {
        void showRemoveCardText();

        void showProgressDialog();

        void showMessage1(String message);

        void onPurchaseSuccess(CardPaymentResponse response);

        void onPurchaseProceed(String messages);

        void onPurchaseFail(Throwable t);

        /**
         * Resolves a string resource id through the view; the presenter uses it for the payment
         * success text.
         */
        String getString(int msgResId);

        void hideManualModeButton();

        void finish();

        void showReprintFail();

        void reprintForExistTransaction(TicketReprintException e);

        void showDialogComeBackToPayment(TicketReprintException e);

        void showSearchTransactionErrorDialog(TicketReprintException e);

        void showConfirmDuplicationDialog(FlowManagerEventArgs flowManagerEventArgs);
    }

    interface Presenter extends Contract.IPresenter<View> {

        void purchase(Purchase purchase);

        void reprintForUpdateExistTransaction(ReprintLastTicket ticket);

        void reprintForRecreateTransaction(ReprintLastTicket ticket);

        void reprintForCurrentTransaction(ReprintLastTicket ticket);

        void repeatLastMessage(RepeatLastMessage ticket);

        void dispose();

        void abortPurchasing();

        void setCcvTerminalLib(CcvTerminalLib ccvTerminalLib);

        /**
         * Wraps a purchase stream so that a logged-out terminal is reconnected with a fresh
         * Reconnect from the supplier before the purchase runs again.
         */
        ObservableSource<CardPaymentResponse> handleReconnect(Observable<CardPaymentResponse> observable, Supplier<Reconnect> reconnectSupplier);
    }
}
