/*
 * Mutable holder for the company, store and cash-register ids and the device URL that the
 * device-binding call returns; the ids read 0 and the URL null until set.
 */
package ch.klara.pos.data.cashregister.cloud;

public class ActiveCashRegisterDto {
    private long companyId;
    private long storeId;
    private long cashRegisterId;
    private String deviceURL;

    public void setCashRegisterId(long cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setDeviceURL(String deviceURL) {
        this.deviceURL = deviceURL;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getStoreId() {
        return storeId;
    }

    public long getCashRegisterId() {
        return cashRegisterId;
    }

    public String getDeviceURL() {
        return deviceURL;
    }
}
