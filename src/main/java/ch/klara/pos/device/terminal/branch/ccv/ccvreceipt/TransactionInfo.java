/*
 * Gson target for the TransactionInfo section, the one section the mapper needs. The mapper reads
 * totalAmount directly from this object, so a journal without TransactionInfo fails there. Its
 * nine string fields are copied onto the receipt as they are.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

import com.google.gson.annotations.SerializedName;

class TransactionInfo {
    @SerializedName("AcquirerIdentifier")
    String acquirerIdentifier;
    @SerializedName("ActivationSequenceNumber")
    String activationSequenceNumber;
    @SerializedName("AuthorisationCode")
    String authorisationCode;
    @SerializedName("DateAndTime")
    String dateAndTime;
    /**
     * Kept as text and copied to the receipt's detailedAmount, separate from the TotalAmount
     * content.
     */
    @SerializedName("DetailedAmount")
    String detailedAmount;
    @SerializedName("ServiceLabelName")
    String serviceLabelName;
    /**
     * The only nested object, copied by its own mapper overload and skipped when null, which
     * leaves the receipt's content and currency null.
     */
    @SerializedName("TotalAmount")
    TotalAmount totalAmount;
    @SerializedName("TransactionIdentifier")
    String transactionIdentifier;
    @SerializedName("TransactionRefNumber")
    String transactionRefNumber;
    @SerializedName("TransactionResultText")
    String transactionResultText;

    public String getActivationSequenceNumber() {
        return activationSequenceNumber;
    }

    public String getTransactionRefNumber() {
        return transactionRefNumber;
    }

    public String getTransactionIdentifier() {
        return transactionIdentifier;
    }

    public String getServiceLabelName() {
        return serviceLabelName;
    }

    public String getAuthorisationCode() {
        return authorisationCode;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getTransactionResultText() {
        return transactionResultText;
    }

    public TotalAmount getTotalAmount() {
        return totalAmount;
    }

    public String getAcquirerIdentifier() {
        return acquirerIdentifier;
    }

    public String getDetailedAmount() {
        return detailedAmount;
    }
}
