/*
 * Holds the toolbar's current mode and a remembered discount mode, which a tap on the total or
 * discount row returns to, and forwards update and render calls to the current mode. initState
 * must run before any other call, because both fields start null and every forwarding method
 * dereferences them.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar;

import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.IFormatPaymentMoneyViewModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.DiscountModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.ToPayModel;

public class PaymentMoneyStateContext {
    private PaymentMoneyState paymentMoneyState;
    /**
     * After initState this is only ever FOCUSED_DISCOUNT_PERCENTAGE or FOCUSED_DISCOUNT_ABSOLUTE.
     */
    private PaymentMoneyState paymentMoneyDiscountState;

    public PaymentMoneyState getPaymentMoneyState() {
        return paymentMoneyState;
    }

    public void setPaymentMoneyState(PaymentMoneyState paymentMoneyState) {
        this.paymentMoneyState = paymentMoneyState;
    }

    public PaymentMoneyState getPaymentMoneyDiscountState() {
        return paymentMoneyDiscountState;
    }

    public void initState() {
        paymentMoneyState = PaymentMoneyState.NON_DISCOUNT;
        paymentMoneyDiscountState = PaymentMoneyState.FOCUSED_DISCOUNT_PERCENTAGE;
    }

    public void update(PaymentMoneyToolBarView view) {
        paymentMoneyState.update(view);
    }

    /**
     * Draws to-pay and discount data through the current mode only, unlike renderDiscount below,
     * which also feeds the remembered mode.
     */
    public void render(PaymentMoneyToolBarView view, IFormatPaymentMoneyViewModel paymentMoneyViewModel) {
        paymentMoneyState.renderToPay(view, paymentMoneyViewModel.getToPayModel());
        paymentMoneyState.renderDiscount(view, paymentMoneyViewModel.getDiscountModel());
    }

    public void renderToPay(PaymentMoneyToolBarView view, ToPayModel toPayModel) {
        paymentMoneyState.renderToPay(view, toPayModel);
    }

    /**
     * Example: with FOCUSED_RECEIVED current and FOCUSED_DISCOUNT_ABSOLUTE remembered, the
     * absolute mode writes total, value and amount. The received mode's empty default then adds
     * nothing.
     */
    public void renderDiscount(PaymentMoneyToolBarView view, DiscountModel discountModel) {
        // keep the remembered discount state's fields up to date even while another state is active
        if (paymentMoneyState != paymentMoneyDiscountState)
            paymentMoneyDiscountState.renderDiscount(view, discountModel);
        paymentMoneyState.renderDiscount(view, discountModel);
    }

    public void setPaymentMoneyDiscountState(PaymentMoneyState paymentMoneyDiscountState) {
        // Any other state is ignored, so the remembered mode keeps its last discount value.
        if (paymentMoneyDiscountState == PaymentMoneyState.FOCUSED_DISCOUNT_ABSOLUTE
                || paymentMoneyDiscountState == PaymentMoneyState.FOCUSED_DISCOUNT_PERCENTAGE
        )
            this.paymentMoneyDiscountState = paymentMoneyDiscountState;
    }

    /**
     * Changes only the current mode and does not redraw; the caller must follow with update.
     */
    public void onReceivedClicked() {
        paymentMoneyState = PaymentMoneyState.FOCUSED_RECEIVED;
    }
}
