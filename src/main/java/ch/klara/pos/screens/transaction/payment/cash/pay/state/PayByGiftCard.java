/*
 * Base pay state for redeeming a gift card. proceedPayment checks the received amount against the
 * step-5 format rule and shows a warning dialog with the formatted amount if the check fails.
 * Otherwise it builds a gift-card payment, tells the view whether the total is covered and hands
 * the payment to the subclass through onPaySuccess. The callback setter ignores its argument,
 * because results go out through the pay context's callback instead.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import ch.klara.pos.R;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;
import ch.klara.pos.domain.model.PaymentWithEnum;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayContext;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayState;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.RedeemSuccessState;
import ch.klara.pos.utils.FormatCurrencyUtils;

public abstract class PayByGiftCard implements PayState {

  private final PayContext payContext;

  public PayByGiftCard(PayContext payContext) {
    this.payContext = payContext;
  }

  @Override
  public void setPaymentCallback(CashPaymentCallback callback) {
    //no-op
  }

  @Override
  public void proceedPayment(BigDecimalWrapper total, BigDecimalWrapper receivedAmount) {
    // When the amount is rejected, nothing is recorded and the view state is not changed.
    if (!isCorrectAmount(receivedAmount)) {
      showWarningReceivedAmount(receivedAmount);
      return;
    }
    // Amount and received amount are both set to the redeemed value, so the payment never records
    // change.
    PaymentWithEnum paymentWithEnum = PaymentWithEnum.builder()
        .amount(receivedAmount)
        .receivedAmount(receivedAmount)
        .paymentType(PaymentType.GIFT_CARD)
        .build();
    // The flag is true when total <= received. With a total of 20.00, redeeming 25.00 gives true
    // and redeeming 15.00 gives false.
    payContext.getCallback().updateView(new RedeemSuccessState(total.lteq(receivedAmount)));
    onPaySuccess(paymentWithEnum);
  }

  private boolean isCorrectAmount(BigDecimalWrapper amount) {
    return CalculationUtils.isCorrectFormatStep5(amount);
  }

  private void showWarningReceivedAmount(BigDecimalWrapper receivedAmount) {
    String formattedReceivedAmount = FormatCurrencyUtils.format(receivedAmount);
    String errorMessage = payContext.getContext()
        .getString(R.string.dialog_wrong_receive_amount_warning, formattedReceivedAmount);
    new KlaraDialogNoOption(payContext.getContext(), errorMessage, true).show();
  }

  /**
   * Subclasses decide how the built payment is recorded and reported.
   */
  protected abstract void onPaySuccess(Payment payment);
}
