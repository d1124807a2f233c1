/*
 * Builds and runs the cart price calculation as a chain of Calculation decorators. calculate reads
 * the cart's articles, reports the cart to the collector, runs the chain, reports the result and
 * returns it. The chain is assembled inside out: a discount stage from getDiscountCalculation,
 * wrapped by DiscountDisallowedArticleCalculator, then VAT, VAT rounding correction and VAT
 * summary stages, and finally SummaryCalculator for the gross and net totals. Subclasses change
 * only the discount stage by overriding getDiscountCalculation.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

import ch.klara.pos.domain.interactor.cart.calculator.discount.TotalDiscountCalculation;
import ch.klara.pos.domain.interactor.cart.calculator.discount.perposition.PerPositionDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.model.TotalDiscount;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculationParam;
import ch.klara.pos.domain.interactor.cart.calculator.undiscount.DiscountDisallowedArticleCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.vat.VatCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.vat.VatCorrectRoundingCalculator;
import ch.klara.pos.domain.interactor.cart.calculator.vat.VatSummaryCalculator;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;

import java.util.List;

import javax.inject.Inject;

public class CartCalculation {

  protected final TestCaseCollector testCaseCollector;

  @Inject
  CartCalculation(TestCaseCollector testCaseCollector) {
    this.testCaseCollector = testCaseCollector;
  }

  public CalculateCartResult calculate(CalculationParam param) {
    final Cart cart = param.getCart();
    List<CartItem> items = cart.getArticles();
    testCaseCollector.input(cart);
    // A new chain is built on each call, so the TotalDiscount derived from one param is never
    // reused for another cart.
    CalculateCartResult result = buildCalculator(param).calculate(items);
    testCaseCollector.output(result);
    return result;
  }

  private Calculation buildCalculator(CalculationParam param) {
    Calculation calculation = getDiscountCalculation(param);
    Calculation calculationWithVatPos = getVatCalculation(
        new DiscountDisallowedArticleCalculator(calculation));
    return new SummaryCalculator(calculationWithVatPos);
  }

  /**
   * Hook for subclasses; the default reads the cart-level discount from param and lets
   * TotalDiscountCalculation pick the matching strategy.
   */
  protected Calculation getDiscountCalculation(CalculationParam param) {
    PerPositionDiscount perPositionDiscount = new PerPositionDiscount();
    TotalDiscount model = new TotalDiscount(param);
    return new TotalDiscountCalculation(perPositionDiscount, model);
  }

  private Calculation getVatCalculation(Calculation discountCalculation) {
    final VatCalculator vatCalculator = new VatCalculator(
        discountCalculation);
    final VatCorrectRoundingCalculator correctVatCalculator = new VatCorrectRoundingCalculator(
        vatCalculator);
    return new VatSummaryCalculator(correctVatCalculator);
  }
}
