/*
 * Mutable money figures for the cash payment screen: the total, the percentage and absolute
 * discount, the amount to pay, the money received and the change. An instance can be made with the
 * Lombok builder, the six-argument constructor or the empty constructor. Every field can be
 * changed afterwards through the Lombok-generated setters.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.Builder;
import lombok.Setter;

@Setter
@Builder
public class PaymentMoneyViewModel {

    BigDecimalWrapper totalMoney = BigDecimalWrapper.ZERO;
    BigDecimalWrapper discountPercentage = BigDecimalWrapper.ZERO;
    BigDecimalWrapper discountAbsolute = BigDecimalWrapper.ZERO;
    BigDecimalWrapper toPayMoney = BigDecimalWrapper.ZERO;
    BigDecimalWrapper receiveMoney = BigDecimalWrapper.ZERO;
    BigDecimalWrapper changeMoney = BigDecimalWrapper.ZERO;

    /**
     * Leaves every field at its ZERO initializer, so an amount that is never set through a setter
     * reads as ZERO rather than null.
     */
    public PaymentMoneyViewModel() {
    }

    /**
     * The Lombok builder also calls this constructor. A field not set on the builder is passed as
     * null and overwrites its ZERO default.
     */
    public PaymentMoneyViewModel(BigDecimalWrapper totalMoney,
                                 BigDecimalWrapper discountPercentage,
                                 BigDecimalWrapper discountAbsolute,
                                 BigDecimalWrapper toPayMoney,
                                 BigDecimalWrapper receiveMoney,
                                 BigDecimalWrapper changeMoney) {
        this.totalMoney = totalMoney;
        this.discountPercentage = discountPercentage;
        this.discountAbsolute = discountAbsolute;
        this.toPayMoney = toPayMoney;
        this.receiveMoney = receiveMoney;
        this.changeMoney = changeMoney;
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

    public BigDecimalWrapper getReceiveMoney() {
        return receiveMoney;
    }

    public BigDecimalWrapper getChangeMoney() {
        return changeMoney;
    }
}
