/*
 * Carries the settings for one cart calculation: the cart and a flag for allowing over-discount.
 * Both are set through a hand-written builder, because the constructor is package-private.
 */
package ch.klara.pos.domain.interactor.cart.calculator.model;

import ch.klara.pos.domain.model.param.Cart;

public class CalculationParam {
    /**
     * Package-private and non-final, so code in this package can change these after build.
     */
    boolean isAllowOverDiscount;
    Cart cart;

    CalculationParam(boolean isAllowOverDiscount, Cart cart) {
        this.isAllowOverDiscount = isAllowOverDiscount;
        this.cart = cart;
    }

    public static CalculationParamBuilder builder() {
        return new CalculationParamBuilder();
    }

    public boolean isAllowOverDiscount() {
        return isAllowOverDiscount;
    }

    public Cart getCart() {
        return cart;
    }

    public static class CalculationParamBuilder {
        private boolean isAllowOverDiscount;
        private Cart cart;

        CalculationParamBuilder() {
        }

        /**
         * Performs no validation: an unset cart is passed on as null and an unset flag as false.
         * Each call returns a new object holding the builder's current values.
         */
        public CalculationParam build() {
            return new CalculationParam(this.isAllowOverDiscount,  this.cart);
        }

        public CalculationParamBuilder cart(Cart cart) {
            this.cart = cart;
            return this;
        }

        public CalculationParamBuilder isAllowOverDiscount(final boolean isAllowOverDiscount) {
            this.isAllowOverDiscount = isAllowOverDiscount;
            return this;
        }

        /**
         * Embeds the cart's own toString, or "null" when no cart is set.
         */
        public String toString() {
            return "CalculationParam.CalculationParamBuilder(isAllowOverDiscount=" + this.isAllowOverDiscount +  ", cart=" + this.cart + ")";
        }
    }
}
