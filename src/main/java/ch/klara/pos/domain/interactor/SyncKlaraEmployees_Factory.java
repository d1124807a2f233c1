/*
 * Builds SyncKlaraEmployees objects for Dagger. The factory stores providers for the executor, the
 * post-execution thread and the employee repository. On each get() it resolves all three in that
 * order and sends them through newInstance to the constructor. The static create and newInstance
 * cover callers that hold providers and callers that hold plain values.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncKlaraEmployees_Factory implements Factory<SyncKlaraEmployees> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<KlaraEmployeeRepository> repositoryProvider;

  public SyncKlaraEmployees_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KlaraEmployeeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Returns a new use case on every call. Sharing of the repository or executors across calls
   * depends on provider scoping only.
   */
  @Override
  public SyncKlaraEmployees get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps providers without touching them, so resolution and any failure in it happen at get().
   */
  public static SyncKlaraEmployees_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KlaraEmployeeRepository> repositoryProvider) {
    return new SyncKlaraEmployees_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Builds the use case from values the caller has already resolved, with no provider lookup.
   */
  public static SyncKlaraEmployees newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, KlaraEmployeeRepository repository) {
    return new SyncKlaraEmployees(threadExecutor, postExecutionThread, repository);
  }
}
