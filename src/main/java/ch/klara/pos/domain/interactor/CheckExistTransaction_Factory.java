/*
 * Creates CheckExistTransaction instances from three providers. get() resolves every provider on
 * each call and builds a new use case. create only wraps providers into a factory, and newInstance
 * constructs a use case directly from resolved dependencies.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckExistTransaction_Factory implements Factory<CheckExistTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until get() is called.
   */
  public CheckExistTransaction_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public CheckExistTransaction get() {
    // The protected constructor is reachable because this factory is in the same package;
    // arguments follow its order of executor, post-execution thread, cart repository.
    return new CheckExistTransaction(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        cartRepositoryProvider.get());
  }

  public static CheckExistTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new CheckExistTransaction_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cartRepositoryProvider);
  }

  public static CheckExistTransaction newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CartRepository cartRepository) {
    // Bypasses the providers, for callers that already have the dependencies in hand.
    return new CheckExistTransaction(threadExecutor, postExecutionThread, cartRepository);
  }
}
