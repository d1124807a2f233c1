/*
 * Holds the data of one payment as a mutable, serializable bean. Lombok generates getters,
 * setters, a no-argument constructor, an all-fields constructor and equals/hashCode over every
 * field. The all-fields constructor takes its arguments in the order the fields are declared.
 */
package ch.klara.pos.domain.model.param;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.mark.IPayment;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
public class Payment implements IPayment, Serializable {

    private String paymentType;
    private BigDecimalWrapper amount;
    /**
     * The no-argument constructor leaves this at CHF, while the all-fields constructor overwrites
     * it with whatever currency is passed.
     */
    private String currency = "CHF";

    private String giftCardId;

    private BigDecimalWrapper receivedAmount;
    private BigDecimalWrapper changeAmount;

    private String terminalId;
    private String merchantUserId;
    private String paymentTransactionId;
    private Long paymentTime;
    private String authCode;
    private String acquirerId;
    private String activationSequenceNumber;
    private String transactionRef;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean signature;
    private String cardType;
    private String applicationId;
    private String cardNumber;
    private String appPANEnc;
    private String acqPubKeyInd;

    private String terminalType;



}
