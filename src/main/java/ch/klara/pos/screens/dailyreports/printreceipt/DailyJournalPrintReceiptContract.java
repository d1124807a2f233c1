/*
 * Pairs the print-receipt view and presenter: the presenter checks printing and auto-print, the
 * view prints or disables its button.
 */
package ch.klara.pos.screens.dailyreports.printreceipt;

import ch.klara.pos.base.Contract;

public class DailyJournalPrintReceiptContract {

    public interface View extends Contract.IView {
        void printReceipt();

        void disablePrint();
    }

    public interface Presenter extends Contract.IPresenter<View> {

        void autoPrintReceipt();

        void showPrintable();
    }
}
