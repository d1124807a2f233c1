/*
 * Supplies SetStore instances to Dagger through four providers: the executor, the post-execution
 * thread, the sale agent repository and the store repository. get resolves them in that order and
 * calls newInstance, which forwards them to the protected SetStore constructor in the same order.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;
import ch.klara.pos.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetStore_Factory implements Factory<SetStore> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Despite its generic name this field holds the SaleAgentRepository provider; the
   * StoreRepository comes from storeRepositoryProvider.
   */
  private final Provider<SaleAgentRepository> repositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public SetStore_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  /**
   * Each call queries all four providers again and builds a new SetStore; the sale agent
   * repository goes third and the store repository fourth, matching the constructor.
   */
  @Override
  public SetStore get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static SetStore_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new SetStore_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, storeRepositoryProvider);
  }

  /**
   * The single constructor call in this class; it compiles here because the protected constructor
   * is reachable from the same package.
   */
  public static SetStore newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SaleAgentRepository saleAgentRepository,
      StoreRepository storeRepository) {
    return new SetStore(threadExecutor, postExecutionThread, saleAgentRepository, storeRepository);
  }
}
