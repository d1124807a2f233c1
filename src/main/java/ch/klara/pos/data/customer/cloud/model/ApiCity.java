/*
 * Mutable holder for a city record in API customer addresses. It carries postcode variants, two
 * city name fields, language and delivery data, and nested state, community and country. Lombok
 * generates a builder plus no-argument and all-argument constructors alongside the handwritten
 * setters and getters. The customer mapper reads only id, addressPostcode, cityName27 and the
 * country's id, name and ISO2 code.
 */
package ch.klara.pos.data.customer.cloud.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

/**
 * The builder calls the generated all-argument constructor, whose parameters follow field
 * declaration order. Reordering or adding fields therefore changes that constructor's signature
 * for any direct callers.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ApiCity {
    /**
     * int fields default to 0 when never set, so an absent id or delivery office reads as 0 rather
     * than null.
     */
    private int id;
    private int onrp;
    private int postcodeType;
    private String addressPostcode;
    private String additionalPostcode;
    private String basicPostcode;
    private String cityName18;
    /**
     * This is the name copied into the City builder's cityName; cityName18 is not read by the
     * mapper.
     */
    private String cityName27;
    private String languageCode;
    private int alternativeLanguage;
    private int deliveryOffice;
    private int deliveryOfficePostcode;
    private String plzCoff;
    /**
     * Separate from the state held by community; the mapper reads neither.
     */
    private State state;
    private Community community;
    /**
     * Must be non-null whenever the city itself is mapped, because the mapper dereferences it
     * three times.
     */
    private ApiCountry country;

    public void setAdditionalPostcode(String additionalPostcode) {
        this.additionalPostcode = additionalPostcode;
    }

    public void setAddressPostcode(String addressPostcode) {
        this.addressPostcode = addressPostcode;
    }

    public void setAlternativeLanguage(int alternativeLanguage) {
        this.alternativeLanguage = alternativeLanguage;
    }

    public void setBasicPostcode(String basicPostcode) {
        this.basicPostcode = basicPostcode;
    }

    public void setCityName18(String cityName18) {
        this.cityName18 = cityName18;
    }

    public void setCityName27(String cityName27) {
        this.cityName27 = cityName27;
    }

    public void setCommunity(Community community) {
        this.community = community;
    }

    public void setCountry(ApiCountry country) {
        this.country = country;
    }

    public void setDeliveryOffice(int deliveryOffice) {
        this.deliveryOffice = deliveryOffice;
    }

    public void setDeliveryOfficePostcode(int deliveryOfficePostcode) {
        this.deliveryOfficePostcode = deliveryOfficePostcode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setOnrp(int onrp) {
        this.onrp = onrp;
    }

    public void setPlzCoff(String plzCoff) {
        this.plzCoff = plzCoff;
    }

    public void setPostcodeType(int postcodeType) {
        this.postcodeType = postcodeType;
    }

    public void setState(State state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public int getOnrp() {
        return onrp;
    }

    public int getPostcodeType() {
        return postcodeType;
    }

    public String getAddressPostcode() {
        return addressPostcode;
    }

    public String getAdditionalPostcode() {
        return additionalPostcode;
    }

    public String getBasicPostcode() {
        return basicPostcode;
    }

    public String getCityName18() {
        return cityName18;
    }

    public String getCityName27() {
        return cityName27;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public int getAlternativeLanguage() {
        return alternativeLanguage;
    }

    public int getDeliveryOffice() {
        return deliveryOffice;
    }

    public int getDeliveryOfficePostcode() {
        return deliveryOfficePostcode;
    }

    public String getPlzCoff() {
        return plzCoff;
    }

    public State getState() {
        return state;
    }

    public Community getCommunity() {
        return community;
    }

    public ApiCountry getCountry() {
        return country;
    }
}
