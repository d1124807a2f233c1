/*
 * Creates GetCashBalanceSystem objects for Dagger's Factory interface. It keeps a Provider per
 * constructor argument, and each get() pulls one value from each provider. It then routes them
 * through newInstance into the package-private constructor as thread executor, post-execution
 * thread and till-check repository.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.TillCheckRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCashBalanceSystem_Factory implements Factory<GetCashBalanceSystem> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TillCheckRepository> repositoryProvider;

  public GetCashBalanceSystem_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TillCheckRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case is built on every call. Reuse of the underlying objects depends on the
   * providers alone.
   */
  @Override
  public GetCashBalanceSystem get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static form of the constructor with identical provider parameters.
   */
  public static GetCashBalanceSystem_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TillCheckRepository> repositoryProvider) {
    return new GetCashBalanceSystem_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Works because it shares the package of GetCashBalanceSystem, whose constructor is not public.
   */
  public static GetCashBalanceSystem newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TillCheckRepository repository) {
    return new GetCashBalanceSystem(threadExecutor, postExecutionThread, repository);
  }
}
