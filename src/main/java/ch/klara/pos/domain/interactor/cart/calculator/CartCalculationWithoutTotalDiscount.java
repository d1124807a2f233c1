/*
 * Variant of CartCalculation that keeps the rest of the chain but swaps the discount stage for
 * NonTotalDiscountCalculator, so the cart-level discount in the param is not read.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

import ch.klara.pos.domain.interactor.cart.calculator.discount.total.impl.NonTotalDiscountCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculationParam;

import javax.inject.Inject;

public class CartCalculationWithoutTotalDiscount extends CartCalculation {

  @Inject
  CartCalculationWithoutTotalDiscount(TestCaseCollector testCaseCollector) {
    super(testCaseCollector);
  }

  @Override
  protected Calculation getDiscountCalculation(CalculationParam param) {
    return new NonTotalDiscountCalculator();
  }
}
