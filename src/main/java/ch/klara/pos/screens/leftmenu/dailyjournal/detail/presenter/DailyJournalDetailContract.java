/*
 * Contract between the daily journal detail screen and its presenter. The Presenter loads one
 * journal entry's details, prints sale, cash in/out, till check and merchant receipts, and
 * reassigns a customer to a transaction. It reports back through the View's render, print,
 * progress and error callbacks. Because the Presenter also extends IPrinterCallback, the same
 * object receives printer callbacks alongside these calls.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter;

import ch.klara.pos.base.Contract;
import ch.klara.pos.common.printer.IPrinterCallback;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.leftmenu.dailyjournal.DailyJournalViewModel;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.TransactionInfo;

public interface DailyJournalDetailContract {

    interface View extends Contract.IView {

        void renderListDailyJournalDetail(TransactionDetailItemTransfer items);

        void enablePrintButton(boolean enablePrintButton);

        /**
         * Sale bills are the only print call that also carries a transaction id.
         */
        void print(BillPrint print, long transactionId);

        void print(CashInOutPrint transactionPrint);

        void print(TillCheckPrint tillCheckPrint);

        void onPrinterError();

        void enablePrinter();

        void onPrintComplete();

        void showPrintProgress(TransactionInfo.ReceiptType receiptType);

        void showUpdatingCustomer();

        void hideUpdatingCustomer();

        void showErrorUpdatingCustomer();

        void onUpdateCustomerSuccess(Customer customer);

        void openCustomerScreen();

        void addState(TransactionInfo.PrintState printState);

        void showTransactionNeedSyncToReassignMessage();

        void showPrinterReconnecting();

        void hidePrinterReconnecting();
    }

    interface Presenter extends Contract.IPresenter<View>, IPrinterCallback {

        void loadDailyJournalDetail(DailyJournalViewModel dailyJournal);

        void printSaleTransaction(DailyJournalViewModel dailyJournal);

        /**
         * Cash in/out printing takes an extra reason string, and till check printing takes a VAT
         * info string.
         */
        void printCashInOut(DailyJournalViewModel dailyJournal, String reason);

        void printTillCheck(DailyJournalViewModel dailyJournal, String vatInfo);

        void printMerchantReceipt();

        void updateCustomerToTransaction(TransactionHistory transaction, Customer customer);

        void initPrinter();

        /**
         * The boolean is passed through as given; its effect lies in the implementing presenter.
         */
        void onClickReassignCustomer(DailyJournalViewModel dailyJournal, boolean isStartActivityCustomer);
    }
}
