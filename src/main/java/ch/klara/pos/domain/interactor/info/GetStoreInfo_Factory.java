/*
 * Creates GetStoreInfo use cases for Dagger from four providers, one for each constructor
 * argument. get() asks every provider for a fresh value on each call and passes the results to
 * newInstance. Whether separate use cases share an executor or a repository therefore depends only
 * on how those providers are scoped. create wraps providers in a factory, and newInstance builds a
 * use case from values already in hand.
 */
package ch.klara.pos.domain.interactor.info;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;
import ch.klara.pos.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreInfo_Factory implements Factory<GetStoreInfo> {
  /**
   * Supplies the first constructor argument; the other three providers follow in the same order as
   * the GetStoreInfo constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashRegisterRepository> cashRegisterRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public GetStoreInfo_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> cashRegisterRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cashRegisterRepositoryProvider = cashRegisterRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GetStoreInfo get() {
    // Each call builds a new GetStoreInfo, because nothing here caches the instance. The providers
    // are read left to right: thread executor, post-execution thread, cash register repository,
    // then store repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), cashRegisterRepositoryProvider.get(), storeRepositoryProvider.get());
  }

  public static GetStoreInfo_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> cashRegisterRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GetStoreInfo_Factory(threadExecutorProvider, postExecutionThreadProvider, cashRegisterRepositoryProvider, storeRepositoryProvider);
  }

  public static GetStoreInfo newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CashRegisterRepository cashRegisterRepository,
      StoreRepository storeRepository) {
    // The arguments must keep the constructor's order, with the cash register repository before
    // the store repository. Both repositories share no supertype shown here, so swapping them
    // would not compile.
    return new GetStoreInfo(threadExecutor, postExecutionThread, cashRegisterRepository, storeRepository);
  }
}
