/*
 * Dagger factory for SubmitTerminalTransactions. get() builds a new instance on each call from the
 * two executor providers, reaching the protected constructor from the same package.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitTerminalTransactions_Factory implements Factory<SubmitTerminalTransactions> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SubmitTerminalTransactions_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Instances come back without a TerminalRepository, so setTerminalRepository() has to be called
   * before they are executed.
   */
  @Override
  public SubmitTerminalTransactions get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SubmitTerminalTransactions_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubmitTerminalTransactions_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static construction from ready executors, skipping the providers; the same setter requirement
   * applies.
   */
  public static SubmitTerminalTransactions newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SubmitTerminalTransactions(threadExecutor, postExecutionThread);
  }
}
