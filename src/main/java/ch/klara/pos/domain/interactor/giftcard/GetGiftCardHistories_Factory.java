/*
 * Dagger factory producing GetGiftCardHistories from providers of the thread executor, the
 * post-execution thread and GiftCardRepository. Components call create once and get per injection.
 * newInstance wraps the package-private constructor so that both get and outside callers use the
 * same construction path.
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGiftCardHistories_Factory implements Factory<GetGiftCardHistories> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GiftCardRepository> repositoryProvider;

  public GetGiftCardHistories_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GiftCardRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftCardHistories get() {
    // The providers are resolved on every call, and a new use case is built each time.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static GetGiftCardHistories_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GiftCardRepository> repositoryProvider) {
    return new GetGiftCardHistories_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The dependencies must be given in constructor order: executor, post-execution thread,
   * repository.
   */
  public static GetGiftCardHistories newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GiftCardRepository repository) {
    return new GetGiftCardHistories(threadExecutor, postExecutionThread, repository);
  }
}
