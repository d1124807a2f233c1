/*
 * Supplies CheckArticleHasVariant instances through Dagger's Factory interface, holding a Provider
 * for each of the three constructor dependencies. get() resolves them on every call and passes
 * them to newInstance, which calls the protected constructor, reachable because the factory shares
 * the package. The ThreadExecutor Provider handed in is expected to supply the executor that
 * matches the prioritize qualifier on the constructor.
 */
package ch.klara.pos.domain.interactor.article;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckArticleHasVariant_Factory implements Factory<CheckArticleHasVariant> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public CheckArticleHasVariant_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CheckArticleHasVariant get() {
    // A new CheckArticleHasVariant is built per call; no instance is kept.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  public static CheckArticleHasVariant_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new CheckArticleHasVariant_Factory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  /**
   * Creates the use case from dependencies already in hand, bypassing the Providers.
   */
  public static CheckArticleHasVariant newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProductRepository productRepository) {
    return new CheckArticleHasVariant(threadExecutor, postExecutionThread, productRepository);
  }
}
