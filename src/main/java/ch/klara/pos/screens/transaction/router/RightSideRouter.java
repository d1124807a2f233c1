/*
 * Declares the navigation calls for the transaction screen's right side: numpad editors for a cart
 * item's price, discount or quantity, closing the numpad, and showing a completed transaction.
 */
package ch.klara.pos.screens.transaction.router;

import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

public interface RightSideRouter {
    void openOverwritePriceScreen(final CartItem cartItem, final int type);

    void openDiscountEditScreen(final CartItem cartItem, final int type);

    void openOverwriteQuantityScreen(final CartItem cartItem, final int type);

    void closeNumpadScreen();

    void showCompleteTransactionScreen(final TransactionCompleteData transactionCompleteData);
}
