/*
 * Dagger factory for DeleteHistories. It wraps a Provider for the thread executor, the
 * post-execution thread and the histories repository, and each get() builds a new use case from
 * fresh provider values.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.DeleteHistoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHistories_Factory implements Factory<DeleteHistories> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the repository whose fetchHistoriesToDelete call the use case returns.
   */
  private final Provider<DeleteHistoriesRepository> repositoryProvider;

  public DeleteHistories_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteHistoriesRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteHistories get() {
    // No caching happens here, so repeated calls yield distinct instances. The providers are read
    // in constructor order.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static DeleteHistories_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<DeleteHistoriesRepository> repositoryProvider) {
    return new DeleteHistories_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds from already-resolved dependencies and skips the providers entirely. get() funnels
   * through it as well.
   */
  public static DeleteHistories newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, DeleteHistoriesRepository repository) {
    return new DeleteHistories(threadExecutor, postExecutionThread, repository);
  }
}
