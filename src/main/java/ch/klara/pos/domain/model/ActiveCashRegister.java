/*
 * Mutable holder of a cash register's id, its company and store ids, and a device URL string.
 */
package ch.klara.pos.domain.model;

public class ActiveCashRegister {

    /**
     * Primitive ids default to 0 until set, so 0 and unset look the same.
     */
    private long cashRegisterId;
    private long companyId;
    private long storeId;
    /**
     * Unlike the ids, stays null until set.
     */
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
