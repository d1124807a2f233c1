/*
 * Carries one payment's details as a mutable object exposed through IPayment, built either with
 * the builder or with one of the two constructors.
 */
package ch.klara.pos.data.transaction_request;

import ch.klara.pos.domain.model.mark.IPayment;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PaymentRequest implements IPayment {

    private String paymentType;
    private BigDecimal amount;
    private String giftCardId;
    private BigDecimal receivedAmount;
    private BigDecimal changeAmount;
    private String terminalId;
    private String merchantUserId;
    private String paymentTransactionId;
    /**
     * Boxed, so an unset payment time stays null rather than zero.
     */
    private Long paymentTime;
    private String authCode;
    private String acquirerId;
    private String activationSequenceNumber;
    private String transactionRef;
    /**
     * Boxed Boolean allows null as a third state, and Lombok names its getter getSignature()
     * rather than isSignature().
     */
    private Boolean signature;
    private String cardType;
    private String applicationId;
    private String cardNumber;
    private String appPANEnc;
    private String acqPubKeyInd;
    private String terminalType;
}
