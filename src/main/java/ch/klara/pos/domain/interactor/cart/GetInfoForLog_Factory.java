/*
 * Supplies GetInfoForLog use cases to Dagger from three providers. create stores them. Each get
 * call pulls a ThreadExecutor, a PostExecutionThread and a LogInfoRepository and passes them, in
 * that order, through newInstance to the protected constructor, which this class can reach because
 * it lives in the same package.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.LogInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoForLog_Factory implements Factory<GetInfoForLog> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LogInfoRepository> logInfoRepositoryProvider;

  public GetInfoForLog_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogInfoRepository> logInfoRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.logInfoRepositoryProvider = logInfoRepositoryProvider;
  }

  @Override
  public GetInfoForLog get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        logInfoRepositoryProvider.get());
  }

  public static GetInfoForLog_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LogInfoRepository> logInfoRepositoryProvider) {
    return new GetInfoForLog_Factory(
        threadExecutorProvider, postExecutionThreadProvider, logInfoRepositoryProvider);
  }

  /**
   * Lets hand-written wiring build the use case without providers.
   */
  public static GetInfoForLog newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      LogInfoRepository logInfoRepository) {
    return new GetInfoForLog(threadExecutor, postExecutionThread, logInfoRepository);
  }
}
