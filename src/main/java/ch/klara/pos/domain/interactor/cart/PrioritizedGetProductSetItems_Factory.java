/*
 * Supplies PrioritizedGetProductSetItems use cases to Dagger. create stores providers for a
 * ThreadExecutor, a PostExecutionThread and a ProductRepository. Each get call reads the three
 * providers and forwards their values through newInstance to the public constructor.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetProductSetItems_Factory implements Factory<PrioritizedGetProductSetItems> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public PrioritizedGetProductSetItems_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public PrioritizedGetProductSetItems get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        productRepositoryProvider.get());
  }

  public static PrioritizedGetProductSetItems_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new PrioritizedGetProductSetItems_Factory(
        threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  public static PrioritizedGetProductSetItems newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository) {
    return new PrioritizedGetProductSetItems(
        threadExecutor, postExecutionThread, productRepository);
  }
}
