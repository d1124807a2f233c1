/*
 * Carries a cart's money figures (totals before the whole-cart discount, the amount to pay, a
 * percentage and an absolute discount) plus its CartType, in one object that has getters only.
 * Instances come from CartInfo.builder(): each builder setter stores one value and returns the
 * same builder so calls chain, and build() hands the six current values to the constructor. The
 * setters may be called in any order, and any value never set comes out null in the built
 * CartInfo.
 */
package ch.klara.pos.screens.transaction.payment.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class CartInfo {

    private BigDecimalWrapper totalMoneyWithoutTotalDiscount;
    private BigDecimalWrapper totalMoneySaleWithoutTotalDiscount;
    private BigDecimalWrapper toPayMoney;
    private BigDecimalWrapper discountPercentage;
    private BigDecimalWrapper discountAbsolute;
    private CartType cartType;

    /**
     * Package-private, so code outside this package can only create instances through the builder.
     * The references are stored as given with no checks, so null or inconsistent figures pass
     * straight through.
     */
    CartInfo(BigDecimalWrapper totalMoneyWithoutTotalDiscount, BigDecimalWrapper totalMoneySaleWithoutTotalDiscount, BigDecimalWrapper toPayMoney, BigDecimalWrapper discountPercentage, BigDecimalWrapper discountAbsolute, CartType cartType) {
        this.totalMoneyWithoutTotalDiscount = totalMoneyWithoutTotalDiscount;
        this.totalMoneySaleWithoutTotalDiscount = totalMoneySaleWithoutTotalDiscount;
        this.toPayMoney = toPayMoney;
        this.discountPercentage = discountPercentage;
        this.discountAbsolute = discountAbsolute;
        this.cartType = cartType;
    }

    public static CartInfoBuilder builder() {
        return new CartInfoBuilder();
    }

    public BigDecimalWrapper getTotalMoneyWithoutTotalDiscount() {
        return this.totalMoneyWithoutTotalDiscount;
    }

    public BigDecimalWrapper getTotalMoneySaleWithoutTotalDiscount() {
        return this.totalMoneySaleWithoutTotalDiscount;
    }

    public BigDecimalWrapper getToPayMoney() {
        return this.toPayMoney;
    }

    public BigDecimalWrapper getDiscountPercentage() {
        return this.discountPercentage;
    }

    public BigDecimalWrapper getDiscountAbsolute() {
        return this.discountAbsolute;
    }

    public CartType getCartType() {
        return this.cartType;
    }

    /**
     * Mutable accumulator that can be reused. Each build() call makes a separate CartInfo from the
     * values held at that moment. A later setter call changes only the builder, not CartInfos
     * already built, because build() captures the references when it runs.
     */
    public static class CartInfoBuilder {
        private BigDecimalWrapper totalMoneyWithoutTotalDiscount;
        private BigDecimalWrapper totalMoneySaleWithoutTotalDiscount;
        private BigDecimalWrapper toPayMoney;
        private BigDecimalWrapper discountPercentage;
        private BigDecimalWrapper discountAbsolute;
        private CartType cartType;

        /**
         * Package-private, so outside callers get a builder only through CartInfo.builder().
         */
        CartInfoBuilder() {
        }

        public CartInfo build() {
            return new CartInfo(this.totalMoneyWithoutTotalDiscount, this.totalMoneySaleWithoutTotalDiscount, this.toPayMoney, this.discountPercentage, this.discountAbsolute, this.cartType);
        }

        public CartInfoBuilder cartType(CartType cartType) {
            this.cartType = cartType;
            return this;
        }

        public CartInfoBuilder discountAbsolute(BigDecimalWrapper discountAbsolute) {
            this.discountAbsolute = discountAbsolute;
            return this;
        }

        public CartInfoBuilder discountPercentage(BigDecimalWrapper discountPercentage) {
            this.discountPercentage = discountPercentage;
            return this;
        }

        public CartInfoBuilder toPayMoney(BigDecimalWrapper toPayMoney) {
            this.toPayMoney = toPayMoney;
            return this;
        }

        /**
         * Prints all six pending values, with unset ones shown as "null", which makes a
         * half-filled builder easy to spot in logs.
         */
        public String toString() {
            return "CartInfo.CartInfoBuilder(totalMoneyWithoutTotalDiscount=" + this.totalMoneyWithoutTotalDiscount + ", totalMoneySaleWithoutTotalDiscount=" + this.totalMoneySaleWithoutTotalDiscount + ", toPayMoney=" + this.toPayMoney + ", discountPercentage=" + this.discountPercentage + ", discountAbsolute=" + this.discountAbsolute + ", cartType=" + this.cartType + ")";
        }

        public CartInfoBuilder totalMoneySaleWithoutTotalDiscount(BigDecimalWrapper totalMoneySaleWithoutTotalDiscount) {
            this.totalMoneySaleWithoutTotalDiscount = totalMoneySaleWithoutTotalDiscount;
            return this;
        }

        public CartInfoBuilder totalMoneyWithoutTotalDiscount(BigDecimalWrapper totalMoneyWithoutTotalDiscount) {
            this.totalMoneyWithoutTotalDiscount = totalMoneyWithoutTotalDiscount;
            return this;
        }
    }
}
