/*
 * Gson target for TotalAmount: the amount text under the lower-case content key and its Currency,
 * both as strings.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

import com.google.gson.annotations.SerializedName;

class TotalAmount {
    @SerializedName("content")
    String content;
    @SerializedName("Currency")
    String currency;

    public String getContent() {
        return content;
    }

    public String getCurrency() {
        return currency;
    }
}
