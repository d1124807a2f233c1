/*
 * Dagger Factory for the LoadTemporaryCartItem use case: get() obtains a ThreadExecutor, a
 * PostExecutionThread and a TemporaryTransactionRepository from its providers and passes them to
 * newInstance, which builds a new LoadTemporaryCartItem. The providers are kept unresolved until
 * get() is called, so nothing is looked up while the factory is created, and no built use case is
 * reused.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadTemporaryCartItem_Factory implements Factory<LoadTemporaryCartItem> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository of temporary transactions that the use case loads cart items from.
   */
  private final Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider;

  public LoadTemporaryCartItem_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryTransactionRepositoryProvider = temporaryTransactionRepositoryProvider;
  }

  @Override
  public LoadTemporaryCartItem get() {
    // Each call resolves all three providers again and constructs a new use case.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), temporaryTransactionRepositoryProvider.get());
  }

  public static LoadTemporaryCartItem_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TemporaryTransactionRepository> temporaryTransactionRepositoryProvider) {
    // Only stores the providers; no dependency is created at this point.
    return new LoadTemporaryCartItem_Factory(threadExecutorProvider, postExecutionThreadProvider, temporaryTransactionRepositoryProvider);
  }

  public static LoadTemporaryCartItem newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TemporaryTransactionRepository temporaryTransactionRepository) {
    // Direct constructor call with arguments in the constructor's order: executor, post-execution
    // thread, repository.
    return new LoadTemporaryCartItem(threadExecutor, postExecutionThread, temporaryTransactionRepository);
  }
}
