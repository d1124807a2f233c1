/*
 * Pay state for paying back by card without a terminal. proceedPayment builds a view model from
 * the total, the fixed currency CHF and the card type, then shows a completion dialog for it. When
 * the dialog reports a card transaction, onPaidSuccess copies the card, reference and amount
 * fields into a credit payment, adds it to the pay context and passes it to the callback set
 * earlier. Only one dialog is held at a time, and showing a new one dismisses the previous one.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import android.app.Dialog;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.CardPaymentTransaction;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.paymentcompletion.PaymentCompletionNoTerminalDialog;
import ch.klara.pos.screens.transaction.carts.viewmodel.PaymentByCardViewModel;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayContext;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayState;

public class ReturnByCredit implements PayState {
     private String cardType;
     private Dialog mDialog;
     private CashPaymentCallback paymentCallback;
     private final PayContext payContext;

    @Override
    public void setPaymentCallback(CashPaymentCallback callback) {
        this.paymentCallback = callback;
    }

    public ReturnByCredit(String cardType, PayContext payContext) {
        this.cardType = cardType;
        this.payContext = payContext;
    }

    @Override
    public void proceedPayment(BigDecimalWrapper total, BigDecimalWrapper leftAmount) {
        // leftAmount is not used here; only the total reaches the dialog.
        showDialog(getDialog(createModel(total), this::onPaidSuccess));
    }

    private PaymentByCardViewModel createModel(BigDecimalWrapper total) {
        return PaymentByCardViewModel.builder()
                .payAmount(total.round2DecimalHalfUp().toPlainString())//rounded
                .currency("CHF")
                .cardType(cardType)
                .build();
    }

    private Dialog getDialog(PaymentByCardViewModel model, PaymentCompletionNoTerminalDialog.OnPaymentCompletionListener listener) {
        return new PaymentCompletionNoTerminalDialog(payContext.getContext(), model, listener);
    }

    /**
     * setPaymentCallback must be called before the dialog reports success, because the callback is
     * used without a null check.
     */
    private void onPaidSuccess(CardPaymentTransaction cardTransaction) {
        Payment payment = new Payment();
        payment.setPaymentType(PaymentType.CREDIT.getValue());
        payment.setCardType(cardTransaction.getCardType());
        payment.setCardNumber(cardTransaction.getCardNumber());
        payment.setTransactionRef(cardTransaction.getTransRef());
        payment.setAuthCode(cardTransaction.getAuthCode());
        // Both amounts come from the card transaction, not from the total that was passed to
        // proceedPayment.
        payment.setReceivedAmount(cardTransaction.getAmount());
        payment.setAmount(cardTransaction.getAmount());
        payContext.addPayment(payment);
        paymentCallback.onPaidSuccess(payment);
    }

    /**
     * The reference is cleared after dismissing, so a second call does nothing.
     */
    private void hideAlertDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private void showDialog(Dialog dialog) {
        // Any earlier dialog is dismissed first, so only the newest one stays on screen.
        hideAlertDialog();
        mDialog = dialog;
        mDialog.show();
    }
}
