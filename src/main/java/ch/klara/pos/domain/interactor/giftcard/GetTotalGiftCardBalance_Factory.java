/*
 * Produces GetTotalGiftCardBalance objects from a ThreadExecutor, a PostExecutionThread and a
 * GiftCardRepository. The factory keeps only the three providers and leaves resolving them to
 * get(), which forwards their values to newInstance().
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTotalGiftCardBalance_Factory implements Factory<GetTotalGiftCardBalance> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GiftCardRepository> repositoryProvider;

  /**
   * The providers are stored as given; a null provider would only fail later, when get() calls it.
   */
  public GetTotalGiftCardBalance_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GiftCardRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTotalGiftCardBalance get() {
    // Builds a new GetTotalGiftCardBalance per call from freshly resolved providers; no balance is
    // computed here.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static GetTotalGiftCardBalance_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<GiftCardRepository> repositoryProvider) {
    return new GetTotalGiftCardBalance_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static GetTotalGiftCardBalance newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GiftCardRepository repository) {
    return new GetTotalGiftCardBalance(threadExecutor, postExecutionThread, repository);
  }
}
