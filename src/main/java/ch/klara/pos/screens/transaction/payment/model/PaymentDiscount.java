/*
 * Pairs a discount amount with its DiscountType and is built through a chained builder in the same
 * way as CartInfo. Each setter stores its value and returns the builder, and build() passes both
 * current values to the package-private constructor. Any value not set stays null.
 */
package ch.klara.pos.screens.transaction.payment.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;

public class PaymentDiscount {

    /**
     * These fields have no access modifier, so code in this package can read and reassign them
     * directly, bypassing the getters.
     */
    BigDecimalWrapper discount;
    DiscountType discountType;

    PaymentDiscount(BigDecimalWrapper discount, DiscountType discountType) {
        this.discount = discount;
        this.discountType = discountType;
    }

    public static PaymentDiscountBuilder builder() {
        return new PaymentDiscountBuilder();
    }

    public BigDecimalWrapper getDiscount() {
        return this.discount;
    }

    public DiscountType getDiscountType() {
        return this.discountType;
    }

    public static class PaymentDiscountBuilder {
        private BigDecimalWrapper discount;
        private DiscountType discountType;

        PaymentDiscountBuilder() {
        }

        public PaymentDiscount build() {
            return new PaymentDiscount(this.discount, this.discountType);
        }

        public PaymentDiscountBuilder discount(BigDecimalWrapper discount) {
            this.discount = discount;
            return this;
        }

        public PaymentDiscountBuilder discountType(DiscountType discountType) {
            this.discountType = discountType;
            return this;
        }

        public String toString() {
            return "PaymentDiscount.PaymentDiscountBuilder(discount=" + this.discount + ", discountType=" + this.discountType + ")";
        }
    }
}
