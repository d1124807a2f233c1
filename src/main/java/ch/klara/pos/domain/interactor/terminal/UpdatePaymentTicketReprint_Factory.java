/*
 * Factory that builds UpdatePaymentTicketReprint from three Providers, one per constructor
 * argument. create wraps the given providers in a new factory, get pulls one value from each
 * provider and builds a fresh use case on every call, and newInstance builds one from plain
 * values. The argument order in every method mirrors the use case constructor: executor,
 * post-execution thread, repository.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePaymentTicketReprint_Factory implements Factory<UpdatePaymentTicketReprint> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  public UpdatePaymentTicketReprint_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleTransactionRepositoryProvider = saleTransactionRepositoryProvider;
  }

  @Override
  public UpdatePaymentTicketReprint get() {
    // Each call asks every provider again and constructs a new UpdatePaymentTicketReprint, so this
    // method never returns a shared instance.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        saleTransactionRepositoryProvider.get());
  }

  public static UpdatePaymentTicketReprint_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    return new UpdatePaymentTicketReprint_Factory(
        threadExecutorProvider, postExecutionThreadProvider, saleTransactionRepositoryProvider);
  }

  /**
   * Being in the same package lets this method call the protected constructor.
   */
  public static UpdatePaymentTicketReprint newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleTransactionRepository saleTransactionRepository) {
    return new UpdatePaymentTicketReprint(
        threadExecutor, postExecutionThread, saleTransactionRepository);
  }
}
