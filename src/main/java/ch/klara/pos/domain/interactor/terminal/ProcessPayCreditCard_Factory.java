/*
 * Dagger factory for ProcessPayCreditCard that supplies only the two executors. get() builds a new
 * use case on each call.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessPayCreditCard_Factory implements Factory<ProcessPayCreditCard> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProcessPayCreditCard_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The returned instance has no TerminalRepository. The caller must call setTerminalRepository()
   * before executing it.
   */
  @Override
  public ProcessPayCreditCard get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ProcessPayCreditCard_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProcessPayCreditCard_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Same construction without providers, with the same need to set the repository afterwards.
   */
  public static ProcessPayCreditCard newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProcessPayCreditCard(threadExecutor, postExecutionThread);
  }
}
