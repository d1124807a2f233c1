/*
 * Prints customer notes through the shared PrinterProxy and reacts to its callbacks on behalf of a
 * screen. onViewCreated captures the context and subscribes, and onDestroy unsubscribes and
 * dismisses the tracked dialog. Completion and errors hide the screen's print progress through
 * OnUpdateViewListener. Errors and reconnecting show a dialog, and only one dialog is kept at a
 * time, so a new one replaces the previous one. The context is needed for those dialogs, so
 * onViewCreated must run before any printer callback.
 */
package ch.klara.pos.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ch.klara.pos.R;
import ch.klara.pos.common.printer.IPrinterCallback;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.receipt.model.CustomerNotePrint;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.screens.transaction.carts.TransparentLoadingDialog;
import ch.klara.pos.screens.transaction.payment.component.IComponent;

public class PrinterNoteDelegate implements IComponent, IPrinterCallback {
    private Context context;
    private final OnUpdateViewListener listener;
    private Dialog mDialog;

    public PrinterNoteDelegate(OnUpdateViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        context = view.getContext();
        // The delegate must be subscribed before print() is called, or it will not be told when
        // printing finishes or fails.
        PrinterProxy.getInstance().subscribe(this);
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {
        // The subscription is dropped on destroy rather than on onDestroyView, so printer
        // callbacks still arrive while the view is being torn down.
        PrinterProxy.getInstance().unsubscribe();
        hideAlertDialog();
    }

    public void print(CustomerNotePrint customerNotePrint) {
        PrinterProxy.getInstance().doPrintNote(customerNotePrint);
    }

    @Override
    public void onPrinting() {
    }

    @Override
    public void onPrintComplete() {
        listener.hidePrintProgress();
        // This also closes a reconnecting dialog left open from earlier.
        hideAlertDialog();
    }

    @Override
    public void onPrinterError() {
        listener.hidePrintProgress();
        // Any open reconnecting dialog is replaced by this error dialog through showDialog.
        showDialog(new KlaraDialogNoOptionWrapper(context, R.string.dialog_payment_completion_error_cannot_connect_printer, true));
    }

    @Override
    public void onCashDrawerOpened() {

    }

    @Override
    public void onCashDrawerClosed() {

    }

    @Override
    public void onReconnecting() {
        String message = ResourceUtils.getString(R.string.receipt_printer_connecting_msg);
        // Shows a loading dialog with the connecting message, which stays until the print
        // completes, an error replaces it, or onDestroy runs.
        showDialog(new TransparentLoadingDialog(context, message));
    }

    @Override
    public void onFinishReconnecting() {

    }

    public void showDialog(Dialog dialog) {
        // Only one dialog is tracked: the old one is dismissed and its reference is replaced.
        hideAlertDialog();
        mDialog = dialog;
        mDialog.show();
    }

    private void hideAlertDialog() {
        if (mDialog != null) {
            // dismiss() is used so the dialog is removed from its window and not leaked.
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Implemented by the screen that owns the print progress indicator.
     */
    public interface OnUpdateViewListener {
        void hidePrintProgress();
    }
}
