/*
 * Builds SyncCompanyLogo objects for Dagger. Providers for the executor, the post-execution thread
 * and the base-receipt-info repository are stored at construction. Each get() resolves all three
 * and forwards them to newInstance, which calls the constructor. The static create and newInstance
 * give callers a way in with providers or with plain values.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCompanyLogo_Factory implements Factory<SyncCompanyLogo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetBaseReceiptInfoRepository> repositoryProvider;

  public SyncCompanyLogo_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetBaseReceiptInfoRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call gives a new SyncCompanyLogo. Whether the repository instance repeats between calls
   * depends only on how its provider is scoped.
   */
  @Override
  public SyncCompanyLogo get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Keeps the providers unresolved, so any error in resolving them is deferred to get().
   */
  public static SyncCompanyLogo_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetBaseReceiptInfoRepository> repositoryProvider) {
    return new SyncCompanyLogo_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Constructs straight from ready dependencies, without consulting any provider.
   */
  public static SyncCompanyLogo newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GetBaseReceiptInfoRepository repository) {
    return new SyncCompanyLogo(threadExecutor, postExecutionThread, repository);
  }
}
