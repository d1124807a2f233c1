/*
 * Defines both sides of the till check. The presenter opens the drawer, loads balances, starts the
 * check, builds print models and saves the transaction. The view receives results and is told to
 * show or finish its current step.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import ch.klara.pos.base.Contract;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;

public interface TillCheckContract {

    interface Presenter extends Contract.IPresenter<TillCheckContract.View> {

        void openCashDrawer();

        void loadCashBalanceSystem();

        void startTillCheck();

        void createTillCheckPrintModel(TillCheckData data);

        void saveTillCheckTransaction(TillCheckData data);
    }

    interface View extends Contract.IView {

        void requestOpenDrawer();

        void updateCashBalanceFromSystem(BigDecimalWrapper amount);

        /**
         * showStepDialog and finishStep act on whichever step the view holds when they are called.
         */
        void showStepDialog();

        void finishStep();

        void showErrorWhileLoadCashBalance();

        void onPrintReceipt(TillCheckPrint tillCheckPrint);

        void startSyncTransactionImmediately();
    }
}
