/*
 * Dagger factory for GenerateGiftCardId. The constructor only stores the three providers. Values
 * are resolved on each get and handed in order (executor, post-execution thread, gift card
 * repository) to newInstance, which invokes the protected constructor from within the same
 * package.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class GenerateGiftCardId_Factory implements Factory<GenerateGiftCardId> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the repository that performs the actual id generation; the use case itself only
   * forwards the uuid to it.
   */
  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  public GenerateGiftCardId_Factory(Provider<ThreadExecutor> threadExecutorProvider,
                                    Provider<PostExecutionThread> postExecutionThreadProvider,
                                    Provider<GiftCardRepository> giftCardRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
  }

  @Override
  public GenerateGiftCardId get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), giftCardRepositoryProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory, so callers that want one shared factory
   * must keep the returned instance.
   */
  public static GenerateGiftCardId_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
                                                  Provider<PostExecutionThread> postExecutionThreadProvider,
                                                  Provider<GiftCardRepository> giftCardRepositoryProvider) {
    return new GenerateGiftCardId_Factory(threadExecutorProvider, postExecutionThreadProvider, giftCardRepositoryProvider);
  }

  /**
   * Lets callers build the use case from ready values without providers; get delegates here as
   * well.
   */
  public static GenerateGiftCardId newInstance(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread, GiftCardRepository giftCardRepository) {
    return new GenerateGiftCardId(threadExecutor, postExecutionThread, giftCardRepository);
  }
}
