/*
 * Dagger factory for the base CartCalculation: each get() asks the stored provider for a
 * TestCaseCollector and constructs a new CartCalculation, reaching its package-private constructor
 * from within the same package.
 */
package ch.klara.pos.domain.interactor.cart.calculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartCalculation_Factory implements Factory<CartCalculation> {
  private final Provider<TestCaseCollector> testCaseCollectorProvider;

  public CartCalculation_Factory(Provider<TestCaseCollector> testCaseCollectorProvider) {
    this.testCaseCollectorProvider = testCaseCollectorProvider;
  }

  @Override
  public CartCalculation get() {
    return newInstance(testCaseCollectorProvider.get());
  }

  public static CartCalculation_Factory create(Provider<TestCaseCollector> testCaseCollectorProvider) {
    return new CartCalculation_Factory(testCaseCollectorProvider);
  }

  public static CartCalculation newInstance(TestCaseCollector testCaseCollector) {
    return new CartCalculation(testCaseCollector);
  }
}
