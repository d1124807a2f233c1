/*
 * Factory that creates GetPaymentCardType from providers of its executor, post-execution thread
 * and PaymentRepository. create stores the providers, get resolves them in constructor order and
 * builds a new use case on each call, and newInstance skips the providers by taking ready objects.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentCardType_Factory implements Factory<GetPaymentCardType> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public GetPaymentCardType_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public GetPaymentCardType get() {
    // Each call resolves the three providers afresh and builds a new GetPaymentCardType.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        paymentRepositoryProvider.get());
  }

  public static GetPaymentCardType_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new GetPaymentCardType_Factory(
        threadExecutorProvider, postExecutionThreadProvider, paymentRepositoryProvider);
  }

  public static GetPaymentCardType newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PaymentRepository paymentRepository) {
    // Being in the same package as the use case makes its protected constructor reachable here.
    return new GetPaymentCardType(threadExecutor, postExecutionThread, paymentRepository);
  }
}
