/*
 * Builds SaleTransactionUseCase instances through Dagger's Factory interface. create stores
 * providers for the thread executor, the post-execution thread and the sale transaction
 * repository. Each get() resolves the three and passes the values to newInstance, which invokes
 * the protected constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleTransactionUseCase_Factory implements Factory<SaleTransactionUseCase> {
  /**
   * The providers are held unresolved, so dependencies are fetched on every get() call and not
   * when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleTransactionRepository> saleTransactionRepositoryProvider;

  public SaleTransactionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.saleTransactionRepositoryProvider = saleTransactionRepositoryProvider;
  }

  @Override
  public SaleTransactionUseCase get() {
    // Calls each provider once per get(), in constructor order, and yields a new use case each
    // time. Sharing of the repository between instances depends on the provider's binding.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), saleTransactionRepositoryProvider.get());
  }

  public static SaleTransactionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleTransactionRepository> saleTransactionRepositoryProvider) {
    // Static entry point that stores the providers without resolving them.
    return new SaleTransactionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, saleTransactionRepositoryProvider);
  }

  public static SaleTransactionUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SaleTransactionRepository saleTransactionRepository) {
    // Reachable because the protected constructor is visible within the package; this path takes
    // the dependencies directly and skips the providers.
    return new SaleTransactionUseCase(threadExecutor, postExecutionThread, saleTransactionRepository);
  }
}
