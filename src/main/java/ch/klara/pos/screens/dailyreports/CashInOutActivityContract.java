/*
 * Declares the view and presenter roles for the cash-in/out screen: the presenter saves a
 * transaction and builds the print model, and the view receives that model and is told to start
 * syncing.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.base.Contract;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.domain.model.param.CashInOut;

public class CashInOutActivityContract {
    public interface View extends Contract.IView {
        void onPrintReceipt(CashInOutPrint print);

        void startSyncTransactionImmediately();
    }

    public interface Presenter extends Contract.IPresenter<View> {
        void saveCashInOutTransaction(CashInOut cashInOut);

        void createCashInOutPrintModel(CashInOutViewModel viewModel);
    }
}
