/*
 * Creates GetProducts objects from a ThreadExecutor, a PostExecutionThread and a
 * ProductRepository. These are taken from providers only when get() runs and are passed through
 * newInstance().
 */
package ch.klara.pos.domain.interactor.category.product;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProducts_Factory implements Factory<GetProducts> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Despite its name, this provider supplies a ProductRepository, and that repository is what
   * GetProducts receives as its third argument.
   */
  private final Provider<ProductRepository> categoryRepositoryProvider;

  public GetProducts_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> categoryRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public GetProducts get() {
    // No caching: every call resolves all three providers and constructs a fresh GetProducts, so a
    // caller wanting one shared instance must keep the result itself.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), categoryRepositoryProvider.get());
  }

  public static GetProducts_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> categoryRepositoryProvider) {
    return new GetProducts_Factory(threadExecutorProvider, postExecutionThreadProvider, categoryRepositoryProvider);
  }

  /**
   * Skips the providers; the values go straight to the GetProducts constructor in the same order.
   */
  public static GetProducts newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRepository categoryRepository) {
    return new GetProducts(threadExecutor, postExecutionThread, categoryRepository);
  }
}
