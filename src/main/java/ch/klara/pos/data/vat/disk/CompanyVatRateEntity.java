/*
 * Holds one company VAT rate row as a mutable bean with a long id, a VAT code, a BigDecimalWrapper
 * rate, validity bounds kept as strings, and two boolean flags. It can be filled through setters
 * after the no-argument constructor, or built in one step through the Lombok builder on the
 * all-fields constructor.
 */
package ch.klara.pos.data.vat.disk;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.Builder;

public class CompanyVatRateEntity {

    /**
     * Name of the id column as a public constant; nothing in this class reads it.
     */
    public static final String ID_FIELD = "COMPANY_VAT_RATE_ID";

    protected long id;

    private String vatCode;
    private BigDecimalWrapper rate;
    /**
     * The validity bounds are plain strings with no parsing or ordering check here, so whatever
     * format a caller stores comes back unchanged.
     */
    private String validFrom;
    private String validTo;
    private boolean sss1;
    private boolean sss2;

    public void setId(long id) {
        this.id = id;
    }

    public void setRate(BigDecimalWrapper rate) {
        this.rate = rate;
    }

    public void setSss1(boolean sss1) {
        this.sss1 = sss1;
    }

    public void setSss2(boolean sss2) {
        this.sss2 = sss2;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public void setVatCode(String vatCode) {
        this.vatCode = vatCode;
    }

    public long getId() {
        return id;
    }

    public String getVatCode() {
        return vatCode;
    }

    public BigDecimalWrapper getRate() {
        return rate;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public boolean isSss1() {
        return sss1;
    }

    public boolean isSss2() {
        return sss2;
    }

    /**
     * Lombok generates a builder from this constructor's parameters; builder fields left unset get
     * Java defaults, e.g. id 0, both flags false, strings and rate null.
     */
    @Builder
    public CompanyVatRateEntity(long id, String vatCode, BigDecimalWrapper rate, String validFrom,
                                String validTo, boolean sss1, boolean sss2) {
        this.id = id;
        this.vatCode = vatCode;
        this.rate = rate;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.sss1 = sss1;
        this.sss2 = sss2;
    }

    public CompanyVatRateEntity() {
    }
}
