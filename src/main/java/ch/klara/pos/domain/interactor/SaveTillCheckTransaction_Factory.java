/*
 * Supplies SaveTillCheckTransaction instances to Dagger by holding providers for the executor, the
 * post-execution thread and the till check repository. get resolves the providers and delegates to
 * newInstance, which is the only place the constructor is invoked.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TillCheckRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTillCheckTransaction_Factory implements Factory<SaveTillCheckTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TillCheckRepository> repositoryProvider;

  public SaveTillCheckTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TillCheckRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves all providers again and builds a new SaveTillCheckTransaction.
   */
  @Override
  public SaveTillCheckTransaction get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SaveTillCheckTransaction_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TillCheckRepository> repositoryProvider) {
    return new SaveTillCheckTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls a package-private constructor, so this class must stay in the same package as
   * SaveTillCheckTransaction.
   */
  public static SaveTillCheckTransaction newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TillCheckRepository repository) {
    return new SaveTillCheckTransaction(threadExecutor, postExecutionThread, repository);
  }
}
