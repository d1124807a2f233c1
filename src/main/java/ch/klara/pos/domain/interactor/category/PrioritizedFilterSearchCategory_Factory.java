/*
 * Factory that builds PrioritizedFilterSearchCategory for Dagger from four providers: executor,
 * post-execution thread, category repository and product repository. get, create and newInstance
 * all follow the use case constructor's parameter order, which must stay in step with it if
 * parameters are added or reordered.
 */
package ch.klara.pos.domain.interactor.category;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedFilterSearchCategory_Factory implements Factory<PrioritizedFilterSearchCategory> {
  /**
   * Providers are stored unresolved; the four fields match the use case constructor arguments one
   * to one and in order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public PrioritizedFilterSearchCategory_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Resolves all four providers on each call and returns a fresh instance; no instance is cached
   * here.
   */
  @Override
  public PrioritizedFilterSearchCategory get() {
    return new PrioritizedFilterSearchCategory(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        categoryRepositoryProvider.get(),
        productRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers without resolving any of them.
   */
  public static PrioritizedFilterSearchCategory_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new PrioritizedFilterSearchCategory_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        categoryRepositoryProvider,
        productRepositoryProvider);
  }

  /**
   * Constructs directly from resolved objects, for callers that already hold the dependencies.
   */
  public static PrioritizedFilterSearchCategory newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CategoryRepository categoryRepository,
      ProductRepository productRepository) {
    return new PrioritizedFilterSearchCategory(
        threadExecutor, postExecutionThread, categoryRepository, productRepository);
  }
}
