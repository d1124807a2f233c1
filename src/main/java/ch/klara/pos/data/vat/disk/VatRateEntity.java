/*
 * Plain holder for one VAT_RATE row: code, rate as a BigDecimalWrapper, validity bounds as strings
 * and a nullable id, which the DAO fills and reads through setters and getters.
 */
package ch.klara.pos.data.vat.disk;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class VatRateEntity {

    private BigDecimalWrapper rate;
    private String validFrom;
    /**
     * Boxed so a row can lack an id, and protected so subclasses can set it directly.
     */
    protected Long id;
    private String validTo;
    private String vatCode;

    /**
     * Matches the id column name used in the DAO's SQL.
     */
    public static final String ID_FIELD = "VAT_RATE_ID";


    public void setId(Long id){
        this.id = id;
    }

    public void setRate(BigDecimalWrapper rate) {
        this.rate = rate;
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

    public Long getId(){
        return this.id;
    }

    public String getVatCode() {
        return vatCode;
    }

    public BigDecimalWrapper getRate() {
        return this.rate;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }
}
