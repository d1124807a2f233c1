/*
 * Keeps the state of one checkout's payment flow: the payments recorded so far, the active
 * PayState strategy and the one before it, the Android context, and one shared callback.
 * Strategies read the context and callback when built, and add each successful Payment here.
 * Switching strategy goes through setPayStrategy, which passes the current callback on to the new
 * strategy.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay;

import android.content.Context;

import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCash;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class PayContext {
    /**
     * Strategies add to this list through addPayment when a payment succeeds; getPaymentList
     * returns this same list, not a copy.
     */
    private final List<Payment> paymentList = new ArrayList<>();
    @Getter
    private PayState payStrategy;

    @Getter
    private PayState prevPayStrategy;

    @Getter
    private Context context;

    @Getter
    private PayState.CashPaymentCallback callback;

    public PayContext(Context context) {
        this.context = context;
        // A new context always starts in cash mode, so proceedPayment goes to PayByCash until
        // setPayStrategy is called.
        payStrategy = new PayByCash(this);
        prevPayStrategy = null;
    }

    public List<Payment> getPaymentList() {
        return paymentList;
    }

    public void addPayment(Payment payment) {
        paymentList.add(payment);
    }

    public void removePayment(Payment payment) {
        paymentList.remove(payment);
    }

    public void setCallback(PayState.CashPaymentCallback callback) {
        this.callback = callback;
        // Each strategy copied the callback when it was built, so the current strategy must be
        // updated too or it would keep the old callback.
        this.payStrategy.setPaymentCallback(callback);
    }

    public void setPayStrategy(PayState payStrategy) {
        // Leaving cash mode releases the PrinterProxy subscription that PayByCash took when it
        // opened the drawer.
        if (this.payStrategy instanceof PayByCash) {
            ((PayByCash) this.payStrategy).unsubscribePrinter();
        }

        this.prevPayStrategy = this.payStrategy;

        this.payStrategy = payStrategy;
        // The incoming strategy gets the context's callback, so a callback set once keeps
        // receiving events after a switch.
        this.payStrategy.setPaymentCallback(this.callback);
    }
}
