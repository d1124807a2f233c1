/*
 * Records one card payment's reference, auth code, card type, card number and amount, marked as an
 * IPayment.
 */
package ch.klara.pos.domain.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.mark.IPayment;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@Builder
public class CardPaymentTransaction implements IPayment {
    private String transRef;
    private String authCode;
    private String cardType;
    private String cardNumber;
    private BigDecimalWrapper amount;
}
