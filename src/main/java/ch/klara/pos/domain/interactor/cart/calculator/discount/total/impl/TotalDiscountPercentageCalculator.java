/*
 * Applies a percentage cart-wide discount to the part of each item's subtotal left after its
 * per-position discount.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;

/** 整单百分比折扣 */
public class TotalDiscountPercentageCalculator extends DiscountCalculator {

  BigDecimalWrapper totalDiscountValue;

  public TotalDiscountPercentageCalculator(BigDecimalWrapper totalDiscountValue) {
    this.totalDiscountValue = totalDiscountValue;
  }

  @Override
  public BigDecimalWrapper calculateDiscountAmount(CalculateCartItemResult calculationCartResult) {
    BigDecimalWrapper discountAmount = calculationCartResult.getDiscountAmount();
    return discountWithTotalDiscount(calculationCartResult.getSubTotal(), discountAmount);
  }

  /**
   * 计算商品折扣后，再计算整单折扣.
   */
  private BigDecimalWrapper discountWithTotalDiscount(
      BigDecimalWrapper subtotal, BigDecimalWrapper discountAmount) {
    // The percent applies to the remaining amount, not to the subtotal: subtotal 50, existing
    // discount 10 and value 20 give 10 + 20*40/100 = 18.
    return discountAmount.plus(totalDiscountValue.multiply(subtotal.minus(discountAmount)).div(100.0));
  }
}
