/*
 * Supplies the expected cart total for a percentage cart-wide discount, so that
 * CorrectRoundingDiscountCalculator can move the rounding gap onto the largest item.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.correctrounding;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.model.TotalDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;

public class CorrectRoundingPercentageDiscountCalculator extends CorrectRoundingDiscountCalculator {

  public CorrectRoundingPercentageDiscountCalculator(
      Calculation calculation, TotalDiscount totalDiscount) {
    super(calculation, totalDiscount);
  }

  @Override
  public BigDecimalWrapper getTotalExpected(CalculateCartResult result, BigDecimalWrapper discount) {
    final BigDecimalWrapper total = result.getTotal();
    // The discount is a percent of the cart total and is rounded with roundUpPrice before it is
    // subtracted; for example, total 80 and discount 15 give 15*80/100 = 12, so the expected total
    // is roundPrice(68).
    return RoundUtils.roundPrice(
        total.minus(RoundUtils.roundUpPrice(discount.multiply(total).div(BigDecimalWrapper.ONE_HUNDRED))));
  }
}
