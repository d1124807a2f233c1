/*
 * Produces GetKlaraEmployeesFromLocal objects behind Dagger's Factory interface. A Provider is
 * held for each constructor argument. Each get() queries all three providers and passes the
 * results, in thread executor, post-execution thread, repository order, through newInstance to the
 * package-private constructor.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKlaraEmployeesFromLocal_Factory implements Factory<GetKlaraEmployeesFromLocal> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<KlaraEmployeeRepository> repositoryProvider;

  public GetKlaraEmployeesFromLocal_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KlaraEmployeeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Constructs a fresh use case per call. Any singleton behaviour of its dependencies must come
   * from the providers.
   */
  @Override
  public GetKlaraEmployeesFromLocal get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; parameter order matches the fields it fills.
   */
  public static GetKlaraEmployeesFromLocal_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<KlaraEmployeeRepository> repositoryProvider) {
    return new GetKlaraEmployeesFromLocal_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Reaches the package-private GetKlaraEmployeesFromLocal constructor because the two classes
   * share a package.
   */
  public static GetKlaraEmployeesFromLocal newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      KlaraEmployeeRepository repository) {
    return new GetKlaraEmployeesFromLocal(threadExecutor, postExecutionThread, repository);
  }
}
