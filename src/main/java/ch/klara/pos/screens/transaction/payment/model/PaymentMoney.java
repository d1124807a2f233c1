/*
 * Groups four package-private money fields and relies on the default constructor, so each field
 * starts out null.
 */
package ch.klara.pos.screens.transaction.payment.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class PaymentMoney {

    BigDecimalWrapper moneyTotal;
    BigDecimalWrapper moneyDiscount;
    BigDecimalWrapper moneyToPay;
    BigDecimalWrapper moneyChange;
}
