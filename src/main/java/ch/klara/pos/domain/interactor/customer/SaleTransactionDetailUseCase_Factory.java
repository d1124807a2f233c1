/*
 * Builds SaleTransactionDetailUseCase instances through Dagger's Factory interface. create stores
 * providers for the thread executor, the post-execution thread and the sale transaction
 * repository. Each get() resolves all three and passes them to newInstance, which calls the
 * protected constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleTransactionDetailUseCase_Factory implements Factory<SaleTransactionDetailUseCase> {
  /**
   * Kept as providers so nothing is resolved until get(), and each get() resolves them again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  public SaleTransactionDetailUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleTransactionRepositoryProvider = saleTransactionRepositoryProvider;
  }

  @Override
  public SaleTransactionDetailUseCase get() {
    // Calls each provider once, in constructor order, and returns a new use case. Whether the
    // repository instance is shared depends on its binding.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleTransactionRepositoryProvider.get());
  }

  public static SaleTransactionDetailUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    // Static entry point; it only wraps the providers.
    return new SaleTransactionDetailUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, saleTransactionRepositoryProvider);
  }

  public static SaleTransactionDetailUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SaleTransactionRepository saleTransactionRepository) {
    // Works because the protected constructor is visible to this same-package class; it bypasses
    // the providers for callers that already hold the dependencies.
    return new SaleTransactionDetailUseCase(threadExecutor, postExecutionThread, saleTransactionRepository);
  }
}
