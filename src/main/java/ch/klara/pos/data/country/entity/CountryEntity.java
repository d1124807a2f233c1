/*
 * Holds one country record as plain mutable state: a numeric id, a display name, numeric,
 * two-letter and three-letter codes, and a phone code, each set and read through its own accessor.
 * No accessor validates or converts, so values are stored and returned exactly as given.
 */
package ch.klara.pos.data.country.entity;

import ch.klara.pos.data.article.entity.BaseNonIdEntity;

public class CountryEntity extends BaseNonIdEntity {
    /**
     * Public table name constant; nothing in this class reads it.
     */
    public static final String TABLE_COUNTRY = "COUNTRY";

    private Long    id;
    private String  countryName;
    private String  numericCode;
    private String  iso2Code;
    private String  iso3Code;
    private String  phoneCode;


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

    public Long getId()          { return id; }
    public String getCountryName() { return countryName; }
    public String getNumericCode() { return numericCode; }
    public String getIso2Code()    { return iso2Code; }
    public String getIso3Code()    { return iso3Code; }
    public String getPhoneCode()   { return phoneCode; }
}
