/*
 * Mutable holder for one customer address as received from the API.
 * MapApiCustomerToCustomerEntityUtil copies its type, lines, additional text and city into the
 * domain Address and does not read the id.
 */
package ch.klara.pos.data.customer.cloud.model;

public class ApiAddress {
    private String addressType;
    private String additionalAddress;
    private int id;
    private String addressLines;
    /**
     * May be null, in which case the mapper leaves the Address without a city.
     */
    private ApiCity city;

    public void setAdditionalAddress(String additionalAddress) {
        this.additionalAddress = additionalAddress;
    }

    public void setAddressLines(String addressLines) {
        this.addressLines = addressLines;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setCity(ApiCity city) {
        this.city = city;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAdditionalAddress() {
        return additionalAddress;
    }

    public String getAddressLines() {
        return addressLines;
    }

    public ApiCity getCity() {
        return city;
    }
}
