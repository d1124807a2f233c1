/*
 * Gson target for the CardInfo section of the e-journal JSON. Each field takes the JSON key named
 * in its annotation and stays null when that key is absent.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

import com.google.gson.annotations.SerializedName;

class CardInfo {
    @SerializedName("AcqPubKeyInd")
    String acqPubKeyInd;
    @SerializedName("AppPANEnc")
    String appPANEnc;
    @SerializedName("ApplicationIdentifier")
    String applicationIdentifier;
    @SerializedName("CardLabelName")
    String cardLabelName;
    /**
     * The mapper copies all five values onto the receipt as they are, with no masking or decoding.
     */
    @SerializedName("CardNumber")
    String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getAcqPubKeyInd() {
        return acqPubKeyInd;
    }

    public String getCardLabelName() {
        return cardLabelName;
    }

    public String getAppPANEnc() {
        return appPANEnc;
    }

    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }
}
