/*
 * Holds the amounts for one payment: the discount as a percentage and as an absolute value, the
 * total sale, the amount still to pay and the amount received. Every field starts at ZERO, so a
 * getter returns ZERO until its setter runs. Setters store values as given and recompute nothing,
 * so keeping the five fields consistent is up to the caller.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class PaymentModel {

    private BigDecimalWrapper discountPercentage = BigDecimalWrapper.ZERO;

    private BigDecimalWrapper discountAbsolute = BigDecimalWrapper.ZERO;

    private BigDecimalWrapper totalSaleMoney = BigDecimalWrapper.ZERO;

    private BigDecimalWrapper toPayMoney = BigDecimalWrapper.ZERO;

    private BigDecimalWrapper receiveMoney = BigDecimalWrapper.ZERO;

    /**
     * Changing the absolute discount does not update the percentage, toPayMoney or any other
     * field.
     */
    public void setDiscountAbsolute(BigDecimalWrapper discountAbsolute) {
        this.discountAbsolute = discountAbsolute;
    }

    public void setDiscountPercentage(BigDecimalWrapper discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setReceiveMoney(BigDecimalWrapper receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public void setToPayMoney(BigDecimalWrapper toPayMoney) {
        this.toPayMoney = toPayMoney;
    }

    public void setTotalSaleMoney(BigDecimalWrapper totalSaleMoney) {
        this.totalSaleMoney = totalSaleMoney;
    }

    public BigDecimalWrapper getDiscountPercentage() {
        return discountPercentage;
    }

    public BigDecimalWrapper getDiscountAbsolute() {
        return discountAbsolute;
    }

    public BigDecimalWrapper getTotalSaleMoney() {
        return totalSaleMoney;
    }

    public BigDecimalWrapper getToPayMoney() {
        return toPayMoney;
    }

    public BigDecimalWrapper getReceiveMoney() {
        return receiveMoney;
    }
}
