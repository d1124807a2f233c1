/*
 * Records which toolbar mode was last applied and pushes it to the view: each method stores one
 * PaymentToolBarState constant, then calls that constant's updateView, so the stored field always
 * matches the last call.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar;

public class PaymentToolBarStateContext {

    /**
     * Null until one of the three methods has run.
     */
    private PaymentToolBarState paymentToolBarState;

    public void enable(IPaymentToolBarView view) {
        paymentToolBarState = PaymentToolBarState.ENABLE;
        paymentToolBarState.updateView(view);
    }

    public void disableAll(IPaymentToolBarView view) {
        paymentToolBarState = PaymentToolBarState.DISABLE_BACK_BUTTON_INCLUDED;
        paymentToolBarState.updateView(view);
    }

    public void disableAllExceptBackButton(IPaymentToolBarView view) {
        paymentToolBarState = PaymentToolBarState.DISABLE_BACK_BUTTON_EXCLUDED;
        paymentToolBarState.updateView(view);
    }

}
