/*
 * Visitor that moves the transaction screen into gift-card search: the header filter group is
 * hidden, the cart fragment saves its pay button state and switches to tender redeem, and the
 * activity opens the search fragment.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.command;

import android.view.View;

import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.HeaderFragment;
import ch.klara.pos.screens.transaction.payment.cash.PaymentFragment;

public class SearchGiftCardState implements Visitor {
    @Override
    public void update(HeaderFragment headerFragment) {
        headerFragment.setFilterGroupVisibility(View.GONE);
    }

    @Override
    public void update(PaymentFragment paymentFragment) {

    }

    @Override
    public void update(CartsFragment cartsFragment) {
        // The state is stored before updateTenderRedeem runs, so the saved state is the one from
        // before redeem mode.
        cartsFragment.storePayButtonState();
        cartsFragment.updateTenderRedeem();
    }

    @Override
    public void update(TransactionActivity activity) {
        // A null activity is skipped, so the search fragment opens only when an activity is
        // supplied.
        if (activity != null) {
            activity.openSearchGiftCardFragment();
        }
    }
}
