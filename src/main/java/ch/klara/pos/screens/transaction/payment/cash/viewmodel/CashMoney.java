/*
 * Value holder for the cash payment discount: a percentage amount, a dollar amount, a total, and
 * two flags for the discount type and whether a discount is on. It performs no arithmetic and
 * never checks whether the flags agree with the amounts; the setters and constructors store what
 * they are given.
 */
package ch.klara.pos.screens.transaction.payment.cash.viewmodel;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.Builder;

@Builder
public class CashMoney {
    // Discount in percent (%)
    @Builder.Default
    private BigDecimalWrapper discountPercent = BigDecimalWrapper.ZERO;

    // Discount $ ($)
    @Builder.Default
    private BigDecimalWrapper discountDollar = BigDecimalWrapper.ZERO;

    private BigDecimalWrapper total = BigDecimalWrapper.ZERO;

    // Current discount type: percent, $ (dollar)
    private boolean isDiscountTypePercent;

    // Current discount state: can enable or disable in rule toolbar
    private boolean isDiscount;

    public void setDiscountDollar(BigDecimalWrapper value) {
        discountDollar = value;
    }

    public void setDiscountPercent(BigDecimalWrapper value) {
        discountPercent = value;
    }

    public void setTotal(BigDecimalWrapper total) {
        this.total = total;
    }

    /**
     * The builder uses this constructor, which stores each argument as given, nulls included.
     */
    public CashMoney(BigDecimalWrapper discountPercent,
                     BigDecimalWrapper discountDollar,
                     BigDecimalWrapper total,
                     boolean isDiscountTypePercent,
                     boolean isDiscount) {
        this.discountPercent = discountPercent;
        this.discountDollar = discountDollar;
        this.total = total;
        this.isDiscountTypePercent = isDiscountTypePercent;
        this.isDiscount = isDiscount;
    }

    public BigDecimalWrapper getDiscountPercent() {
        return this.discountPercent;
    }

    public BigDecimalWrapper getDiscountDollar() {
        return this.discountDollar;
    }

    public CashMoney() {
        this.discountPercent = BigDecimalWrapper.ZERO;
        this.discountDollar = BigDecimalWrapper.ZERO;
    }

    public BigDecimalWrapper getTotal() {
        return total;
    }

    public void setDiscountTypePercent(boolean discountType) {
        isDiscountTypePercent = discountType;
    }

    public boolean isDiscountTypePercent() {
        return isDiscountTypePercent;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public boolean isDiscount() {
        return isDiscount;
    }
}
