/*
 * Builds FilterSearchCategory objects for the dependency graph from three providers: a
 * ThreadExecutor, a PostExecutionThread and a CategoryRepository. The constructor and create()
 * only store the providers. Nothing is resolved until get() runs, which pulls one value from each
 * provider and hands them to newInstance().
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterSearchCategory_Factory implements Factory<FilterSearchCategory> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  /**
   * Stores the providers without calling them, so building this factory never builds its
   * dependencies.
   */
  public FilterSearchCategory_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CategoryRepository> categoryRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public FilterSearchCategory get() {
    // Each call asks every provider again and returns a new FilterSearchCategory. Whether the
    // executor, thread or repository are shared between calls depends only on how those providers
    // are bound.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), categoryRepositoryProvider.get());
  }

  public static FilterSearchCategory_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<CategoryRepository> categoryRepositoryProvider) {
    return new FilterSearchCategory_Factory(threadExecutorProvider, postExecutionThreadProvider, categoryRepositoryProvider);
  }

  public static FilterSearchCategory newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CategoryRepository categoryRepository) {
    return new FilterSearchCategory(threadExecutor, postExecutionThread, categoryRepository);
  }
}
