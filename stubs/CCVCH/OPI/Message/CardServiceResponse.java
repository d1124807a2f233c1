/*
 * Stand-in for the CCV OPI terminal SDK: the terminal's answer to a card service request. The
 * fields mirror the attributes of the response XML; those of a failed request are null.
 */
package CCVCH.OPI.Message;

public class CardServiceResponse {

    private final String overallResult;
    private final String xmlData;
    private final String timeStamp;
    private final String requestSignature;
    private final String approvalCode;
    private final String cardCircuit;
    private final String maskedCardNumber;
    private final String trxReferenceNumber;

    public CardServiceResponse(String overallResult, String xmlData, String timeStamp, String requestSignature,
            String approvalCode, String cardCircuit, String maskedCardNumber, String trxReferenceNumber) {
        this.overallResult = overallResult;
        this.xmlData = xmlData;
        this.timeStamp = timeStamp;
        this.requestSignature = requestSignature;
        this.approvalCode = approvalCode;
        this.cardCircuit = cardCircuit;
        this.maskedCardNumber = maskedCardNumber;
        this.trxReferenceNumber = trxReferenceNumber;
    }

    public String getOverallResult() {
        return overallResult;
    }

    public String getXMLData() {
        return xmlData;
    }

    /** yyyy-MM-dd'T'HH:mm:ss.SSSXXX */
    public String getTimeStamp() {
        return timeStamp;
    }

    /** "TRUE" when the cardholder has to sign the merchant receipt, else "FALSE". */
    public String getRequestSignature() {
        return requestSignature;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getCardCircuit() {
        return cardCircuit;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public String getTrxReferenceNumber() {
        return trxReferenceNumber;
    }
}
