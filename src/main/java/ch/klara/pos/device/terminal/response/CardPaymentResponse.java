/*
 * Card payment result that is also an IPayment, so a terminal reply can be passed where a payment
 * is expected. All fields live in the parent class, and this class adds only constructors. The
 * public no-args constructor relies on the parent's no-args constructor.
 */
package ch.klara.pos.device.terminal.response;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.model.mark.IPayment;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PUBLIC)
public class CardPaymentResponse extends TerminalCardPayment implements IPayment {

    /**
     * The builder is generated from these parameters, so any value not set on the builder reaches
     * the parent as null.
     */
    @Builder(builderClassName = "CardPaymentResponseBuilder")
    public CardPaymentResponse(BigDecimalWrapper amount,
                               String terminalId,
                               String merchantUserId,
                               String paymentTransactionId,
                               Long transactionDate,
                               String authCode,
                               String acquirerId,
                               String activationSequenceNumber,
                               String transRef,
                               Boolean signature,
                               String cardType,
                               String applicationId,
                               String cardNumber,
                               String appPANEnc,
                               String acqPubKeyInd,
                               String terminalType) {
        // The sixteen values go to the parent in the same order. Many of them are Strings, so
        // swapping two of them would still compile but store the values in the wrong fields.
        super(amount, terminalId, merchantUserId, paymentTransactionId, transactionDate, authCode, acquirerId,
                activationSequenceNumber, transRef, signature, cardType, applicationId, cardNumber, appPANEnc,
                acqPubKeyInd, terminalType);
    }
}
