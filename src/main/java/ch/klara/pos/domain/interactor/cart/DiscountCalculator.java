package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

/**
 * Static discount price formulas. The private constructor prevents instantiation.
 */
public class DiscountCalculator {

  private DiscountCalculator() {
  }

  /**
   * @param pricePerItem price per one item
   */
  public static BigDecimalWrapper calculatePriceByDiscount(BigDecimalWrapper pricePerItem, BigDecimalWrapper discount,
                                                           BigDecimalWrapper quantity, boolean absolute) {
    // The absolute discount is subtracted once from the whole line, e.g. 10 times 3 minus 5 gives
    // 25. The percentage case works per item, e.g. 10 at 20 percent times 3 gives 24.
    if (absolute) {
      /* Absolute discount calculation formula (discount_Money) :
       *     [pricePerItem] * [Quantity] - [discount]
       */
      return pricePerItem.multiply(quantity).minus(discount);
    } else {
      /* Percentage discount calculation formula (discount_Percent) :
       *      ( [pricePerItem] - [pricePerItem] * [discount] / 100 ) * [Quantity]
       */
      return (pricePerItem.minus(pricePerItem.multiply(discount.div(100.0)))).multiply(quantity);
    }
  }

}
