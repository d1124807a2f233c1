/*
 * Carries one customer record: a numeric id, an Action, a Person, a Company with a separate
 * companyId string, and type, price category, status and modification time. Only getUuid derives a
 * value. It falls back to the numeric id when no uuid is set, so it never returns null or an empty
 * string.
 */
package ch.klara.pos.data.customer.cloud.model;

import com.google.common.base.Strings;

public class CustomerDto {

    private long id;

    private Action action;

    private Person person;

    private String customerType;

    private Company company;

    private String companyId;

    private String priceCategory;

    /**
     * The text form is kept here and the numeric form in lastModifiedAsLong. Nothing keeps the two
     * in step, so each has to be set by its own setter.
     */
    private String lastModified;

    private long lastModifiedAsLong;

    private String status;

    private String uuid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setLastModifiedAsLong(long lastModifiedAsLong) {
        this.lastModifiedAsLong = lastModifiedAsLong;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Person getPerson() {
        return person;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Action getAction() {
        return action;
    }

    public Company getCompany() {
        return company;
    }

    public String getPriceCategory() {
        return priceCategory;
    }

    public String getLastModified() {
        return lastModified;
    }

    public long getLastModifiedAsLong() {
        return lastModifiedAsLong;
    }

    public String getStatus() {
        return status;
    }

    /**
     * With uuid null or empty and id 42, the result is "42". With uuid "a1", the result is "a1"
     * whatever the id.
     */
    public String getUuid() {
        return Strings.isNullOrEmpty(uuid) ? String.valueOf(id) : uuid;
    }
}
