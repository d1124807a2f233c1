/*
 * Builds SyncBankAccounts objects for Dagger. The factory holds the providers for the executor,
 * the post-execution thread and the bank-account repository. On each get() it pulls one value from
 * each of them and forwards them through newInstance to the constructor. The static create and
 * newInstance methods let callers skip holding providers, or skip providers altogether.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.BankAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncBankAccounts_Factory implements Factory<SyncBankAccounts> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BankAccountRepository> repositoryProvider;

  public SyncBankAccounts_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BankAccountRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new SyncBankAccounts on each call. The three providers are queried in the order they
   * appear, so a provider that throws stops construction before any later provider is asked.
   */
  @Override
  public SyncBankAccounts get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers without calling them. Resolution happens lazily, at the first get().
   */
  public static SyncBankAccounts_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BankAccountRepository> repositoryProvider) {
    return new SyncBankAccounts_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from concrete dependencies, which is useful where no provider
   * graph exists.
   */
  public static SyncBankAccounts newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, BankAccountRepository repository) {
    return new SyncBankAccounts(threadExecutor, postExecutionThread, repository);
  }
}
