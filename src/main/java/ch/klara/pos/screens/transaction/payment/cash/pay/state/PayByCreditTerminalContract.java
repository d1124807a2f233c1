/*
 * Pairs the presenter that runs a terminal card payment with the view that shows its outcome.
 * setTerminalRepository must come before paidCreditCardProcess, because the presenter builds its
 * terminal use cases from that repository. The presenter reports back through View methods: one
 * for each failure kind, dialogs for the ticket-reprint search, a fallback to manual mode and
 * onPaidSuccess.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import ch.klara.pos.base.Contract;
import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

public interface PayByCreditTerminalContract {
    interface Presenter extends Contract.IPresenter<View> {
        void setTerminalRepository(TerminalRepositoryImpl terminalRepository);

        /**
         * toPay is the amount owed and receivedAmount the amount to charge; the implementing view
         * has already turned down a receivedAmount above toPay.
         */
        void paidCreditCardProcess(BigDecimalWrapper toPay, BigDecimalWrapper receivedAmount);

        void cancelPaidCreditCard();

        void disconnectTerminal();

        void stopCreditCardProcess();

        void updatePaymentTicketReprint(TicketReprintException e);

        /**
         * Called from the searching dialog's cancel button so that a lookup already running no
         * longer opens any dialog.
         */
        void cancelPaymentTicketReprint();
    }

    interface View extends Contract.IView {
        void showSumupInvalidAccount();

        void showNoInternetConnection();

        void showSumupError(String message);

        void showTransactionSearchingDialog();

        void showSearchTransactionFoundDialog(Payment payment, TransactionCompleteData data);

        void showWaitingDialog();

        void hideAlertDialog();

        void onTimSixPaidFail();

        void showToManualMode();

        void onPaidSuccess(Payment payment);

        void showProcessPaymentFailedInfo();

        void showSearchTransactionErrorDialog(TicketReprintException e, Payment payment);

        void recreateTransaction(TicketReprintException e, Payment payment);

        void askSwitchToManualMode();

        void createReprintTicketTransaction(Payment payment);
    }
}
