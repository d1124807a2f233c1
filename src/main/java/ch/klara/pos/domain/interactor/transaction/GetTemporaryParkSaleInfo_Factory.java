/*
 * Factory that creates GetTemporaryParkSaleInfo from providers of its executor, post-execution
 * thread and TemporaryCartManager. create stores the three providers, and get resolves them and
 * constructs a new use case on every call. newInstance builds the same use case from objects the
 * caller already holds.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTemporaryParkSaleInfo_Factory implements Factory<GetTemporaryParkSaleInfo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TemporaryCartManager> temporaryCartManagerProvider;

  public GetTemporaryParkSaleInfo_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryCartManager> temporaryCartManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryCartManagerProvider = temporaryCartManagerProvider;
  }

  @Override
  public GetTemporaryParkSaleInfo get() {
    // Calls the constructor directly rather than newInstance, with the same effect: a new use case
    // built from freshly resolved providers on each call.
    return new GetTemporaryParkSaleInfo(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        temporaryCartManagerProvider.get());
  }

  public static GetTemporaryParkSaleInfo_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryCartManager> temporaryCartManagerProvider) {
    return new GetTemporaryParkSaleInfo_Factory(
        threadExecutorProvider, postExecutionThreadProvider, temporaryCartManagerProvider);
  }

  /**
   * Lets callers build the use case from ready objects without providers; being in the same
   * package reaches the protected constructor.
   */
  public static GetTemporaryParkSaleInfo newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TemporaryCartManager temporaryCartManager) {
    return new GetTemporaryParkSaleInfo(
        threadExecutor, postExecutionThread, temporaryCartManager);
  }
}
