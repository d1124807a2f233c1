/*
 * Cash payment strategy driven by the cash drawer. proceedPayment checks the received amount,
 * stores the amounts, shows an opening dialog, disables the screens and asks PrinterProxy to open
 * the drawer. PrinterProxy and dialog callbacks then move the flow on: the opened event hides the
 * dialog, a printer error or cancel restores the screens, and the closed event records a CASH
 * Payment in PayContext. isCashDrawerShowing links these steps, and mDialog holds at most one
 * dialog at a time.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import android.app.Dialog;
import android.content.Context;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.common.printer.IPrinterCallback;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogOpeningCashDrawer;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionCloseCashDrawerDialog;
import ch.klara.pos.screens.transaction.carts.TransparentLoadingDialog;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayContext;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayState;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.CancelDrawerState;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.OpenDrawerState;
import ch.klara.pos.utils.FormatCurrencyUtils;

public class PayByCash implements PayState,  IPrinterCallback, KlaraDialogOpeningCashDrawer.DialogCallback, PaymentCompletionCloseCashDrawerDialog.OnDialogCloseCashDrawerListener {
    private final Context context;
    private Dialog mDialog;
    /**
     * True from openCashDraw until the drawer closes or opening is cancelled; it sends
     * proceedPayment to the close-drawer prompt and makes onCashDrawerClosed ignore stray events.
     */
    private boolean isCashDrawerShowing;
    /**
     * Amounts of the payment in progress; set before the drawer opens and cleared by destroy once
     * the payment is recorded.
     */
    private CashPayment cashPayment;
    private final PayContext payContext;
    private CashPaymentCallback paymentCallback;

    @Override
    public void setPaymentCallback(CashPaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    class CashPayment {
        public void setChange(BigDecimalWrapper change) {
            this.change = change;
        }

        public void setReceive(BigDecimalWrapper receive) {
            this.receive = receive;
        }

        public void setToPay(BigDecimalWrapper toPay) {
            this.toPay = toPay;
        }

        private BigDecimalWrapper toPay;
        private BigDecimalWrapper receive;
        private BigDecimalWrapper change;

        public BigDecimalWrapper getReceive() {
            return receive;
        }

        public BigDecimalWrapper getToPay() {
            return toPay;
        }

        public BigDecimalWrapper getChange() {
            return change;
        }

        CashPayment(BigDecimalWrapper toPay, BigDecimalWrapper receive) {
            this.toPay = toPay;
            this.receive = receive;
            // Change is clamped at zero: toPay 20.00 with receive 50.00 gives 30.00, while receive
            // 15.00 gives 0 rather than -5.00.
            this.change = receive.minus(toPay).max(BigDecimalWrapper.ZERO);
        }
    }

    public PayByCash(PayContext payContext) {
        this.context = payContext.getContext();
        paymentCallback = payContext.getCallback();
        this.payContext = payContext;
    }


    @Override
    public void proceedPayment(BigDecimalWrapper toPay, BigDecimalWrapper receive) {
        // A new request while the drawer is still open only asks the cashier to close it; the new
        // amounts are not stored.
        if (isCashDrawerShowing) {
            showCloseCashDrawerDialog();
        } else {
            handlePaymentByCash(toPay, receive);
        }
    }

    public void handlePaymentByCash(BigDecimalWrapper toPay, BigDecimalWrapper receive) {
       // An invalid received amount shows a warning and changes no state, so no drawer opens and
       // no payment is recorded.
       if (validateAmount(toPay, receive)) {
           cashPayment = new CashPayment(toPay, receive);
           openCashDraw();
       }
    }

    private boolean validateAmount(BigDecimalWrapper toPay, BigDecimalWrapper receive) {
        if (!isCorrectAmount(receive)) {
            showWarningReceivedAmount(receive);
            return false;
        }
        return true;
    }

    private boolean isCorrectAmount(BigDecimalWrapper amount) {
        return CalculationUtils.isCorrectFormatStep5(amount);
    }

    private void showWarningReceivedAmount(BigDecimalWrapper amount) {
        String amountValue = FormatCurrencyUtils.format(amount);
        String message = payContext.getContext().getString(R.string.dialog_wrong_receive_amount_warning, amountValue);
        new KlaraDialogNoOption(payContext.getContext(), message, true).show();
    }

    private void openCashDraw() {
        showProgressDialog();

        // Set before the printer command, so that a close event it causes is accepted by
        // onCashDrawerClosed.
        isCashDrawerShowing = true;

        paymentCallback.updateView(new OpenDrawerState());

        // Subscribing before openCashDrawing lets the resulting printer callbacks reach this
        // instance.
        PrinterProxy.getInstance().subscribe(this);

         PrinterProxy.getInstance().openCashDrawing();
    }

    private void showProgressDialog() {
        showDialog(new KlaraDialogOpeningCashDrawer(this.context, this));
    }

    @Override
    public void onClickCashDrawerIsClosed() {
        // Confirming in the dialog only hides it, like a drawer-opened event; the payment is
        // recorded only in onCashDrawerClosed.
        onCashDrawerOpened();
    }

    /**
     * cancel to open cash drawer
     */
    void onCancelOpeningCashDrawer() {

        // Screens are restored and the flag is cleared, but cashPayment is kept until the next
        // handlePaymentByCash replaces it.
        paymentCallback.updateView(new CancelDrawerState());

        isCashDrawerShowing = false;
    }

    public void showCloseCashDrawerDialog() {
        showDialog(new PaymentCompletionCloseCashDrawerDialog(context, this));
    }

    @Override
    public void onClickCancel() {
        onCancelOpeningCashDrawer();
    }

    @Override
    public void onClickCashDrawerClosed() {
        // Payment completion stays in onCashDrawerClosed; this only notifies PrinterProxy.
        PrinterProxy.getInstance().onCashDrawerClosed();
    }

    @Override
    public void onPrinting() {

    }

    @Override
    public void onPrintComplete() {

    }

    @Override
    public void onPrinterError() {
        // A printer failure offers a printer switch and also resets the drawer state, so the
        // cashier can start the cash payment again.
        showPrinterError();
        onCancelOpeningCashDrawer();
    }

    @Override
    public void onCashDrawerOpened() {
        hideDialog();
    }

    @Override
    public void onCashDrawerClosed() {
        // Close events with no cash payment waiting return here, for example after a cancel, a
        // printer error, or a repeated close.
        if (!isCashDrawerShowing)
            return;

        // Cleared before recording, so a duplicate close event returns early.
        isCashDrawerShowing = false;

        Payment payment = new Payment();
        payment.setPaymentType(PaymentType.CASH.getValue());
        // The recorded amount is the smaller of due and received: due 20.00 and received 50.00
        // records 20.00, received 50.00 and change 30.00.
        payment.setAmount(cashPayment.getToPay().min(cashPayment.getReceive()));
        payment.setReceivedAmount(cashPayment.getReceive());
        payment.setChangeAmount(cashPayment.getChange());
        onPaySuccess(payment);

        // Dismisses any open dialog and drops the amounts, so this cash payment is not recorded
        // twice.
        destroy();
    }

    @Override
    public void onReconnecting() {
        String msg = context.getString(R.string.receipt_printer_connecting_msg);
        // The loading dialog replaces any current dialog; onFinishReconnecting dismisses whichever
        // dialog is current.
        showDialog(new TransparentLoadingDialog(context, msg));
    }

    @Override
    public void onFinishReconnecting() {
        hideDialog();
    }

    private void onPaySuccess(Payment payment) {
        // Added to the shared context before the callback runs, so the listener already finds it
        // in getPaymentList.
        payContext.addPayment(payment);
        paymentCallback.onPaidSuccess(payment);
    }

    /**
     * unsubscribe listener callback
     */
    public void unsubscribePrinter() {
        // PayContext.setPayStrategy calls this when it switches away from cash payment.
        PrinterProxy.getInstance().unsubscribe();
    }

    /**
     * Show alert dialog handle printer connection error
     */
    private void showPrinterError() {
        showDialog(new KlaraDialogWithOptionWrapper(context,
                new KlaraDialogWithOption.Listener() {
                    @Override
                    public void onProceedContinue() {
                        // Continue switches printers; cancel does nothing, because onPrinterError
                        // has already reset the drawer state.
                        PrinterProxy.getInstance().switchPrinter();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, R.string.receipt_printer_error_connection));
    }

    /**
     * Show alert dialog.
     *
     */
    private void showDialog(Dialog dialog) {
        // Without a context nothing is shown; otherwise the previous dialog is dismissed first, so
        // only one dialog is held at a time.
        if (context != null) {
            hideDialog();
            this.mDialog = dialog;
            this.mDialog.show();
        }
    }

    private void hideDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private void destroy() {
        hideDialog();
        cashPayment = null;
    }

}
