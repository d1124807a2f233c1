/*
 * Supplies the expected cart total for an absolute cart-wide discount, so that
 * CorrectRoundingDiscountCalculator can move any rounding gap onto one item.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.correctrounding;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.model.TotalDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;

public class CorrectRoundingAbsoluteDiscountCalculator extends CorrectRoundingDiscountCalculator {

  public CorrectRoundingAbsoluteDiscountCalculator(Calculation calculation, TotalDiscount totalDiscount) {
    super(calculation, totalDiscount);
  }

  @Override
  public BigDecimalWrapper getTotalExpected(CalculateCartResult result, BigDecimalWrapper discount) {
    // The expected total is the cart total minus the fixed discount, rounded with
    // RoundUtils.roundPrice; for example, a total of 100 and a discount of 10 expect
    // roundPrice(90).
    return RoundUtils.roundPrice(result.getTotal().minus(discount));
  }
}
