/*
 * Factory that builds SyncFilterAndCategory for Dagger from four providers: executor,
 * post-execution thread, filter repository and category repository. get, create and newInstance
 * all pass the filter repository before the category repository, matching the use case
 * constructor; swapping them would not compile, because the two types differ.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFilterAndCategory_Factory implements Factory<SyncFilterAndCategory> {
  /**
   * Providers are stored unresolved; the four fields match the use case constructor arguments one
   * to one and in order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public SyncFilterAndCategory_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * Resolves all four providers on each call and returns a fresh instance; no instance is cached
   * here.
   */
  @Override
  public SyncFilterAndCategory get() {
    return new SyncFilterAndCategory(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        filterRepositoryProvider.get(),
        categoryRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving any of them.
   */
  public static SyncFilterAndCategory_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new SyncFilterAndCategory_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        filterRepositoryProvider,
        categoryRepositoryProvider);
  }

  /**
   * Constructs directly from resolved objects, for callers that already hold the dependencies.
   */
  public static SyncFilterAndCategory newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FilterRepository filterRepository,
      CategoryRepository categoryRepository) {
    return new SyncFilterAndCategory(
        threadExecutor, postExecutionThread, filterRepository, categoryRepository);
  }
}
