/*
 * Defines the two sides of the payment-completed screen. The View exposes display, print-blocking
 * and logging hooks; the Presenter receives user actions and drives the View. Presenter also
 * extends IPrinterCallback, so the same object can be subscribed to the printer proxy and react to
 * printer events. PaymentCompletedDialog calls setView, then initView, saveTakeOutTransaction and
 * getRestockItemsFromCart, in that order.
 */
package ch.klara.pos.screens.paymentcompleted;

import ch.klara.pos.base.Contract;
import ch.klara.pos.common.printer.IPrinterCallback;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.inventorytransaction.RestockTransaction;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewModel;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

import java.util.List;

public interface PaymentCompletedContract {
    interface View extends Contract.IView {
        void callDismiss();

        void showRestockLayout(List<? extends RestockTransaction> restockTransactions);

        void hideRestockLayout();

        void showCustomerAvatar(String url);

        void showHasWifiIcon();

        void showNoWifiIcon();

        void showCustomerName(String name);

        void showSaleAgentAvatar(String url);

        void showTestModeIndicator();

        void showRequiredSignatureMessage();

        void hideRequiredSignatureMessage();

        /**
         * Lets the presenter start a bill print without a user click. In the dialog this path does
         * not mark the sale as printed for analytics.
         */
        void autoPrintReceipt();

        void blockPrint();

        void blockPrintGiftCard();

        void blockMerchantCopy();

        void onPrintReceipt(BillPrint billPrint);

        void hidePrinting();

        void showPrinterError();

        void showReconnectingDialog();

        void hideReconnectingDialog();

        void showSendEmailDialog(Customer customer, String cartUuid);

        void logEvent(String event);

        void logEventSaleAgentComplete();
    }

    interface Presenter extends Contract.IPresenter<PaymentCompletedContract.View>, IPrinterCallback {

        void initView(Customer customer, Cart cart);

        void onPrintReceiptClick(TransactionCompleteData data);

        void onPrintGiftCardClick();

        void doPrintMerchantCopy();

        void onSendEmailClick(Customer customer, Cart cart);

        void saveTakeOutTransaction(TransactionCompleteData transactionData);

        void onClickFinish();

        void getRestockItemsFromCart(TransactionCompleteData data);

        /**
         * Receives the restock rows the dialog still shows when the user presses finish.
         */
        void saveRestockTransaction(List<RestockViewModel> restocks);
    }

}
