/*
 * Immutable holder for a payment's total, its percentage and absolute discount, and the amount
 * left to pay. Instances come from the Lombok builder or from the four-argument constructor and
 * are read back only through getters.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.Builder;

@Builder
public class DiscountModel {

    BigDecimalWrapper totalMoney = BigDecimalWrapper.ZERO;
    BigDecimalWrapper discountPercentage = BigDecimalWrapper.ZERO;
    BigDecimalWrapper discountAbsolute = BigDecimalWrapper.ZERO;
    BigDecimalWrapper toPayMoney = BigDecimalWrapper.ZERO;

    public DiscountModel(BigDecimalWrapper totalMoney,
                         BigDecimalWrapper discountPercentage,
                         BigDecimalWrapper discountAbsolute,
                         BigDecimalWrapper toPayMoney) {
        this.totalMoney = totalMoney;
        this.discountPercentage = discountPercentage;
        this.discountAbsolute = discountAbsolute;
        this.toPayMoney = toPayMoney;
    }

    public BigDecimalWrapper getTotalMoney() {
        return totalMoney;
    }

    public BigDecimalWrapper getDiscountPercentage() {
        return discountPercentage;
    }

    public BigDecimalWrapper getDiscountAbsolute() {
        return discountAbsolute;
    }

    public BigDecimalWrapper getToPayMoney() {
        return toPayMoney;
    }
}
