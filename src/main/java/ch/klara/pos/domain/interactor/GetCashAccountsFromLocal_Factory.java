/*
 * Supplies GetCashAccountsFromLocal objects through Dagger's Factory interface. One Provider is
 * kept for each constructor argument. On every get() the three providers are queried, and their
 * values go through newInstance into the package-private constructor in thread executor,
 * post-execution thread, repository order.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashAccountsFromLocal_Factory implements Factory<GetCashAccountsFromLocal> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashAccountRepository> repositoryProvider;

  public GetCashAccountsFromLocal_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashAccountRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a fresh use case per call. Any sharing of its dependencies comes from the providers,
   * not from this factory.
   */
  @Override
  public GetCashAccountsFromLocal get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; the argument order must match the fields it fills.
   */
  public static GetCashAccountsFromLocal_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashAccountRepository> repositoryProvider) {
    return new GetCashAccountsFromLocal_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Same-package access is what lets this call the package-private GetCashAccountsFromLocal
   * constructor.
   */
  public static GetCashAccountsFromLocal newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashAccountRepository repository) {
    return new GetCashAccountsFromLocal(threadExecutor, postExecutionThread, repository);
  }
}
