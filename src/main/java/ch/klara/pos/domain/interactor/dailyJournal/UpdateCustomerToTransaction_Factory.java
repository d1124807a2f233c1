/*
 * Supplies UpdateCustomerToTransaction to Dagger from three providers: executor, post-execution
 * thread and sale-transaction repository. get resolves each provider and calls newInstance, create
 * wraps providers into a factory, and newInstance builds the use case from values that are already
 * resolved.
 */
package ch.klara.pos.domain.interactor.dailyJournal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCustomerToTransaction_Factory implements Factory<UpdateCustomerToTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  public UpdateCustomerToTransaction_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleTransactionRepositoryProvider = saleTransactionRepositoryProvider;
  }

  @Override
  public UpdateCustomerToTransaction get() {
    // Each call resolves the three providers again and builds a new use case object.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        saleTransactionRepositoryProvider.get());
  }

  public static UpdateCustomerToTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    return new UpdateCustomerToTransaction_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        saleTransactionRepositoryProvider);
  }

  /**
   * Arguments go in the constructor's order. The protected constructor is reachable here because
   * this class shares the use case's package.
   */
  public static UpdateCustomerToTransaction newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleTransactionRepository saleTransactionRepository) {
    return new UpdateCustomerToTransaction(
        threadExecutor, postExecutionThread, saleTransactionRepository);
  }
}
