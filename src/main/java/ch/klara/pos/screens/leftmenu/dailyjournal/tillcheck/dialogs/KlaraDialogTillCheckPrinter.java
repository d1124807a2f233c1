/*
 * Shows the till-check print dialog: when it opens, the print button is greyed out if no printer
 * is connected, and printing starts at once if auto-print is also on. A print request hides the
 * button and hands the job to DialogCallback. The printer answers through onPrintComplete or
 * onPrintError, and each answer is held back until three seconds after the request began.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener.PrinterEventListener;

public class KlaraDialogTillCheckPrinter extends BaseKlaraDialogTillCheck implements PrinterEventListener {
    private static final float LOW_OPACITY_NUMBER = 0.5f;
    @BindView(R.id.tv_till_check_print_message)
    TextView tvPrintMessgage;
    @BindView(R.id.btnPrint)
    TextView btnPrint;
    private DialogCallback dialogCallback;
    private long startTimePrint;
    /**
     * Set by printReceipt and cleared by onPrintComplete; onPrintError reports a failure only
     * while it is still set.
     */
    private boolean isRequestPrintReceipt;

    public KlaraDialogTillCheckPrinter(Context context, DialogCallback dialogCallback) {
        super(context);
        this.dialogCallback = dialogCallback;
    }

    @Override
    protected void initView() {
        super.initView();
        showPrintable();
        // Auto-print checks the connection again itself, so a missing printer never triggers a
        // print request.
        autoPrintReceipt();
    }

    private void showPrintable() {
        if (!printable()) {
            disablePrintButton();
        }
    }

    private void autoPrintReceipt() {
        if (printable() && autoPrintEnabled()) {
            printReceipt();
        }
    }

    private boolean autoPrintEnabled() {
        // Defaults to false, so auto-print stays off until the setting is stored.
        return PreferencesUtil.getInstance().getBooleanValue("pref_setting_auto_print", false);
    }

    private boolean printable() {
        return PrinterProxy.getInstance().isConnectPrinter();
    }

    @OnClick(R.id.btnPrint)
    public void printReceipt() {
        logger.logEvent("sa_print_receipt_till_check");
        startTimePrint = System.currentTimeMillis();
        isRequestPrintReceipt = true;
        tvPrintMessgage.setText(getContext().getString(R.string.printing_message));
        // INVISIBLE keeps the button's space in the layout; the button only comes back through
        // showPrintReceiptOption after a completed print.
        btnPrint.setVisibility(View.INVISIBLE);
        if (dialogCallback != null) {
            dialogCallback.onPrintReceipt();
        }
    }

    @OnClick({R.id.btn_close, R.id.btn_till_check_dismiss})
    public void closeDialog() {
        dismiss();
        if (dialogCallback != null) {
            dialogCallback.onCancel();
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_till_check_print_receipt;
    }

    @Override
    public void onPrintComplete() {
        long printedTime = System.currentTimeMillis() - startTimePrint;
        isRequestPrintReceipt = false;
        // Pads the wait to three seconds from the request, e.g. a 1200 ms print waits 1800 ms; a
        // print longer than three seconds gives a negative delay, which Handler treats as zero.
        // The new Handler binds to the calling thread's Looper.
        new Handler().postDelayed(() -> showPrintReceiptOption(), 3000L - printedTime);
    }

    private void showPrintReceiptOption() {
        tvPrintMessgage.setText(R.string.till_check_printer_receipt);
        btnPrint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrintError() {
        long printedTime = System.currentTimeMillis() - startTimePrint;
        new Handler().postDelayed(() -> {
            // Read when the delay ends, not when the error arrives, so a completion reported in
            // between suppresses the failure callback.
            if (isRequestPrintReceipt) {
                if (dialogCallback != null) {
                    dialogCallback.onPrintFailed();
                }
            }
        }, 3000L - printedTime);
    }

    public interface DialogCallback {
        void onPrintReceipt();

        void onCancel();

        void onPrintFailed();
    }

    private void disablePrintButton() {
        btnPrint.setEnabled(false);
        btnPrint.setAlpha(LOW_OPACITY_NUMBER);
    }
}
