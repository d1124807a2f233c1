/*
 * Collects cart totals in two stages, before and after discount, then yields one CartInfo.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.screens.transaction.payment.model.CartInfo;

public interface CartInfoBuilder {

    void setCartInfoBeforeDiscount(Cart model);

    void setCartInfoAfterDiscount(Cart model);

    CartInfo getCartInfo();
}
