/*
 * Chooses and holds the discount stage for a cart from its cart-level TotalDiscount. The
 * constructor decides once: a discount value of zero or less, or a type other than ABSOLUTE or
 * PERCENTAGE, gives a NonTotalDiscountCalculator; otherwise a type-specific total discount
 * calculator is wrapped by a matching correct-rounding stage and a SummaryTotalDiscountCalculator.
 * Every branch hands the PerPositionDiscount to its DiscountCalculator, and calculate only
 * delegates to the chosen chain.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount;

import ch.klara.pos.domain.interactor.cart.calculator.Calculation;
import ch.klara.pos.domain.interactor.cart.calculator.discount.perposition.PerPositionDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.correctrounding.CorrectRoundingAbsoluteDiscountCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.correctrounding.CorrectRoundingPercentageDiscountCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl.DiscountCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl.NonTotalDiscountCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl.TotalDiscountAbsoluteCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl.TotalDiscountPercentageCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.model.TotalDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.summary.SummaryTotalDiscountCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

public class TotalDiscountCalculation implements Calculation{

  /**
   * Fixed at construction; one instance applies the same strategy to every list it is given.
   */
  private final Calculation calculate;

  public TotalDiscountCalculation(PerPositionDiscount perPositionDiscount, TotalDiscount model) {
    // Checked before the type switch, so a zero or negative value skips total discounting even
    // when a type is set; e.g. ABSOLUTE with value 0 goes to nonDiscount.
    if (isNoTotalDiscount(model)) {
      calculate = nonDiscount(perPositionDiscount, model);
      return;
    }
    switch (model.getDiscountType()) {
      case ABSOLUTE:
        calculate = absoluteDiscount(perPositionDiscount, model);
        break;
      case PERCENTAGE:
        calculate = percentageDiscount(perPositionDiscount, model);
        break;
      // Any other discount type falls back to no total discount.
      default:
        calculate = nonDiscount(perPositionDiscount, model);
    }
  }

  private boolean isNoTotalDiscount(TotalDiscount model) {
    return model.getDiscountValue().lteq(0.0);
  }

  private Calculation nonDiscount(
      PerPositionDiscount perPositionDiscount, TotalDiscount model) {
    DiscountCalculator discountCalculator = new NonTotalDiscountCalculator();
    discountCalculator.setPerPositionDiscount(perPositionDiscount);
    return discountCalculator;
  }

  private Calculation percentageDiscount(PerPositionDiscount perPositionDiscount, TotalDiscount model) {
    // set TotalDiscountCalculation
    TotalDiscountPercentageCalculator discountPercentageCalculator = new TotalDiscountPercentageCalculator(model.getDiscountValue());
    // The percentage calculator is used twice: as a DiscountCalculator to receive the per-position
    // stage, and as the inner calculation of the rounding stage.
    DiscountCalculator discountCalculator = discountPercentageCalculator;
    discountCalculator.setPerPositionDiscount(perPositionDiscount);

    // set correct rounding
    Calculation correctRounding = new CorrectRoundingPercentageDiscountCalculator(discountPercentageCalculator, model);

    // summary
    return new SummaryTotalDiscountCalculator(correctRounding);
  }

  private Calculation absoluteDiscount(PerPositionDiscount perPositionDiscount, TotalDiscount model) {
    // set TotalDiscountCalculation
    TotalDiscountAbsoluteCalculator absoluteDiscountCalculator = TotalDiscountAbsoluteCalculator.builder()
        .isAllowOverDiscount(model.isAllowOverDiscount())
        .cartTotalDiscountValue(model.getDiscountValue()).build();
    // The over-discount flag and the discount value from the model are fixed into the absolute
    // calculator; the model itself also goes to the rounding stage.
    DiscountCalculator discountAbsoluteCalculator = absoluteDiscountCalculator;
    discountAbsoluteCalculator.setPerPositionDiscount(perPositionDiscount);

    // set correct rounding
    Calculation correctRounding = new CorrectRoundingAbsoluteDiscountCalculator(discountAbsoluteCalculator, model);

    // summary
    return new SummaryTotalDiscountCalculator(correctRounding);
  }

  @Override
  public CalculateCartResult calculate(List<CartItem> list) {
    return calculate.calculate(list);
  }
}
