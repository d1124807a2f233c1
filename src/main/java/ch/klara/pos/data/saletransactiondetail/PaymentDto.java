/*
 * Carries one payment of a sale as a mutable holder that is exposed through the IPayment type.
 * Values come in through the Lombok builder, the all-arguments constructor or the generated
 * setters. They are read back only through the plain getters below, each of which returns its
 * field unchanged.
 */
package ch.klara.pos.data.saletransactiondetail;

import ch.klara.pos.domain.model.mark.IPayment;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The all-arguments constructor takes its parameters in field declaration order, so reordering or
 * inserting fields shifts the positions for every positional caller.
 */
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PaymentDto implements IPayment {
    private String paymentType;
    private BigDecimal amount;
    private String giftCardId;
    private BigDecimal receivedAmount;
    private BigDecimal changeAmount;
    private String terminalId;
    private String merchantUserId;
    private String paymentTransactionId;
    /**
     * Boxed, so an unset payment time stays null instead of defaulting to zero.
     */
    private Long paymentTime;
    private String authCode;
    private String acquirerId;
    private String activationSequenceNumber;
    private String transactionRef;
    /**
     * Boxed Boolean, so getSignature returns null when no value was set, and callers that unbox it
     * must check first.
     */
    private Boolean signature;
    private String cardType;
    private String applicationId;
    private String cardNumber;
    private String appPANEnc;
    private String acqPubKeyInd;
    private String terminalType;

    public String getPaymentType() {
        return paymentType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getGiftCardId() {
        return giftCardId;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public Long getPaymentTime() {
        return paymentTime;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAcquirerId() {
        return acquirerId;
    }

    public String getActivationSequenceNumber() {
        return activationSequenceNumber;
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    public Boolean getSignature() {
        return signature;
    }

    public String getCardType() {
        return cardType;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getAppPANEnc() {
        return appPANEnc;
    }

    public String getAcqPubKeyInd() {
        return acqPubKeyInd;
    }

    public String getTerminalType() {
        return terminalType;
    }
}
