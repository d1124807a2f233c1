/*
 * Supplies PrioritizedGenerateCartUuid use cases to Dagger. create stores providers for a
 * ThreadExecutor, a PostExecutionThread and a CartRepository; each get call reads all three and
 * forwards them through newInstance to the constructor.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedGenerateCartUuid_Factory implements Factory<PrioritizedGenerateCartUuid> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public PrioritizedGenerateCartUuid_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public PrioritizedGenerateCartUuid get() {
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), cartRepositoryProvider.get());
  }

  public static PrioritizedGenerateCartUuid_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new PrioritizedGenerateCartUuid_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cartRepositoryProvider);
  }

  /**
   * Called directly, any ThreadExecutor is accepted; the "prioritize" choice is only enforced
   * through injection.
   */
  public static PrioritizedGenerateCartUuid newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CartRepository cartRepository) {
    return new PrioritizedGenerateCartUuid(threadExecutor, postExecutionThread, cartRepository);
  }
}
