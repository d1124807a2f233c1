/*
 * Immutable trio of the amount to pay, the money received and the change, set once by the
 * constructor and exposed by getters. Nothing here computes one value from the others.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class ToPayModel {

    BigDecimalWrapper toPayMoney = BigDecimalWrapper.ZERO;
    BigDecimalWrapper receiveMoney = BigDecimalWrapper.ZERO;
    BigDecimalWrapper changeMoney = BigDecimalWrapper.ZERO;

    /**
     * Each ZERO initializer is overwritten here, so a null argument leaves that field null.
     */
    public ToPayModel(BigDecimalWrapper toPayMoney,
                      BigDecimalWrapper receiveMoney,
                      BigDecimalWrapper changeMoney) {
        this.toPayMoney = toPayMoney;
        this.receiveMoney = receiveMoney;
        this.changeMoney = changeMoney;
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
