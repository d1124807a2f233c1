/*
 * Wraps a cart and an over-discount flag so that total-discount code reads the cart-level discount
 * type and value from one object. Both constructors fill the same two final fields, one from
 * explicit arguments and one from a CalculationParam.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculationParam;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.param.Cart;

public class TotalDiscount {
    private final Cart cart;
    private final boolean isAllowOverDiscount;

    public TotalDiscount(Cart cart, boolean isAllowOverDiscount) {
        this.cart = cart;
        this.isAllowOverDiscount = isAllowOverDiscount;
    }

    public TotalDiscount(CalculationParam applyDiscountDataRequest) {
        this.cart = applyDiscountDataRequest.getCart();
        this.isAllowOverDiscount = applyDiscountDataRequest.isAllowOverDiscount();
    }

    /**
     * Type and value are read from the cart on every call rather than stored here, so later
     * changes to the cart show through.
     */
    public DiscountType getDiscountType() {
        return cart.getDiscountType();
    }

    public BigDecimalWrapper getDiscountValue() {
        return cart.getDiscountValue();
    }

    public boolean isAllowOverDiscount() {
        return isAllowOverDiscount;
    }
}
