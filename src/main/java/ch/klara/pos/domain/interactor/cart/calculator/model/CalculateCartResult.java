/*
 * Accumulates cart-level totals from zero. Each plus method replaces its field with the old value
 * plus the argument, and fields without a setter change only that way. VAT entries are merged per
 * equal CartVat, and getTotal is derived from the sale and return totals. The item results list is
 * held exactly as passed to the constructor.
 */
package ch.klara.pos.domain.interactor.cart.calculator.model;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.CartVat;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

@Getter
@EqualsAndHashCode
@ToString
public class CalculateCartResult {

    /**
     * Holds at most one entry per group of CartVat objects that are equal under CartVat.equals.
     * plusCartVat keeps it that way by merging into the existing entry instead of adding a
     * duplicate.
     */
    private final List<CartVat> cartVats = new ArrayList<>();
    private final List<CalculateCartItemResult> calculationCartResults;
    private BigDecimalWrapper subTotal = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper tax = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper vatIncl = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper vatExcl = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper returnVatIncl = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper returnVatExcl = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper discountAmount = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper totalSale = BigDecimalWrapper.ZERO;
    private BigDecimalWrapper totalReturn = BigDecimalWrapper.ZERO;
    /**
     * totalNet and totalGross are the only fields with setters, and no plus method changes them,
     * so they stay zero until a caller sets them.
     */
    @Setter
    private BigDecimalWrapper totalNet = BigDecimalWrapper.ZERO;
    @Setter
    private BigDecimalWrapper totalGross = BigDecimalWrapper.ZERO;

    public CalculateCartResult(List<CalculateCartItemResult> calculationCartResults) {
        this.calculationCartResults = calculationCartResults;
    }

    /**
     * Net of sales and returns, e.g. sales 100.00 and returns -30.00 give 70.00; it is computed on
     * each call and never stored.
     */
    public BigDecimalWrapper getTotal() {
        return this.totalSale.plus(this.totalReturn);
    }

    public void plusTotalSale(BigDecimalWrapper componentAmount) {
        this.totalSale = this.totalSale.plus(componentAmount);
    }

    public void plusTotalReturn(BigDecimalWrapper componentAmount) {
        this.totalReturn = this.totalReturn.plus(componentAmount);
    }

    public void plusTotalDiscountAmount(BigDecimalWrapper componentDiscount) {
        this.discountAmount = this.discountAmount.plus(componentDiscount);;
    }

    public void plusTax(BigDecimalWrapper tax) {
        this.tax = this.tax.plus(tax);;
    }

    public void plusVatIncl(BigDecimalWrapper salePrice) {
        this.vatIncl = this.vatIncl.plus(salePrice);;
    }

    public void plusVatExcl(BigDecimalWrapper vatExcl) {
        this.vatExcl = this.vatExcl.plus(vatExcl);;
    }

    public void plusCartVat(CartVat vat) {
        // contains and indexOf both go by CartVat.equals, so an argument equal to a stored entry
        // is folded into that stored object. For example, a stored entry with VAT 2.00 and price
        // 20.00 plus an equal one with 1.00 and 10.00 becomes 3.00 and 30.00.
        if(this.cartVats.contains(vat)) {
            var index = this.cartVats.indexOf(vat);
            var vatCurrent = this.cartVats.get(index);
            // Mutates the stored object in place, so the CartVat first added through the else
            // branch is itself changed by later merges.
            vatCurrent.setVatAmount(vatCurrent.getVatAmount().plus(vat.getVatAmount()));
            vatCurrent.setTotalPrice(vatCurrent.getTotalPrice().plus(vat.getTotalPrice()));
        } else {
            // Stores the caller's object itself, not a copy.
            this.cartVats.add(vat);
        }
    }

    public void plusReturnVatInclude(BigDecimalWrapper salePrice) {
        this.returnVatIncl = this.returnVatIncl.plus(salePrice);;
    }

    public void plusReturnVatExclude(BigDecimalWrapper vatExcl) {
        this.returnVatExcl = this.returnVatExcl.plus(vatExcl);;
    }

    public void plusCartSubTotal(BigDecimalWrapper subTotal) {
        this.subTotal = this.subTotal.plus(subTotal);
    }
}
