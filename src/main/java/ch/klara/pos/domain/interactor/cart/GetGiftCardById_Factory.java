/*
 * Supplies GetGiftCardById use cases to Dagger. create keeps a ThreadExecutor provider, a
 * PostExecutionThread provider and a GiftCardRepository provider. get reads all three each time
 * and forwards them through newInstance to the constructor, which is protected but reachable here
 * because both classes share a package.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGiftCardById_Factory implements Factory<GetGiftCardById> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  public GetGiftCardById_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
  }

  @Override
  public GetGiftCardById get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        giftCardRepositoryProvider.get());
  }

  public static GetGiftCardById_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GiftCardRepository> giftCardRepositoryProvider) {
    return new GetGiftCardById_Factory(
        threadExecutorProvider, postExecutionThreadProvider, giftCardRepositoryProvider);
  }

  /**
   * Direct path for wiring by hand: the three arguments must follow the constructor's order.
   */
  public static GetGiftCardById newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GiftCardRepository giftCardRepository) {
    return new GetGiftCardById(threadExecutor, postExecutionThread, giftCardRepository);
  }
}
