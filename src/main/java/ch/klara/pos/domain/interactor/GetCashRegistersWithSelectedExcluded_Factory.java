/*
 * Makes GetCashRegistersWithSelectedExcluded objects for Dagger's Factory interface. It stores a
 * Provider for each of the three constructor arguments. Each get() asks every provider for a
 * value, then passes the values through newInstance to the package-private constructor in thread
 * executor, post-execution thread, repository order.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashRegistersWithSelectedExcluded_Factory implements Factory<GetCashRegistersWithSelectedExcluded> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashRegisterRepository> repositoryProvider;

  public GetCashRegistersWithSelectedExcluded_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call yields a distinct use case object. Sharing of the executor, thread or repository
   * comes only from what the providers hand back.
   */
  @Override
  public GetCashRegistersWithSelectedExcluded get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor, taking the same providers in the same order.
   */
  public static GetCashRegistersWithSelectedExcluded_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    return new GetCashRegistersWithSelectedExcluded_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Shares a package with GetCashRegistersWithSelectedExcluded, which is what allows calling its
   * non-public constructor.
   */
  public static GetCashRegistersWithSelectedExcluded newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashRegisterRepository repository) {
    return new GetCashRegistersWithSelectedExcluded(threadExecutor, postExecutionThread, repository);
  }
}
