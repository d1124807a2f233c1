/*
 * Dagger factory that builds CalculateTotalDiscount from three providers: a ThreadExecutor, a
 * PostExecutionThread and a CartCalculation. It keeps the providers and asks each of them again on
 * every get, so the scope of each binding decides whether instances are shared. It sits in the use
 * case's package, which lets newInstance reach the protected constructor.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.interactor.cart.calculator.CartCalculation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CalculateTotalDiscount_Factory implements Factory<CalculateTotalDiscount> {
  /**
   * Holds whatever ThreadExecutor provider create receives; the constructor's "prioritize"
   * qualifier is honoured only if the caller passes that binding.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CartCalculation> cartCalculationProvider;

  public CalculateTotalDiscount_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartCalculation> cartCalculationProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cartCalculationProvider = cartCalculationProvider;
  }

  @Override
  public CalculateTotalDiscount get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cartCalculationProvider.get());
  }

  public static CalculateTotalDiscount_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartCalculation> cartCalculationProvider) {
    return new CalculateTotalDiscount_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cartCalculationProvider);
  }

  /**
   * Builds the use case directly from ready values and skips the providers.
   */
  public static CalculateTotalDiscount newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CartCalculation cartCalculation) {
    return new CalculateTotalDiscount(threadExecutor, postExecutionThread, cartCalculation);
  }
}
