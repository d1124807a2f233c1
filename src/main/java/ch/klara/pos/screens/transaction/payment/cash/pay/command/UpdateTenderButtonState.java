/*
 * Visitor that sets the cart's next or final button from two flags: whether all the money has been
 * received and whether any has been received. The header and payment panel are not changed.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.command;

import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;

public class UpdateTenderButtonState implements Visitor {

    /**
     * The flags are boxed, so both must be non-null; update(CartsFragment) unboxes them and would
     * throw on null.
     */
    private Boolean isReceiveAllMoney;
    private Boolean hasReceive;

    public UpdateTenderButtonState(Boolean isReceiveAllMoney, Boolean hasReceive) {
        this.isReceiveAllMoney = isReceiveAllMoney;
        this.hasReceive = hasReceive;
    }

    public Boolean getIsReceiveAllMoney() {
        return isReceiveAllMoney;
    }

    public Boolean getHasReceive() {
        return hasReceive;
    }

    @Override
    public void update(CartsFragment cartsFragment) {
        // isReceiveAllMoney takes priority over hasReceive: (true, false) still shows the final
        // button, (false, true) enables next, and (false, false) shows next disabled.
        if (isReceiveAllMoney) {
            cartsFragment.showFinalButton();
        }
        else {
            if (hasReceive)
                cartsFragment.showButtonNextEnable();
            else
                cartsFragment.showButtonNextDisable();
        }
    }

    @Override
    public void update(HeaderFragment headerFragment) {

    }

    @Override
    public void update(PaymentFragment paymentFragment) {

    }
}
