/*
 * Builds LoadSelectedCashRegisterInfo for Dagger. Its three providers are kept in final fields and
 * read only when get runs, so each call produces a new use case. get forwards the results to
 * newInstance, the static path to the package-private constructor, which also serves callers that
 * already hold resolved dependencies. create wraps providers into a new factory.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSelectedCashRegisterInfo_Factory implements Factory<LoadSelectedCashRegisterInfo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CashRegisterRepository> repositoryProvider;

  public LoadSelectedCashRegisterInfo_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadSelectedCashRegisterInfo get() {
    // Argument order must match the constructor: thread executor, post-execution thread, cash
    // register repository. The executor types differ, so swapping them would fail to compile
    // rather than misbehave.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static LoadSelectedCashRegisterInfo_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CashRegisterRepository> repositoryProvider) {
    return new LoadSelectedCashRegisterInfo_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static LoadSelectedCashRegisterInfo newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CashRegisterRepository repository) {
    return new LoadSelectedCashRegisterInfo(threadExecutor, postExecutionThread, repository);
  }
}
