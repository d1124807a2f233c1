/*
 * Produces LoadCartDetail for injection from providers of the two executors and the cart
 * repository. get resolves all three at call time and passes them to newInstance, which calls the
 * protected constructor. create builds the factory itself from providers.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadCartDetail_Factory implements Factory<LoadCartDetail> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Held as a Provider rather than a resolved CartRepository, so resolution happens on each get
   * call and the factory can be built before the repository exists.
   */
  private final Provider<CartRepository> repositoryProvider;

  public LoadCartDetail_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadCartDetail get() {
    // Each get returns a new LoadCartDetail, holding whatever repository the provider hands out at
    // that moment.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static LoadCartDetail_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> repositoryProvider) {
    return new LoadCartDetail_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static LoadCartDetail newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CartRepository repository) {
    return new LoadCartDetail(threadExecutor, postExecutionThread, repository);
  }
}
