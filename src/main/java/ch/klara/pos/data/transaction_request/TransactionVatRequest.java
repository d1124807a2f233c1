/*
 * One VAT line of a transaction, with total price, VAT amount, rate and type, sent inside
 * TransactionRequest under transactionVats. It can be made through the Lombok builder, the
 * no-arguments constructor or the four-argument constructor, and no value is checked or derived
 * from another.
 */
package ch.klara.pos.data.transaction_request;

import ch.klara.pos.domain.model.param.VatType;

import java.math.BigDecimal;

import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
public class TransactionVatRequest {
    private BigDecimal totalPrice;
    private BigDecimal vatAmount;
    private BigDecimal vatRate;
    /**
     * The builder gives INCL when vatType is not set; the four-argument constructor stores
     * whatever it is passed, null included.
     */
    @Builder.Default
    private VatType vatType = VatType.INCL;

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVatAmount(BigDecimal vatAmount) {
        this.vatAmount = vatAmount;
    }

    public void setVatRate(BigDecimal vatRate) {
        this.vatRate = vatRate;
    }

    public void setVatType(VatType vatType) {
        this.vatType = vatType;
    }

    public TransactionVatRequest(BigDecimal totalPrice, BigDecimal vatAmount, BigDecimal vatRate, VatType vatType) {
        this.totalPrice = totalPrice;
        this.vatAmount = vatAmount;
        this.vatRate = vatRate;
        this.vatType = vatType;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public BigDecimal getVatAmount() {
        return vatAmount;
    }

    public BigDecimal getVatRate() {
        return vatRate;
    }

    public VatType getVatType() {
        return vatType;
    }
}
