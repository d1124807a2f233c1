/*
 * Holds one VAT line of a cart for display: the total price, the VAT amount and the rate as
 * BigDecimalWrapper values, plus the VAT type and a localized label for it. Instances come either
 * from the Lombok builder on the full constructor or from the empty constructor followed by
 * setters. No value is checked or derived here.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.VatType;

import lombok.Builder;

public class CartVatViewModel {
    /**
     * Only totalPrice is public, so it can be read or written directly as well as through its
     * getter and setter.
     */
    public BigDecimalWrapper totalPrice;
    private BigDecimalWrapper vatAmount;
    private BigDecimalWrapper vatRate;
    private VatType vatType;
    private String vatTypeMultiLanguage;

    @Builder
    public CartVatViewModel(BigDecimalWrapper totalPrice, BigDecimalWrapper vatAmount, BigDecimalWrapper vatRate, VatType vatType, String vatTypeMultiLanguage) {
        this.totalPrice = totalPrice;
        this.vatAmount = vatAmount;
        this.vatRate = vatRate;
        this.vatType = vatType;
        this.vatTypeMultiLanguage = vatTypeMultiLanguage;
    }

    public CartVatViewModel() {
    }

    public BigDecimalWrapper getTotalPrice() {
        return totalPrice;
    }

    public BigDecimalWrapper getVatAmount() {
        return vatAmount;
    }

    public BigDecimalWrapper getVatRate() {
        return vatRate;
    }

    public VatType getVatType() {
        return vatType;
    }

    public String getVatTypeMultiLanguage() {
        return vatTypeMultiLanguage;
    }

    public void setTotalPrice(BigDecimalWrapper totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVatAmount(BigDecimalWrapper vatAmount) {
        this.vatAmount = vatAmount;
    }

    public void setVatRate(BigDecimalWrapper vatRate) {
        this.vatRate = vatRate;
    }

    public void setVatType(VatType vatType) {
        this.vatType = vatType;
    }

    public void setVatTypeMultiLanguage(String vatTypeMultiLanguage) {
        this.vatTypeMultiLanguage = vatTypeMultiLanguage;
    }
}
