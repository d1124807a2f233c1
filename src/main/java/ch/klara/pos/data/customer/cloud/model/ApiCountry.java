/*
 * Mutable holder for a country record nested in an API city, with an id, a name and ISO, phone and
 * numeric codes, all nullable.
 */
package ch.klara.pos.data.customer.cloud.model;

import lombok.Builder;

public class ApiCountry {
    /**
     * Boxed Long, so an absent id stays null and is passed unchanged to the City builder's
     * countryId.
     */
    private Long id;
    private String countryName;
    private String iso2Code;
    private String iso3Code;
    private String phoneCode;
    private String numericCode;

    /**
     * Lombok builds a builder around this constructor, so builder properties match these
     * parameters, and an unset property passes null.
     */
    @Builder
    public ApiCountry(Long id, String countryName, String iso2Code, String iso3Code, String phoneCode, String numericCode) {
        this.id = id;
        this.countryName = countryName;
        this.iso2Code = iso2Code;
        this.iso3Code = iso3Code;
        this.phoneCode = phoneCode;
        this.numericCode = numericCode;
    }

    /**
     * Leaves every field null, for filling the object through setters.
     */
    public ApiCountry() {
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIso2Code(String iso2Code) {
        this.iso2Code = iso2Code;
    }

    public void setIso3Code(String iso3Code) {
        this.iso3Code = iso3Code;
    }

    public void setNumericCode(String numericCode) {
        this.numericCode = numericCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public Long getId() {
        return id;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getIso2Code() {
        return iso2Code;
    }

    public String getIso3Code() {
        return iso3Code;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getNumericCode() {
        return numericCode;
    }
}
