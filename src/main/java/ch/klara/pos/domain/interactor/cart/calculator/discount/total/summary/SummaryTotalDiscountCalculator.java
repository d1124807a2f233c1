/*
 * Decorates another Calculation by running it first and then post-processing its per-item results.
 * It sets each item's discount percentage and sums subtotal, total price and discount amount into
 * a fresh CalculateCartResult. This means the wrapped calculation must already have filled each
 * item's discount amount and subtotal.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.summary;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.business.CalculationUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

public class SummaryTotalDiscountCalculator implements Calculation {
    private Calculation calculation;

    public SummaryTotalDiscountCalculator(Calculation calculation) {
        this.calculation = calculation;
    }

    @Override
    public CalculateCartResult calculate(List<CartItem> cartItems) {

        CalculateCartResult result;

        // Only the item list of the wrapped result is used, and any totals it held are rebuilt
        // below.
        List<CalculateCartItemResult> calculationCartResults = calculation.calculate(cartItems).getCalculationCartResults();
        result = new CalculateCartResult(calculationCartResults);
        for (CalculateCartItemResult itemResult : calculationCartResults) {

            // The percentage is derived after the discount amount is final, so it matches the
            // amount summed two lines later.
            itemResult.setDiscountPercentage(calculateDiscountPercentage(itemResult));
            // An empty item list adds nothing to the cart totals.
            result.plusCartSubTotal(itemResult.getSubTotal());
            result.plusTotalSale(itemResult.getTotalPrice());
            result.plusTotalDiscountAmount(itemResult.getDiscountAmount());

        }
        return result;
    }


    /**
     * Passes discount amount then subtotal to CalculationUtils, and that helper decides how a zero
     * subtotal is handled.
     */
    private BigDecimalWrapper calculateDiscountPercentage(CalculateCartItemResult itemResult) {
        return CalculationUtils.discountPercentage(itemResult.getDiscountAmount(), itemResult.getSubTotal());
    }
}
