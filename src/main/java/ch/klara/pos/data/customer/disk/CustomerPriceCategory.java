/*
 * Holder for one row of the customer price-category query, pairing a customer id with its price
 * category string. Its setters let the query result fill it.
 */
package ch.klara.pos.data.customer.disk;

public class CustomerPriceCategory {
    private long customerId;
    private String priceCategory;

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public String getPriceCategory() {
        return priceCategory;
    }

    public long getCustomerId() {
        return customerId;
    }
}
