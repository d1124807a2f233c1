/*
 * Gson target for the ShopInfo section, holding two identifiers that are copied to the receipt.
 * Either one is null when its key is absent.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

import com.google.gson.annotations.SerializedName;

class ShopInfo {
    @SerializedName("MerchantUserIdentifier")
    String merchantUserIdentifier;
    @SerializedName("TerminalIdentifier")
    String terminalIdentifier;

    public String getMerchantUserIdentifier() {
        return merchantUserIdentifier;
    }

    public String getTerminalIdentifier() {
        return terminalIdentifier;
    }
}
