/*
 * Gift-card button that a payment fragment attaches as a lifecycle delegate, and that also acts as
 * the gift-card pay state. Tapping the button saves the context's current pay strategy, switches
 * the view to the gift-card search state and installs itself as the strategy; cancelRedeem
 * restores the saved strategy. The card id set by onSelectGifCardId is stamped on each successful
 * payment. That payment is then merged into an existing payment for the same card and type, or
 * appended to the context's payment list. preVerifyGiftCard reduces a card's remaining balance by
 * the amounts already recorded against it in that list.
 */
package ch.klara.pos.screens.transaction.payment.cash.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ch.klara.pos.R;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayContext;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayState;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.SearchGiftCardState;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByGiftCard;

import com.google.common.base.Strings;

import java.util.Optional;

public class GiftCardView extends PayByGiftCard implements FragmentDelegate {

    @BindView(R.id.iv_gift_card)
    ImageView imageView;

    /**
     * This is set on each tap, so calling cancelRedeem before any tap restores null.
     */
    private PayState previousPayStrategy;

    private final PayContext payContext;

    private Unbinder unbinder;

    /**
     * onSelectGifCardId must set this before a payment succeeds, or the payment is stamped with a
     * null id.
     */
    private String giftCardId;

    public GiftCardView(PayContext payContext) {
        super(payContext);
        this.payContext = payContext;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the image view and its click handler; imageView stays null until this runs.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // The null check covers onDestroyView being called without an earlier onViewCreated.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void acceptInjector(ApplicationComponent injector) {
        //no-op
    }

    @Override
    public void onDestroy() {
        //no-op
    }

    @OnClick(R.id.iv_gift_card)
    void onRedeem() {
        // The current strategy is saved before switching, so cancelRedeem can return to it.
        previousPayStrategy = payContext.getPayStrategy();
        payContext.getCallback().updateView(new SearchGiftCardState());
        payContext.setPayStrategy(this);
    }

    public void onSelectGifCardId(String giftCardId) {
        this.giftCardId = giftCardId;
    }

    public void cancelRedeem() {
        payContext.setPayStrategy(previousPayStrategy);
    }

    public GiftCard preVerifyGiftCard(GiftCard giftCard) {
        BigDecimalWrapper remainingAmount = calculateRemainingGiftCardAmount(giftCard);
        return GiftCard.builder()
                .giftCardId(giftCard.getGiftCardId())
                .remainingAmount(remainingAmount)
                .build();
    }

    /**
     * Starts from the card's remaining amount, subtracts every recorded gift-card payment with the
     * same id (ignoring case) and floors the result at zero. For example, remaining 50 with
     * payments of 30 and 25 gives -5, which is returned as 0.
     */
    private BigDecimalWrapper calculateRemainingGiftCardAmount(GiftCard giftCard) {
        String id = giftCard.getGiftCardId();
        return payContext.getPaymentList().stream()
                .filter(payment -> isSameGiftCardId(payment, id))
                .map(Payment::getAmount)
                .reduce(giftCard.getRemainingAmount(), BigDecimalWrapper::minus).max(BigDecimalWrapper.ZERO);
    }

    private boolean isSameGiftCardId(Payment payment, String id) {
        // The type is compared case-insensitively with the enum's toString. Any gift-card payment
        // in the list is expected to carry an id, since it is read here without a null check.
        return payment.getPaymentType().equalsIgnoreCase(PaymentType.GIFT_CARD.toString()) &&
                payment.getGiftCardId().equalsIgnoreCase(id);
    }

    @Override
    protected void onPaySuccess(Payment payment) {
        payment.setGiftCardId(this.giftCardId);
        // The payment is recorded in the list before the callback runs, so the callback sees the
        // updated list.
        verifyPayment(payment);
        payContext.getCallback().onPaidSuccess(payment);
    }

    /**
     * Group many payments into a single payment (if same type)
     */
    private void verifyPayment(Payment currentPayment) {
       Optional<Payment> firstPayment = getGiftCardInsidePayment(currentPayment);
       if (firstPayment.isPresent()) {
           // For example, an existing 20.00 on card X plus a new 15.00 on card X becomes one
           // payment of 35.00; the received amount of the existing payment is left unchanged.
           groupPaymentByGiftCard(firstPayment.get(), currentPayment.getAmount());
       } else {
           payContext.getPaymentList().add(currentPayment);
       }
    }

    private void groupPaymentByGiftCard(Payment firstPayment, BigDecimalWrapper newPaidAmount) {
        // The payment object is changed in place, so set writes the same instance back at its own
        // index.
        int index = payContext.getPaymentList().indexOf(firstPayment);
        BigDecimalWrapper amount = firstPayment.getAmount().plus(newPaidAmount);
        firstPayment.setAmount(amount);
        payContext.getPaymentList().set(index, firstPayment);
    }

    private Optional<Payment> getGiftCardInsidePayment(Payment currentPayment) {
        return payContext.getPaymentList().stream()
                .filter(payment -> isSameGiftCardId(payment, currentPayment))
                .findFirst();
    }

    private boolean isSameGiftCardId(Payment payment, Payment currentPayment) {
        // Payments without a gift-card id never match, so they are never merged.
        if (Strings.isNullOrEmpty(payment.getGiftCardId())){
            return false;
        }
        boolean isSameType = payment.getPaymentType().equalsIgnoreCase(currentPayment.getPaymentType());
        return payment.getGiftCardId().equalsIgnoreCase(currentPayment.getGiftCardId()) && isSameType;
    }

    public void disableGiftCard() {
        // onViewCreated must run first, because imageView is bound there.
        imageView.setVisibility(View.GONE);
    }

    public void enableGiftCard() {
        imageView.setVisibility(View.VISIBLE);
    }
}
