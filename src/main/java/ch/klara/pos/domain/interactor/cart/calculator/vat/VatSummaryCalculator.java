/*
 * Reads the per-item VAT set by earlier calculations and builds the cart-level figures from it.
 * For each item it derives the net and gross totals. It adds the VAT to one of four sums, split by
 * inclusive versus other VAT types and by negative versus non-negative price. It also adds the VAT
 * to the overall tax and appends one CartVat record. VAT is read through getVat and never
 * recomputed, so this must wrap the VAT calculation and any VAT rounding correction.
 */
package ch.klara.pos.domain.interactor.cart.calculator.vat;

import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.CartVat;
import ch.klara.pos.domain.model.param.VatType;

import java.util.List;

public class VatSummaryCalculator implements Calculation {
    private Calculation calculation;

    public VatSummaryCalculator(Calculation calculation) {
        this.calculation = calculation;
    }

    @Override
    public CalculateCartResult calculate(List<CartItem> cartItems) {
        CalculateCartResult result = calculation.calculate(cartItems);
        result.getCalculationCartResults()
            .forEach(calcItem -> {
                // The source item is found through mapIndex, which must point into the same
                // cartItems list the inner chain was given.
                CartItem cartItem = cartItems.get(calcItem.getMapIndex());

                setTotalGrossTotalNet(cartItem, calcItem);
                plusVatToSummary(result, cartItem, calcItem);
                result.plusTax(calcItem.getVat());
                result.plusCartVat(getVat(cartItem, calcItem));
            });
        return result;
    }

    private void plusVatToSummary(CalculateCartResult result, CartItem cartItem, CalculateCartItemResult calcItem) {
        // A negative total price is booked into the return sums; zero and positive prices go to
        // the sale sums.
        if(calcItem.getTotalPrice().lt(0.0)) {
            if(cartItem.getVatType() == VatType.INCL){
                result.plusReturnVatInclude(calcItem.getVat());
            } else {
                result.plusReturnVatExclude(calcItem.getVat());
            }
        } else {
            if(cartItem.getVatType() == VatType.INCL){
                result.plusVatIncl(calcItem.getVat());
            } else {
                result.plusVatExcl(calcItem.getVat());
            }
        }
    }

    private void setTotalGrossTotalNet(CartItem cartItem, CalculateCartItemResult result) {
        // For INCL the price already contains VAT: price 10.80 with VAT 0.80 gives net 10.00 and
        // gross 10.80. Any other type treats the price as net: 10.00 with VAT 0.77 gives gross
        // 10.77.
        if (cartItem.getVatType() == VatType.INCL) {
            result.setTotalNet(result.getTotalPrice()
                .minus(result.getVat()));
            result.setTotalGross(result.getTotalPrice());
        } else {
            result.setTotalNet(result.getTotalPrice());
            result.setTotalGross(result.getTotalPrice()
                .plus(result.getVat()));
        }
    }

    /**
     * Builds one record per item result. Any grouping by rate or type is left to plusCartVat.
     */
    private CartVat getVat(CartItem cartItem, CalculateCartItemResult result) {
        return CartVat.builder()
            .vatRate(cartItem.getVatRate())
            .vatType(cartItem.getVatType())
            .vatAmount(result.getVat())
            .totalPrice(result.getTotalPrice())
            .build();
    }
}
