/*
 * Builds SyncArticleList objects for Dagger from three injected providers. The factory stores the
 * providers and calls none of them until get() runs. Each get() then asks every provider for a
 * current value, in the order executor, post-execution thread, repository, and passes the three to
 * newInstance, which runs the constructor.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncArticleList_Factory implements Factory<SyncArticleList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public SyncArticleList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Every call builds a new SyncArticleList. Whether the dependencies are shared between calls
   * depends only on how each provider is scoped, not on this factory.
   */
  @Override
  public SyncArticleList get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them, so a provider that fails
   * does so only at the first get().
   */
  public static SyncArticleList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SyncArticleList_Factory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  /**
   * Runs the constructor directly from ready values, with no provider lookup, for callers that
   * already hold the dependencies.
   */
  public static SyncArticleList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ProductRepository productRepository) {
    return new SyncArticleList(threadExecutor, postExecutionThread, productRepository);
  }
}
