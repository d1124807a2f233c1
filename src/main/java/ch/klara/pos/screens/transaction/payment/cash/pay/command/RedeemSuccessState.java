/*
 * Visitor applied after a redemption: it hides the redeem screen on the activity and picks the
 * cart's button from isPayOff. The header and payment panel are not changed.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.command;

import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;

public class RedeemSuccessState implements Visitor {
    private boolean isPayOff;

    public RedeemSuccessState(boolean isPayOff) {
        this.isPayOff = isPayOff;
    }

    @Override
    public void update(CartsFragment cartsFragment) {
       // With isPayOff set, the final button is shown; otherwise the next button appears but stays
       // disabled.
       if (isPayOff)
           cartsFragment.showFinalButton();
       else {
           cartsFragment.showButtonNextDisable();
       }
    }

    @Override
    public void update(HeaderFragment headerFragment) {

    }

    @Override
    public void update(PaymentFragment paymentFragment) {

    }

    @Override
    public void update(TransactionActivity activity) {
        // A null activity is skipped, so only the fragment updates take effect.
        if (activity != null) {
            activity.hideRedeemScreen();
        }
    }
}
