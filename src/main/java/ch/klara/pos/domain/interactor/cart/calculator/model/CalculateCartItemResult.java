/*
 * Holds the figures a cart calculation produces for one item: identifiers, a sort index, subtotal,
 * rounded and unrounded discount amounts, discount percentage, VAT and several totals. Lombok
 * generates accessors, equals, hashCode, toString, a builder and an all-arguments constructor. The
 * no-argument constructor and field initializers start the money fields at zero so calculators can
 * add to them straight away.
 */
package ch.klara.pos.domain.interactor.cart.calculator.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class CalculateCartItemResult {
    // Builder defaults are not applied by a hand-written constructor, so they are set here explicitly.
    public CalculateCartItemResult() {
        sortIndex = BigDecimalWrapper.ZERO;
        subTotal = BigDecimalWrapper.ZERO;
        total = BigDecimalWrapper.ZERO;
        discountAmount = BigDecimalWrapper.ZERO;
        discountPercentage = BigDecimalWrapper.ZERO;
        vat = BigDecimalWrapper.ZERO;
        totalNet = BigDecimalWrapper.ZERO;
        totalGross = BigDecimalWrapper.ZERO;
    }

    private long id;
    private int mapIndex;
    @Builder.Default
    private BigDecimalWrapper sortIndex = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper subTotal = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper discountAmount = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper discountAmountNotRounding = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper discountPercentage = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper vat = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper total = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper totalNet = BigDecimalWrapper.ZERO;
    @Builder.Default
    private BigDecimalWrapper totalGross = BigDecimalWrapper.ZERO;


    /**
     * Exposes total under a second name, and the summary calculator reads it to add up the cart's
     * total sale.
     */
    public BigDecimalWrapper getTotalPrice() {
        return total;
    }

    public void setDiscountAmount(BigDecimalWrapper discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountNotRounding(BigDecimalWrapper discountAmountNotRounding) {
        this.discountAmountNotRounding = discountAmountNotRounding;
    }

    public void setTotalNet(BigDecimalWrapper totalNet) {
        this.totalNet = totalNet;
    }

    public void setTotalGross(BigDecimalWrapper totalGross) {
        this.totalGross = totalGross;
    }

    public void setDiscountPercentage(BigDecimalWrapper discountPercentage) {
        this.discountPercentage = discountPercentage;
    }
}
