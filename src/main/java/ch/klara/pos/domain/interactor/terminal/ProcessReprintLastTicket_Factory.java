/*
 * Dagger factory for ProcessReprintLastTicket. get() pulls the two executors from their providers
 * and returns a new use case on each call.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessReprintLastTicket_Factory implements Factory<ProcessReprintLastTicket> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProcessReprintLastTicket_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Instances from this factory lack a TerminalRepository, so setTerminalRepository() has to run
   * before they are executed.
   */
  @Override
  public ProcessReprintLastTicket get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ProcessReprintLastTicket_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProcessReprintLastTicket_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static construction from ready executors, skipping the providers; the same setter requirement
   * applies.
   */
  public static ProcessReprintLastTicket newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ProcessReprintLastTicket(threadExecutor, postExecutionThread);
  }
}
