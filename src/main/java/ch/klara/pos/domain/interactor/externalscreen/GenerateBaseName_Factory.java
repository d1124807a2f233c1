/*
 * Dagger factory for GenerateBaseName. create keeps four providers, and get resolves each one and
 * hands the values to newInstance, which calls the protected constructor from within the same
 * package.
 */
package ch.klara.pos.domain.interactor.externalscreen;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;
import ch.klara.pos.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateBaseName_Factory implements Factory<GenerateBaseName> {
  /**
   * Holding providers lets every get call resolve all four dependencies afresh, according to each
   * provider's scope.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashRegisterRepository> cashRegisterRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public GenerateBaseName_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> cashRegisterRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cashRegisterRepositoryProvider = cashRegisterRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public GenerateBaseName get() {
    // Each call builds a new GenerateBaseName; no instance is cached here.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        cashRegisterRepositoryProvider.get(),
        storeRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static GenerateBaseName_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> cashRegisterRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new GenerateBaseName_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        cashRegisterRepositoryProvider,
        storeRepositoryProvider);
  }

  /**
   * The cash register repository comes before the store repository, matching the constructor; the
   * two differ in type, so swapping them fails to compile.
   */
  public static GenerateBaseName newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashRegisterRepository cashRegisterRepository,
      StoreRepository storeRepository) {
    return new GenerateBaseName(
        threadExecutor, postExecutionThread, cashRegisterRepository, storeRepository);
  }
}
