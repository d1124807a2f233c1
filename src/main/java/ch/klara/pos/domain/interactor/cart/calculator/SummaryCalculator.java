/*
 * Final stage of the cart chain: runs the wrapped calculation, then adds gross and net totals to
 * its result.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

class SummaryCalculator implements Calculation{

  private final Calculation calculation;

  public SummaryCalculator(Calculation calculation) {
    this.calculation = calculation;
  }

  @Override public CalculateCartResult calculate(List<CartItem> list) {
    CalculateCartResult result = calculation.calculate(list);
    // Gross sums sale and return totals with their excluded VAT; e.g. sale 10.00 with excluded VAT
    // 0.77 and no returns gives 10.77. Net is gross minus tax, each rounded with roundPrice.
    BigDecimalWrapper totalGross =
        result.getTotalSale().plus(result.getVatExcl())
            .plus(result.getTotalReturn().plus(result.getReturnVatExcl()));
    totalGross = RoundUtils.roundPrice(totalGross);

    BigDecimalWrapper totalNet = totalGross.minus(result.getTax());
    totalNet = RoundUtils.roundPrice(totalNet);

    // The wrapped stage's result object is updated in place and returned.
    result.setTotalGross(totalGross);
    result.setTotalNet(totalNet);
    return result;
  }
}
