/*
 * Dagger Factory for the GetProductSetItems use case: get() reads a ThreadExecutor, a
 * PostExecutionThread and a ProductRepository from its providers and passes them to newInstance,
 * which builds a new GetProductSetItems. No instance is stored, so each get() constructs a fresh
 * use case while the dependencies are as shared as their providers make them.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductSetItems_Factory implements Factory<GetProductSetItems> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Gives the ProductRepository the use case reads from; resolved only inside get().
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  public GetProductSetItems_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetProductSetItems get() {
    // Each call resolves the three providers again, in constructor order.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  public static GetProductSetItems_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ProductRepository> productRepositoryProvider) {
    // Creates the factory without calling any provider.
    return new GetProductSetItems_Factory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  public static GetProductSetItems newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProductRepository productRepository) {
    // Direct constructor call with arguments ordered executor, post-execution thread, product
    // repository.
    return new GetProductSetItems(threadExecutor, postExecutionThread, productRepository);
  }
}
