/*
 * Creates PrioritizedGetFilter for Dagger. get resolves the executor, thread and repository
 * providers and hands them to newInstance, which calls the public constructor, and create wraps
 * providers into a new factory.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetFilter_Factory implements Factory<PrioritizedGetFilter> {
  /**
   * Nothing here checks which executor this provider returns; the prioritize qualifier is applied
   * when the dependency graph chooses the provider passed in.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<FilterRepository> repositoryProvider;

  public PrioritizedGetFilter_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FilterRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrioritizedGetFilter get() {
    return newInstance(
        executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  public static PrioritizedGetFilter_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FilterRepository> repositoryProvider) {
    return new PrioritizedGetFilter_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  public static PrioritizedGetFilter newInstance(
      ThreadExecutor executor, PostExecutionThread thread, FilterRepository repository) {
    return new PrioritizedGetFilter(executor, thread, repository);
  }
}
