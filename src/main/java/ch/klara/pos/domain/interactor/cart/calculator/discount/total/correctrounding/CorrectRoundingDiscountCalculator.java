/*
 * Runs a wrapped Calculation and then corrects rounding drift. The subclass's getTotalExpected
 * gives the cart total expected after the cart-wide discount, and the item totals are summed. The
 * gap between the two is added to the item with the largest subtotal, whose discount amount is
 * then recomputed from its subtotal minus getTotalPrice. The wrapped calculation's result object
 * is mutated in place and returned.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.correctrounding;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.model.TotalDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;
import java.util.Optional;

public abstract class CorrectRoundingDiscountCalculator implements Calculation {
  private Calculation calculation;
  /**
   * The discount value is read once from the TotalDiscount at construction and passed to
   * getTotalExpected on every call.
   */
  private BigDecimalWrapper discount;

  public CorrectRoundingDiscountCalculator(Calculation calculation, TotalDiscount totalDiscount) {
    this.calculation = calculation;
    this.discount = totalDiscount.getDiscountValue();
  }

  @Override
  public CalculateCartResult calculate(List<CartItem> cartItems) {
    CalculateCartResult result = calculation.calculate(cartItems);
    List<CalculateCartItemResult> calculateCartItemResults = result.getCalculationCartResults();
    // The gap is computed before any item is changed, so it reflects the wrapped calculation's own
    // item totals.
    BigDecimalWrapper different = getDifferent(result);
    // An empty item list gives no biggest item, so the gap is not applied anywhere.
    getBiggestItem(calculateCartItemResults)
        .ifPresent(
            biggestItem -> {
              biggestItem.setTotal(biggestItem.getTotal().plus(different));
              biggestItem.setDiscountAmount(biggestItem.getSubTotal().minus(biggestItem.getTotalPrice()));
            });
    return result;
  }

  /**
   * 获取整单折扣减掉的正确金额和实际折扣的金额差
   */
  private BigDecimalWrapper getDifferent(CalculateCartResult result) {
    // The gap is positive when the items sum below the expected total and negative when above; for
    // example, expected 90.00 against item totals of 89.99 gives 0.01 for the largest item.
    return getTotalExpected(result, discount).minus(getRealTotal(result.getCalculationCartResults()));
  }

  private BigDecimalWrapper getRealTotal(List<CalculateCartItemResult> calculateCartItemResults) {
    return calculateCartItemResults.stream()
        .map(CalculateCartItemResult::getTotal)
        .reduce(BigDecimalWrapper.ZERO, BigDecimalWrapper::plus);
  }

  private Optional<CalculateCartItemResult> getBiggestItem(List<CalculateCartItemResult> calculateCartItemResults) {
    return calculateCartItemResults.stream()
        .max(
            (lhs, rhs) ->
                lhs == null
                    ? 1
                    : rhs == null ? -1 : lhs.getSubTotal().compareTo(rhs.getSubTotal()));
  }

  public abstract BigDecimalWrapper getTotalExpected(CalculateCartResult result, BigDecimalWrapper discount);
}
