/*
 * Builds SyncCashAccounts objects for Dagger. The factory keeps three providers: executor,
 * post-execution thread and cash-account repository. It resolves them freshly on every get(), then
 * hands the values to newInstance, which calls the constructor. The static create wraps providers,
 * and the static newInstance takes plain values.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCashAccounts_Factory implements Factory<SyncCashAccounts> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashAccountRepository> repositoryProvider;

  public SyncCashAccounts_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashAccountRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a new use case. Any sharing of
   * dependencies comes from provider scoping alone.
   */
  @Override
  public SyncCashAccounts get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * No provider is called here, so any failure in resolving one shows up only when get() first
   * runs.
   */
  public static SyncCashAccounts_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashAccountRepository> repositoryProvider) {
    return new SyncCashAccounts_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Constructs the use case from values the caller already holds, without involving providers.
   */
  public static SyncCashAccounts newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CashAccountRepository repository) {
    return new SyncCashAccounts(threadExecutor, postExecutionThread, repository);
  }
}
