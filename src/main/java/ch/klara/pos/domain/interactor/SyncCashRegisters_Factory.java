/*
 * Builds SyncCashRegisters objects for Dagger. The factory keeps providers for the executor, the
 * post-execution thread and the cash-register repository, and calls each of them on every get().
 * It then passes the resolved values to newInstance, which invokes the constructor. create and
 * newInstance are static shortcuts for the provider and no-provider cases.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCashRegisters_Factory implements Factory<SyncCashRegisters> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashRegisterRepository> repositoryProvider;

  public SyncCashRegisters_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new SyncCashRegisters comes back each time. Providers are asked in field order, and an
   * exception from any of them ends the call before construction.
   */
  @Override
  public SyncCashRegisters get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static SyncCashRegisters_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    return new SyncCashRegisters_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Direct construction from already resolved dependencies, with no provider lookup.
   */
  public static SyncCashRegisters newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CashRegisterRepository repository) {
    return new SyncCashRegisters(threadExecutor, postExecutionThread, repository);
  }
}
