/*
 * Applies no cart-wide discount: each item keeps its per-position discount, which
 * DiscountCalculator then only rounds and subtracts from the subtotal.
 */
package ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;

/** 非整单折扣 */
public class NonTotalDiscountCalculator extends DiscountCalculator {

  @Override
  public BigDecimalWrapper calculateDiscountAmount(CalculateCartItemResult calculationCartResult) {
    return calculationCartResult.getDiscountAmount();
  }
}
