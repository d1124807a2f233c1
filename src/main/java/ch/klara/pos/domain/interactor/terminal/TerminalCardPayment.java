/*
 * Mutable holder for one card payment made through a terminal, exposing its data through IPayment
 * and CcvCopyReceiptPrintable. It is filled either all at once by the sixteen-argument constructor
 * or piece by piece by the no-argument constructor followed by setters, and nothing checks that
 * every field gets set. Getters marked @Override serve those two interfaces, while
 * getMerchantUserId, getAcquirerId, getSignature and getTerminalType are extra to them. No logic
 * runs here: each getter returns its field exactly as last stored.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.receipt.CcvCopyReceiptPrintable;
import ch.klara.pos.domain.model.mark.IPayment;

public class TerminalCardPayment implements IPayment, CcvCopyReceiptPrintable {
    /**
     * Stays null until set when the no-argument constructor is used.
     */
    private BigDecimalWrapper amount;
    private String terminalId;
    private String merchantUserId;
    private String paymentTransactionId;
    /**
     * A boxed Long, so it can be null, and a caller that unboxes it to a long must check for null
     * first.
     */
    private Long paymentTime;
    private String authCode;
    private String acquirerId;
    private String activationSequenceNumber;
    private String transactionRef;
    /**
     * A boxed Boolean with three states: true, false, and null when it was never set.
     */
    private Boolean signature;
    private String cardType;
    private String applicationId;
    private String cardNumber;
    private String appPANEnc;
    private String acqPubKeyInd;
    private String terminalType;

    /**
     * Each setter replaces a single field without validation and accepts null.
     */
    public void setAcqPubKeyInd(String acqPubKeyInd) {
        this.acqPubKeyInd = acqPubKeyInd;
    }

    public void setAcquirerId(String acquirerId) {
        this.acquirerId = acquirerId;
    }

    public void setActivationSequenceNumber(String activationSequenceNumber) {
        this.activationSequenceNumber = activationSequenceNumber;
    }

    public void setAmount(BigDecimalWrapper amount) {
        this.amount = amount;
    }

    public void setAppPANEnc(String appPANEnc) {
        this.appPANEnc = appPANEnc;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public void setPaymentTime(Long paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public void setSignature(Boolean signature) {
        this.signature = signature;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTransactionRef(String transactionRef) {
        this.transactionRef = transactionRef;
    }

    /**
     * Parameters are stored in the order given. Thirteen of them are Strings, so swapping two
     * String arguments still compiles but silently puts values in the wrong fields; keep call
     * sites in exactly this order.
     */
    public TerminalCardPayment(BigDecimalWrapper amount,
                               String terminalId,
                               String merchantUserId,
                               String paymentTransactionId,
                               Long paymentTime,
                               String authCode,
                               String acquirerId,
                               String activationSequenceNumber,
                               String transactionRef,
                               Boolean signature,
                               String cardType,
                               String applicationId,
                               String cardNumber,
                               String appPANEnc,
                               String acqPubKeyInd,
                               String terminalType) {
        this.amount = amount;
        this.terminalId = terminalId;
        this.merchantUserId = merchantUserId;
        this.paymentTransactionId = paymentTransactionId;
        this.paymentTime = paymentTime;
        this.authCode = authCode;
        this.acquirerId = acquirerId;
        this.activationSequenceNumber = activationSequenceNumber;
        this.transactionRef = transactionRef;
        this.signature = signature;
        this.cardType = cardType;
        this.applicationId = applicationId;
        this.cardNumber = cardNumber;
        this.appPANEnc = appPANEnc;
        this.acqPubKeyInd = acqPubKeyInd;
        this.terminalType = terminalType;
    }

    /**
     * Leaves every field null, ready to be filled by the setters.
     */
    public TerminalCardPayment() {
    }

    @Override
    public BigDecimalWrapper getAmount() {
        return amount;
    }

    @Override
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Not part of either interface, so reading the merchant user id needs a TerminalCardPayment
     * reference.
     */
    public String getMerchantUserId() {
        return merchantUserId;
    }

    @Override
    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    @Override
    public Long getPaymentTime() {
        return paymentTime;
    }

    @Override
    public String getAuthCode() {
        return authCode;
    }

    public String getAcquirerId() {
        return acquirerId;
    }

    @Override
    public String getActivationSequenceNumber() {
        return activationSequenceNumber;
    }

    @Override
    public String getTransactionRef() {
        return transactionRef;
    }

    /**
     * Returns the boxed value, so null passes through when signature was never set.
     */
    public Boolean getSignature() {
        return signature;
    }

    @Override
    public String getCardType() {
        return cardType;
    }

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public String getAppPANEnc() {
        return appPANEnc;
    }

    @Override
    public String getAcqPubKeyInd() {
        return acqPubKeyInd;
    }

    /**
     * Not an override, unlike most getters here, so it can only be reached through the concrete
     * type.
     */
    public String getTerminalType() {return terminalType;}
}
