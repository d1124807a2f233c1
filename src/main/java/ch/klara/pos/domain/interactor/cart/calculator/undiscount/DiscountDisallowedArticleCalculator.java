/*
 * Extends the result of another Calculation with items whose discount is disallowed. It runs the
 * wrapped calculation first. For every cart item flagged discount-disallowed, it appends a result
 * entry priced at plain price times quantity. It then adds that amount to the cart subtotal and
 * the return total. The wrapped result object is changed in place and returned, so any calculation
 * wrapping this one sees these entries next to those from the inner chain.
 */
package ch.klara.pos.domain.interactor.cart.calculator.undiscount;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;
import java.util.stream.IntStream;

public class DiscountDisallowedArticleCalculator implements Calculation {

    /**
     * Inner calculation whose result this class extends; it is called exactly once per calculate
     * call.
     */
    private Calculation calculation;

    public DiscountDisallowedArticleCalculator(Calculation calculation) {
        this.calculation = calculation;
    }

    @Override
    public CalculateCartResult calculate(List<CartItem> cartItems) {
        CalculateCartResult result = calculation.calculate(cartItems);
        List<CalculateCartItemResult> calculationCartResults = result.getCalculationCartResults();

        // Indices are streamed instead of items so each appended entry can record its position in
        // cartItems as mapIndex, which the VAT calculators use to find the source item.
        IntStream.range(0, cartItems.size())
            .filter(i -> cartItems.get(i).isDiscountDisallowed())
            .mapToObj(i -> createCalculateResult(cartItems.get(i), i))
            .forEach(calculateCartItemResult -> {
                calculationCartResults.add(calculateCartItemResult);
                result.plusCartSubTotal(calculateCartItemResult.getSubTotal());
                result.plusTotalReturn(calculateCartItemResult.getTotal());
            });

        return result;
    }

    /**
     * Subtotal and total get the same rounded amount. For example, price 2.50 and quantity 3 give
     * 7.50 before roundPrice, and that rounded value is used for both fields.
     */
    private CalculateCartItemResult createCalculateResult(CartItem cartItem, int index) {
        BigDecimalWrapper total = RoundUtils.roundPrice(cartItem.getPrice()
            .multiply(cartItem.getQuantity()));
        return CalculateCartItemResult.builder()
            .mapIndex(index)
            .id(cartItem.getCartId())
            .subTotal(total)
            .total(total)
            .build();
    }
}
