/*
 * Dagger factory for PrioritizedTimerCheckTempTransaction. get() pulls an executor and a
 * post-execution thread from its providers and builds a new instance on each call via
 * newInstance().
 */
package ch.klara.pos.domain.interactor.temptransaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrioritizedTimerCheckTempTransaction_Factory implements Factory<PrioritizedTimerCheckTempTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The providers are used as given. The "prioritize" qualifier on the target constructor is
   * honoured only if the caller of create() passes the matching executor provider.
   */
  public PrioritizedTimerCheckTempTransaction_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PrioritizedTimerCheckTempTransaction get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static PrioritizedTimerCheckTempTransaction_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PrioritizedTimerCheckTempTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction from ready values, bypassing the providers.
   */
  public static PrioritizedTimerCheckTempTransaction newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PrioritizedTimerCheckTempTransaction(threadExecutor, postExecutionThread);
  }
}
