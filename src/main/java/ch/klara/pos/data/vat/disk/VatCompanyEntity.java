/*
 * Holds one VAT company row as a mutable bean; the DAO fills it through setters after the
 * no-argument constructor and reads it through getters when binding an insert. Columns that may be
 * NULL use boxed Long or object types, while hasVat, validFrom and validTo are primitives that
 * stay false and 0 when never set.
 */
package ch.klara.pos.data.vat.disk;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class VatCompanyEntity {

    /**
     * Boxed so that an unsaved entity can carry a null id, which the insert binds as NULL.
     */
    private Long id;

    private boolean hasVat;
    private String vatNumber;
    /**
     * validFrom and validTo are longs here, unlike the string bounds in CompanyVatRateEntity.
     */
    private long validFrom;
    private long validTo;
    private String billing;
    private String reportingVat;
    /**
     * Written to the table as strings through BigDecimalWrapperConverter and read back through it.
     */
    private BigDecimalWrapper sss1;
    private BigDecimalWrapper sss2;
    private Long companyId;

    public void setBilling(String billing) {
        this.billing = billing;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setHasVat(boolean hasVat) {
        this.hasVat = hasVat;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setReportingVat(String reportingVat) {
        this.reportingVat = reportingVat;
    }

    public void setSss1(BigDecimalWrapper sss1) {
        this.sss1 = sss1;
    }

    public void setSss2(BigDecimalWrapper sss2) {
        this.sss2 = sss2;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public void setVatNumber(String vatNumber) {
        this.vatNumber = vatNumber;
    }

    public Long getId() {
        return id;
    }

    public boolean isHasVat() {
        return hasVat;
    }

    public String getVatNumber() {
        return vatNumber;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public String getBilling() {
        return billing;
    }

    public String getReportingVat() {
        return reportingVat;
    }

    public BigDecimalWrapper getSss1() {
        return sss1;
    }

    public BigDecimalWrapper getSss2() {
        return sss2;
    }

    public Long getCompanyId() {
        return companyId;
    }
}
