/*
 * Dagger factory for CalculateWithoutTotalDiscount that holds providers for the executor, the
 * post-execution thread and CartCalculationWithoutTotalDiscount. get resolves all three providers
 * in argument order and hands the values to newInstance. newInstance calls the protected
 * constructor, which works because the factory shares the use case's package.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculationWithoutTotalDiscount;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CalculateWithoutTotalDiscount_Factory implements Factory<CalculateWithoutTotalDiscount> {
  /**
   * This must be the provider bound as "prioritize", because the factory carries no qualifier of
   * its own and passes the executor straight to the constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CartCalculationWithoutTotalDiscount> cartCalculationProvider;

  public CalculateWithoutTotalDiscount_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartCalculationWithoutTotalDiscount> cartCalculationProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cartCalculationProvider = cartCalculationProvider;
  }

  @Override
  public CalculateWithoutTotalDiscount get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cartCalculationProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the no-argument rule factories, there is no shared
   * holder instance.
   */
  public static CalculateWithoutTotalDiscount_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartCalculationWithoutTotalDiscount> cartCalculationProvider) {
    return new CalculateWithoutTotalDiscount_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cartCalculationProvider);
  }

  public static CalculateWithoutTotalDiscount newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CartCalculationWithoutTotalDiscount cartCalculation) {
    return new CalculateWithoutTotalDiscount(threadExecutor, postExecutionThread, cartCalculation);
  }
}
