/*
 * Fills in the VAT of each item result produced by the wrapped calculation. It uses the matching
 * cart item's VAT type and rate, applied to the result's total price. Results are updated in
 * place, so the wrapped chain must already have created every entry with a mapIndex that points
 * into this same cartItems list.
 */
package ch.klara.pos.domain.interactor.cart.calculator.vat;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

public class VatCalculator implements Calculation {

    private Calculation calculation;

    public VatCalculator(Calculation calculation){
        this.calculation = calculation;
    }

    @Override
    public CalculateCartResult calculate(List<CartItem> cartItems) {
        CalculateCartResult result = calculation.calculate(cartItems);
        for (CalculateCartItemResult calcItem : result.getCalculationCartResults()) {
            // mapIndex must be a valid index into cartItems, or get throws
            // IndexOutOfBoundsException.
            CartItem cartItem = cartItems.get(calcItem.getMapIndex());
            BigDecimalWrapper vat = CalculationUtils.calculateVat(cartItem.getVatType(),
                cartItem.getVatRate(), calcItem.getTotalPrice());
            calcItem.setVat(vat);
        }
        return result;
    }
}
