/*
 * Dagger Factory that builds SendReceiptEmail. The three Providers given at construction are read
 * on each get call, in constructor order, and their values go to newInstance.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReceiptEmail_Factory implements Factory<SendReceiptEmail> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * One repository Provider feeds both the send and the save made on failure, since the use case
   * keeps a single repository field.
   */
  private final Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  public SendReceiptEmail_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleTransactionRepositoryProvider = saleTransactionRepositoryProvider;
  }

  @Override
  public SendReceiptEmail get() {
    // Creates a new SendReceiptEmail on every call, asking each Provider again.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        saleTransactionRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor; it stores the Providers and resolves none.
   */
  public static SendReceiptEmail_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    return new SendReceiptEmail_Factory(
        threadExecutorProvider, postExecutionThreadProvider, saleTransactionRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved values, using package access to reach the protected
   * constructor.
   */
  public static SendReceiptEmail newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleTransactionRepository saleTransactionRepository) {
    return new SendReceiptEmail(
        threadExecutor, postExecutionThread, saleTransactionRepository);
  }
}
