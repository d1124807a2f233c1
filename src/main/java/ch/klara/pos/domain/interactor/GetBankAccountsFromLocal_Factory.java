/*
 * Builds GetBankAccountsFromLocal objects behind Dagger's Factory interface. It holds one
 * javax.inject Provider for each constructor argument. Each get() call asks every provider for a
 * value and hands the three to newInstance in constructor order, and newInstance calls the
 * constructor.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.BankAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankAccountsFromLocal_Factory implements Factory<GetBankAccountsFromLocal> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<BankAccountRepository> repositoryProvider;

  public GetBankAccountsFromLocal_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BankAccountRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call constructs a new use case. Whether the executor, thread and repository are shared
   * between calls depends only on what the providers return.
   */
  @Override
  public GetBankAccountsFromLocal get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same three providers in the same order.
   */
  public static GetBankAccountsFromLocal_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<BankAccountRepository> repositoryProvider) {
    return new GetBankAccountsFromLocal_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Sits in the same package as GetBankAccountsFromLocal, so it can call that class's
   * package-private constructor.
   */
  public static GetBankAccountsFromLocal newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      BankAccountRepository repository) {
    return new GetBankAccountsFromLocal(threadExecutor, postExecutionThread, repository);
  }
}
