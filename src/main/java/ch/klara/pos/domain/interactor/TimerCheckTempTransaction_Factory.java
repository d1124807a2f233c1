/*
 * Dagger Factory for the TimerCheckTempTransaction use case, which needs only a ThreadExecutor and
 * a PostExecutionThread: get() resolves both providers and passes them to newInstance, creating a
 * new use case on every call.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerCheckTempTransaction_Factory implements Factory<TimerCheckTempTransaction> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Supplies the PostExecutionThread given as the second constructor argument.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public TimerCheckTempTransaction_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TimerCheckTempTransaction get() {
    // Both providers are called at request time, executor first, matching the constructor.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static TimerCheckTempTransaction_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Stores the two providers without resolving them.
    return new TimerCheckTempTransaction_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  public static TimerCheckTempTransaction newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Plain constructor call for when both dependencies are already available.
    return new TimerCheckTempTransaction(threadExecutor, postExecutionThread);
  }
}
