/*
 * Dagger factory for CartCalculationWithoutTotalDiscount: it stores the TestCaseCollector provider
 * and, on each get(), takes a collector from it and builds a new calculation through newInstance.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartCalculationWithoutTotalDiscount_Factory implements Factory<CartCalculationWithoutTotalDiscount> {
  private final Provider<TestCaseCollector> testCaseCollectorProvider;

  public CartCalculationWithoutTotalDiscount_Factory(
      Provider<TestCaseCollector> testCaseCollectorProvider) {
    this.testCaseCollectorProvider = testCaseCollectorProvider;
  }

  @Override
  public CartCalculationWithoutTotalDiscount get() {
    return newInstance(testCaseCollectorProvider.get());
  }

  public static CartCalculationWithoutTotalDiscount_Factory create(
      Provider<TestCaseCollector> testCaseCollectorProvider) {
    return new CartCalculationWithoutTotalDiscount_Factory(testCaseCollectorProvider);
  }

  /**
   * Builds the object from a collector already in hand, without going through any provider; each
   * call returns a new instance.
   */
  public static CartCalculationWithoutTotalDiscount newInstance(
      TestCaseCollector testCaseCollector) {
    return new CartCalculationWithoutTotalDiscount(testCaseCollector);
  }
}
