/*
 * Dagger Factory that builds PrioritizedGetPaymentCardType. Three Providers are kept at
 * construction, and on each get call they are read in constructor order and their values passed to
 * newInstance.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetPaymentCardType_Factory
    implements Factory<PrioritizedGetPaymentCardType> {
  /**
   * Must yield the executor bound under the name "prioritize", to match the qualifier on the
   * constructor parameter it feeds.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PrioritizedGetPaymentCardType_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PrioritizedGetPaymentCardType get() {
    // A new instance is created on every call, and the Providers are queried again each time.
    // Sharing of dependencies therefore rests on the Providers' own scoping.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        paymentRepositoryProvider.get());
  }

  /**
   * Same as the public constructor; it keeps the Providers without resolving them.
   */
  public static PrioritizedGetPaymentCardType_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PrioritizedGetPaymentCardType_Factory(
        threadExecutorProvider, postExecutionThreadProvider, paymentRepositoryProvider);
  }

  /**
   * Takes already resolved values, skipping the Providers, and calls the protected constructor
   * from within the package.
   */
  public static PrioritizedGetPaymentCardType newInstance(
      ThreadExecutor executor, PostExecutionThread thread, PaymentRepository repository) {
    return new PrioritizedGetPaymentCardType(executor, thread, repository);
  }
}
