/*
 * Payment subclass that converts the payment type between the stored string and the PaymentType
 * enum. The builder constructor stores the type's value string, and getPaymentTypeAsEnum finds the
 * constant again from that string.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;

import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * A payment whose type string can be read as a PaymentType.
 */
@NoArgsConstructor
public class PaymentWithEnum extends Payment {

    @Builder
    public PaymentWithEnum(BigDecimalWrapper amount, BigDecimalWrapper receivedAmount, PaymentType paymentType) {
        setAmount(amount);
        setReceivedAmount(receivedAmount);
        // A null type stores a null string, which getPaymentTypeAsEnum later reads as UNKNOWN.
        setPaymentType(paymentType == null ? null : paymentType.getValue());
    }

    /**
     * A null or unknown type string gives UNKNOWN.
     */
    public PaymentType getPaymentTypeAsEnum() {
        // Linear scan over the constants; for example, the string stored from GIFT_CARD maps back
        // to GIFT_CARD.
        for (PaymentType type : PaymentType.values()) {
            if (type.getValue().equals(getPaymentType())) {
                return type;
            }
        }
        return PaymentType.UNKNOWN;
    }
}
