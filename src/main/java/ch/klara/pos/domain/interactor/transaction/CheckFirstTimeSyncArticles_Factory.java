/*
 * Factory producing CheckFirstTimeSyncArticles from providers of its three constructor arguments.
 * create only stores the providers. get resolves each provider in constructor order and passes the
 * results to newInstance, which can also be called directly with ready values. Every get call
 * yields a new use case object.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFirstTimeSyncArticles_Factory implements Factory<CheckFirstTimeSyncArticles> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public CheckFirstTimeSyncArticles_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public CheckFirstTimeSyncArticles get() {
    // Providers are resolved in constructor order (executor, post-execution thread, then
    // repository), and this factory does not cache the resulting objects.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        productRepositoryProvider.get());
  }

  public static CheckFirstTimeSyncArticles_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    // Resolves nothing; the providers are first asked for values when get is called.
    return new CheckFirstTimeSyncArticles_Factory(
        threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  public static CheckFirstTimeSyncArticles newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ProductRepository productRepository) {
    // Being in the same package lets this static method reach the protected constructor.
    return new CheckFirstTimeSyncArticles(
        threadExecutor, postExecutionThread, productRepository);
  }
}
