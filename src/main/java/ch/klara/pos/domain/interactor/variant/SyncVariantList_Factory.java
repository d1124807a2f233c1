/*
 * Builds SyncVariantList objects from a ThreadExecutor, a PostExecutionThread and a
 * VariantRepository taken from providers. It resolves them only in get() and constructs through
 * newInstance().
 */
package ch.klara.pos.domain.interactor.variant;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.VariantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncVariantList_Factory implements Factory<SyncVariantList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The same provider type the other variant factories use for their repository.
   */
  private final Provider<VariantRepository> variantRepositoryProvider;

  public SyncVariantList_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<VariantRepository> variantRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.variantRepositoryProvider = variantRepositoryProvider;
  }

  @Override
  public SyncVariantList get() {
    // Returns a new SyncVariantList per call; no syncing happens here, only construction.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), variantRepositoryProvider.get());
  }

  public static SyncVariantList_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<VariantRepository> variantRepositoryProvider) {
    return new SyncVariantList_Factory(threadExecutorProvider, postExecutionThreadProvider, variantRepositoryProvider);
  }

  /**
   * Constructs directly from values already resolved, in the same order get() uses.
   */
  public static SyncVariantList newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, VariantRepository variantRepository) {
    return new SyncVariantList(threadExecutor, postExecutionThread, variantRepository);
  }
}
