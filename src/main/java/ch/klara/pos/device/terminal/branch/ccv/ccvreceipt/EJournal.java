/*
 * Gson target for the E-Journal element, with three sections that are each null when their key is
 * missing. The mapper needs TransactionInfo and skips a null CardInfo or ShopInfo.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

import com.google.gson.annotations.SerializedName;

class EJournal {
    @SerializedName("CardInfo")
    CardInfo cardInfo;
    @SerializedName("ShopInfo")
    ShopInfo shopInfo;
    @SerializedName("TransactionInfo")
    TransactionInfo transactionInfo;

    /**
     * Holds currency-conversion figures (billing amount, currency code and name, exchange rate,
     * markup), all kept as strings.
     */
    static class DCCInfo {
        @SerializedName("CardholderBillingAmount")
        String cardholderBillingAmount;
        @SerializedName("CardholderBillingCurrencyCode")
        String cardholderBillingCurrencyCode;
        @SerializedName("CardholderBillingCurrencyName")
        String cardholderBillingCurrencyName;
        @SerializedName("Exchangerate")
        String exchangerate;
        @SerializedName("MarkupPercentage")
        String markupPercentage;
    }
}
