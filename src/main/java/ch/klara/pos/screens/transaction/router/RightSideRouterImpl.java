/*
 * Forwards each RightSideRouter call to a delegate supplied later through setRouter, so callers
 * can hold this object before a real router exists. Every forwarding method checks the delegate
 * first and drops the call when none is set, which also happens after setRouter(null).
 */
package ch.klara.pos.screens.transaction.router;

import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

public class RightSideRouterImpl implements RightSideRouterWrapper {
    /**
     * Null until setRouter is called, and it can be replaced or cleared at any time.
     */
    private RightSideRouter router;

    public RightSideRouter getRouter() {
        return router;
    }

    @Override
    public void setRouter(RightSideRouter router) {
        this.router = router;
    }

    @Override
    public void openOverwritePriceScreen(final CartItem cartItem, final int type) {
        if (router != null) {
            router.openOverwritePriceScreen(cartItem, type);
        }
    }

    @Override
    public void openDiscountEditScreen(final CartItem cartItem, final int type) {
        if (router != null) {
            router.openDiscountEditScreen(cartItem, type);
        }
    }

    @Override
    public void openOverwriteQuantityScreen(final CartItem cartItem, final int type) {
        if (router != null) {
            router.openOverwriteQuantityScreen(cartItem, type);
        }
    }

    @Override
    public void closeNumpadScreen() {
        if (router != null) {
            router.closeNumpadScreen();
        }
    }

    @Override
    public void showCompleteTransactionScreen(final TransactionCompleteData transactionCompleteData) {
        if (router != null) {
            router.showCompleteTransactionScreen(transactionCompleteData);
        }
    }


}
