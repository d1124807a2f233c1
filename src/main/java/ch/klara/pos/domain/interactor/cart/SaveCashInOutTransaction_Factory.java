/*
 * Supplies SaveCashInOutTransaction use cases to Dagger from providers for a ThreadExecutor, a
 * PostExecutionThread and a CashInOutTransactionRepository. create wraps the three providers. Each
 * get call reads them and forwards the values through newInstance to the protected constructor,
 * reachable because both classes share a package.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashInOutTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCashInOutTransaction_Factory implements Factory<SaveCashInOutTransaction> {
  /**
   * Unqualified, matching the constructor's plain ThreadExecutor parameter, so the default
   * executor binding is expected here.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashInOutTransactionRepository> cashInOutTransactionRepositoryProvider;

  public SaveCashInOutTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashInOutTransactionRepository> cashInOutTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cashInOutTransactionRepositoryProvider = cashInOutTransactionRepositoryProvider;
  }

  @Override
  public SaveCashInOutTransaction get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        cashInOutTransactionRepositoryProvider.get());
  }

  public static SaveCashInOutTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashInOutTransactionRepository> cashInOutTransactionRepositoryProvider) {
    return new SaveCashInOutTransaction_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        cashInOutTransactionRepositoryProvider);
  }

  /**
   * Lets tests or manual wiring build the use case with dependencies they already hold, in
   * constructor order.
   */
  public static SaveCashInOutTransaction newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashInOutTransactionRepository cashInOutTransactionRepository) {
    return new SaveCashInOutTransaction(
        threadExecutor, postExecutionThread, cashInOutTransactionRepository);
  }
}
