/*
 * Builds RemoveTestTransaction use cases for Dagger by keeping one Provider per constructor
 * dependency and resolving them only when an instance is asked for. Callers either wrap providers
 * with create and then call get, or pass ready dependencies straight to newInstance; both routes
 * end in the same constructor call, with the executor, the post-execution thread and the
 * transaction repository in that order.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.BaseTransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveTestTransaction_Factory implements Factory<RemoveTestTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BaseTransactionRepository> repositoryProvider;

  public RemoveTestTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BaseTransactionRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Queries all three providers again on every call, so each get returns a new use case; whether
   * the dependencies inside it are shared depends on how those providers are scoped.
   */
  @Override
  public RemoveTestTransaction get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static RemoveTestTransaction_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BaseTransactionRepository> repositoryProvider) {
    return new RemoveTestTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The only place the constructor is called, so a change to its parameters needs a change here
   * and nowhere else in this class.
   */
  public static RemoveTestTransaction newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BaseTransactionRepository repository) {
    return new RemoveTestTransaction(threadExecutor, postExecutionThread, repository);
  }
}
