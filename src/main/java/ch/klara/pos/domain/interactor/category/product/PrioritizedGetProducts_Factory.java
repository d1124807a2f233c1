/*
 * Dagger factory for PrioritizedGetProducts. It keeps one Provider per constructor argument and
 * builds a fresh use case on each get() by asking every provider for its current value. The static
 * create and newInstance give wiring code a way in without calling the constructors directly.
 */
package ch.klara.pos.domain.interactor.category.product;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGetProducts_Factory implements Factory<PrioritizedGetProducts> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public PrioritizedGetProducts_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public PrioritizedGetProducts get() {
    // Nothing is cached, so two get() calls give two separate use cases, and the providers are
    // read in constructor order.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Same as the constructor; it only wraps the three providers.
   */
  public static PrioritizedGetProducts_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new PrioritizedGetProducts_Factory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  /**
   * Builds from ready values and skips the providers. Because get() goes through here, both paths
   * share one constructor call.
   */
  public static PrioritizedGetProducts newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProductRepository productRepository) {
    return new PrioritizedGetProducts(threadExecutor, postExecutionThread, productRepository);
  }
}
