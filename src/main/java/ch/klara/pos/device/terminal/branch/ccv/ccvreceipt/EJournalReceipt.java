/*
 * Flat result of parsing one e-journal receipt. The mapper fills its eighteen public string fields
 * from the TransactionInfo, TotalAmount, CardInfo and ShopInfo sections, and each field is set by
 * exactly one of those copies. Values are stored exactly as the source strings, with no parsing or
 * validation. A field whose section was absent, or whose key was missing, stays null. Callers can
 * read the values through the getters or straight from the public fields.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

public class EJournalReceipt {
    /**
     * Comes from CardInfo, as do appPANEnc, applicationIdentifier, cardLabelName and cardNumber.
     */
    public String acqPubKeyInd;
    /**
     * Comes from TransactionInfo, as do activationSequenceNumber, authorisationCode, dateAndTime,
     * detailedAmount, serviceLabelName and the three transaction fields.
     */
    public String acquirerIdentifier;
    public String activationSequenceNumber;
    public String appPANEnc;
    public String applicationIdentifier;
    public String authorisationCode;
    public String cardLabelName;
    public String cardNumber;
    /**
     * The amount text and its currency both come from TotalAmount and stay null when
     * TransactionInfo has no TotalAmount.
     */
    public String content;
    public String currency;
    public String dateAndTime;
    public String detailedAmount;
    /**
     * Comes from ShopInfo, as does terminalIdentifier.
     */
    public String merchantUserIdentifier;
    public String serviceLabelName;
    public String terminalIdentifier;
    public String transactionIdentifier;
    public String transactionRefNumber;
    public String transactionResultText;

    /**
     * Setters overwrite without checks, so a null from the source replaces any earlier value.
     */
    public void setAcqPubKeyInd(String acqPubKeyInd) {
        this.acqPubKeyInd = acqPubKeyInd;
    }

    public void setAcquirerIdentifier(String acquirerIdentifier) {
        this.acquirerIdentifier = acquirerIdentifier;
    }

    public void setActivationSequenceNumber(String activationSequenceNumber) {
        this.activationSequenceNumber = activationSequenceNumber;
    }

    public void setAppPANEnc(String appPANEnc) {
        this.appPANEnc = appPANEnc;
    }

    public void setApplicationIdentifier(String applicationIdentifier) {
        this.applicationIdentifier = applicationIdentifier;
    }

    public void setAuthorisationCode(String authorisationCode) {
        this.authorisationCode = authorisationCode;
    }

    public void setCardLabelName(String cardLabelName) {
        this.cardLabelName = cardLabelName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setDetailedAmount(String detailedAmount) {
        this.detailedAmount = detailedAmount;
    }

    public void setMerchantUserIdentifier(String merchantUserIdentifier) {
        this.merchantUserIdentifier = merchantUserIdentifier;
    }

    public void setServiceLabelName(String serviceLabelName) {
        this.serviceLabelName = serviceLabelName;
    }

    public void setTerminalIdentifier(String terminalIdentifier) {
        this.terminalIdentifier = terminalIdentifier;
    }

    public void setTransactionIdentifier(String transactionIdentifier) {
        this.transactionIdentifier = transactionIdentifier;
    }

    public void setTransactionRefNumber(String transactionRefNumber) {
        this.transactionRefNumber = transactionRefNumber;
    }

    public void setTransactionResultText(String transactionResultText) {
        this.transactionResultText = transactionResultText;
    }

    /**
     * Getters return the stored strings unchanged, and null means the section or key was missing
     * from the journal.
     */
    public String getTerminalIdentifier() {
        return terminalIdentifier;
    }

    public String getMerchantUserIdentifier() {
        return merchantUserIdentifier;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public String getServiceLabelName() {
        return serviceLabelName;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getAuthorisationCode() {
        return authorisationCode;
    }

    public String getDetailedAmount() {
        return detailedAmount;
    }

    public String getContent() {
        return content;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTransactionResultText() {
        return transactionResultText;
    }

    public String getAcquirerIdentifier() {
        return acquirerIdentifier;
    }

    public String getActivationSequenceNumber() {
        return activationSequenceNumber;
    }

    public String getTransactionRefNumber() {
        return transactionRefNumber;
    }

    public String getCardLabelName() {
        return cardLabelName;
    }

    public String getApplicationIdentifier() {
        return applicationIdentifier;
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
}
