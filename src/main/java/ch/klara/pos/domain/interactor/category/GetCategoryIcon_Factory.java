/*
 * Factory that builds GetCategoryIcon for Dagger from three providers: thread executor,
 * post-execution thread and category repository. It sits in the same package because the use case
 * constructor is package-private. create wraps providers into a factory, get resolves them, and
 * newInstance takes ready objects.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCategoryIcon_Factory implements Factory<GetCategoryIcon> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public GetCategoryIcon_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * Calls each provider on every invocation and returns a new GetCategoryIcon each time; whether
   * the dependencies are shared depends on the providers' bindings.
   */
  @Override
  public GetCategoryIcon get() {
    return new GetCategoryIcon(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        categoryRepositoryProvider.get());
  }

  public static GetCategoryIcon_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new GetCategoryIcon_Factory(
        threadExecutorProvider, postExecutionThreadProvider, categoryRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved dependencies and bypasses the providers entirely.
   */
  public static GetCategoryIcon newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CategoryRepository categoryRepository) {
    return new GetCategoryIcon(threadExecutor, postExecutionThread, categoryRepository);
  }
}
