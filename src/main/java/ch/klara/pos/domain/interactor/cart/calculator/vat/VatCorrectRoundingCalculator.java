/*
 * Corrects VAT after the wrapped calculation so that the sum of all item VAT amounts equals that
 * sum after RoundUtils.roundVatCorrectRounding. The whole difference goes to the one item with the
 * largest absolute VAT, and the other items stay unchanged. No correction is made when any cart
 * item uses inclusive VAT, when the difference is zero, or when there are no item results.
 */
package ch.klara.pos.domain.interactor.cart.calculator.vat;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.VatType;

import java.util.List;

public class VatCorrectRoundingCalculator implements Calculation {

    private Calculation calculation;

    public VatCorrectRoundingCalculator(Calculation calculation){
        this.calculation = calculation;
    }

    @Override
    public CalculateCartResult calculate(List<CartItem> cartItems) {
        CalculateCartResult result = calculation.calculate(cartItems);
        // A single INCL item anywhere in the cart is enough to skip the correction for the whole
        // cart.
        if (existIncludeVat(cartItems)){
            return result;
        }

        // Signed difference between the rounded and the raw VAT sum. For example, if
        // roundVatCorrectRounding turned a sum of 0.23 into 0.25, the difference 0.02 would be
        // added to one item.
        BigDecimalWrapper rounding = rounding(result);
        if(rounding.eq(0.00)){
            return result;
        }

        // Null only when the result list is empty, since the first item examined is always taken.
        CalculateCartItemResult biggestItem = getBiggestItem(result);
        if (biggestItem == null) {
            return result;
        }

        biggestItem.setVat(biggestItem.getVat().plus(rounding));

        return result;
    }


    private boolean existIncludeVat(List<CartItem> cartItems) {
        for (CartItem cartItem : cartItems) {
            if (cartItem.getVatType() == VatType.INCL) {
                return true;
            }
        }
        return false;
    }

    private BigDecimalWrapper rounding(CalculateCartResult result) {
        BigDecimalWrapper beforeTotal = BigDecimalWrapper.ZERO;
        for (CalculateCartItemResult item : result.getCalculationCartResults()) {
            beforeTotal = beforeTotal.plus(item.getVat());
        }
        // Positive when rounding moves the sum up, negative when it moves it down.
        return RoundUtils.roundVatCorrectRounding(beforeTotal).minus(beforeTotal);
    }

    private CalculateCartItemResult getBiggestItem(CalculateCartResult result) {
        CalculateCartItemResult biggest = null;
        for (CalculateCartItemResult item : result.getCalculationCartResults()) {
            // The comparison is strict, so on equal absolute VAT the earliest item in list order
            // keeps the adjustment.
            if (biggest == null
                || item.getVat().abs().gt(biggest.getVat().abs())) {
                biggest = item;
            }
        }
        return biggest;
    }
}
