/*
 * Decides, from the printer connection and the auto-print preference, whether the print-receipt
 * view has its button disabled or prints straight away.
 */
package ch.klara.pos.screens.dailyreports.printreceipt;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterProxy;

import javax.inject.Inject;

public class DailyJournalPrintReceiptPresenter extends BasePresenter<DailyJournalPrintReceiptContract.View>
        implements DailyJournalPrintReceiptContract.Presenter {

    @Inject
    DailyJournalPrintReceiptPresenter() {
    }

    @Override
    public void autoPrintReceipt() {
        // Checks the connection first, so the preference is read only when a printer is connected;
        // an unset preference counts as off.
        if (printable() && autoPrintEnabled()) {
            getView().printReceipt();
        }
    }

    @Override
    public void showPrintable() {
        if (!printable()) {
            getView().disablePrint();
        }
    }

    private boolean autoPrintEnabled() {
        return PreferencesUtil.getInstance().getBooleanValue(
                "pref_setting_auto_print", false);
    }

    private boolean printable() {
        return PrinterProxy.getInstance().isConnectPrinter();
    }
}
