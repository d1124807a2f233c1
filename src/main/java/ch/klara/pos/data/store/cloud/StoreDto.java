/*
 * Holds one store record as received from the cloud endpoints: the store's own ids, address and
 * contact data, plus the owning company's name, VAT number and email. It is a plain mutable bean
 * in which every field has a setter and a getter, and no method checks or derives any value.
 */
package ch.klara.pos.data.store.cloud;

public class StoreDto {

    /**
     * The numeric ids are primitives, so an id that was never set reads as 0 rather than null.
     */
    private long id;

    private long companyId;

    private long workplaceId;

    private String name;

    private String cityName;

    private String uri;

    private String addressLine;

    private String additionalName;

    private String phoneNumber;

    private String additionalAddress;

    private String internetAddress;

    /**
     * Company data sits flat on each store rather than in a nested object, so every store in a
     * list carries its own copy of it.
     */
    private String companyName;

    private String companyVatNumber;

    private String companyEmail;

    /**
     * Unlike the ids, the post code is boxed and can be null when no value was set.
     */
    private Integer postCode;

    /**
     * Reads as false until it is set, so a record that never received an active value counts as
     * inactive.
     */
    private boolean active;

    /**
     * The setters and getters below are plain field accessors; none of them validates, trims or
     * copies its argument.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAdditionalAddress(String additionalAddress) {
        this.additionalAddress = additionalAddress;
    }

    public void setAdditionalName(String additionalName) {
        this.additionalName = additionalName;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyVatNumber(String companyVatNumber) {
        this.companyVatNumber = companyVatNumber;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInternetAddress(String internetAddress) {
        this.internetAddress = internetAddress;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostCode(Integer postCode) {
        this.postCode = postCode;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setWorkplaceId(long workplaceId) {
        this.workplaceId = workplaceId;
    }

    public long getId() {
        return id;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getWorkplaceId() {
        return workplaceId;
    }

    public String getName() {
        return name;
    }

    public String getCityName() {
        return cityName;
    }

    public String getUri() {
        return uri;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getAdditionalName() {
        return additionalName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAdditionalAddress() {
        return additionalAddress;
    }

    public String getInternetAddress() {
        return internetAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyVatNumber() {
        return companyVatNumber;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public Integer getPostCode() {
        return postCode;
    }

    public boolean isActive() {
        return active;
    }
}
