/*
 * Payment record that implements IPayment, with Lombok setters and constructors and hand-written
 * getters that return the fields unchanged. Beyond type and amount it carries cash fields
 * (received and change amounts), an optional gift card ID, and card terminal details such as
 * terminal and acquirer IDs, auth code, card data and signature flag. The all-args constructor
 * takes its parameters in field declaration order, so reordering, adding or removing fields
 * changes that constructor's signature and breaks positional callers.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.domain.model.mark.IPayment;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class PaidDto implements IPayment {

    /**
     * These three come first in the all-args constructor; giftCardId stays null for payments that
     * are not made by gift card.
     */
    private String paymentType;
    private BigDecimal amount;
    private String giftCardId;

    /**
     * Both amounts are BigDecimal and may be null when the payment involves no cash handling.
     */
    private BigDecimal receivedAmount;
    private BigDecimal changeAmount;

    /**
     * Terminal-related fields are all nullable objects; none has a default.
     */
    private String terminalId;
    private String merchantUserId;
    private String paymentTransactionId;
    /**
     * Boxed Long, so an unset payment time is null, and unboxing it to a primitive long would
     * throw a NullPointerException.
     */
    private Long paymentTime;
    private String authCode;
    private String acquirerId;
    private String activationSequenceNumber;
    private String transactionRef;
    /**
     * Boxed Boolean with three states: true, false, or null when unset; callers must check null
     * before using it in a condition.
     */
    private Boolean signature;
    private String cardType;
    private String applicationId;
    private String cardNumber;
    private String appPANEnc;
    private String acqPubKeyInd;

    private String terminalType;

    /**
     * Getters do no copying or defaulting, so a null field is returned as null.
     */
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
