/*
 * Card payment strategy for manually entered card payments. proceedPayment rejects a received
 * amount above the amount due by sending OverPayAmount; otherwise it opens
 * PaymentCompletionNoTerminalDialog for the received amount. When the dialog reports a
 * CardPaymentTransaction, its card details and amount become a CREDIT Payment, which is added to
 * the shared PayContext and then passed to the callback.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import android.app.Dialog;
import android.content.Context;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.CardPaymentTransaction;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalDialog;
import ch.klara.pos.screens.transaction.carts.viewmodel.PaymentByCardViewModel;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayContext;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayState;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.OverPayAmount;

public class PayByCreditManual implements PayState {
    private final Context context;
    private Dialog mDialog;
    /**
     * Card type chosen when the strategy is built; it goes into the dialog's model.
     */
    private String cardType;

    private final PayContext payContext;
    private CashPaymentCallback paymentCallback;

    @Override
    public void setPaymentCallback(CashPaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public PayByCreditManual(String cardType, PayContext payContext) {
        this.context = payContext.getContext();
        this.cardType = cardType;
        paymentCallback = payContext.getCallback();
        this.payContext = payContext;
    }

    @Override
    public void proceedPayment(BigDecimalWrapper toPay, BigDecimalWrapper receive) {
        // Only the received amount is charged: toPay 100.00 with receive 40.00 opens the dialog
        // for 40.00, while receive 120.00 shows the error and opens nothing. An equal amount is
        // accepted.
        if (receive.gt(toPay)) {
            paymentCallback.updateView(new OverPayAmount());
        } else {
            showDialog(getDialog(createModel(receive), transaction -> {
                onPaidSuccess(transaction);
            }));
        }
    }

    private void onPaidSuccess(CardPaymentTransaction transaction) {
        Payment payment = new Payment();
        payment.setPaymentType(PaymentType.CREDIT.getValue());
        // All fields come from the transaction the dialog reports, not from the proceedPayment
        // arguments, so the dialog's amount is what gets recorded.
        payment.setCardType(transaction.getCardType());
        payment.setCardNumber(transaction.getCardNumber());
        payment.setTransactionRef(transaction.getTransRef());
        payment.setAuthCode(transaction.getAuthCode());
        // Received and charged amounts are the same, so no change is set for card payments.
        payment.setReceivedAmount(transaction.getAmount());
        payment.setAmount(transaction.getAmount());
        onPaySuccess(payment);
    }

    private void onPaySuccess(Payment payment) {
        // Added to the context before the callback runs, as in PayByCash, so the listener finds
        // the new payment in the list.
        payContext.addPayment(payment);
        paymentCallback.onPaidSuccess(payment);
    }

    /**
     * Package-private factory for the completion dialog; proceedPayment builds its dialog only
     * through this method.
     */
    Dialog getDialog(PaymentByCardViewModel model, PaymentCompletionNoTerminalDialog.OnPaymentCompletionListener onPaymentCompletionListener) {
        return new PaymentCompletionNoTerminalDialog(context,
                model,
                onPaymentCompletionListener
        );
    }

    private PaymentByCardViewModel createModel(BigDecimalWrapper amount) {
        // The amount is rounded half-up to two decimals as plain text, for example 12.345 becomes
        // "12.35", and the currency is always CHF.
        return PaymentByCardViewModel.builder()
                .payAmount(amount.round2DecimalHalfUp().toPlainString())
                .currency("CHF")
                .cardType(cardType)
                .build();
    }

    private void hideAlertDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Show alert dialog.
     *
     */
    private void showDialog(Dialog dialog) {
            // Any dialog left open from an earlier attempt is dismissed before the new one is
            // shown.
            hideAlertDialog();
            this.mDialog = dialog;
            this.mDialog.show();
    }
}
