/*
 * Supplies GetTerminalList to the dependency graph through three providers held in final fields.
 * get resolves each provider at call time and forwards the results to newInstance, which invokes
 * the protected constructor; this works because the factory is in the use case's package. create
 * is a static shortcut that wraps the same providers in a new factory.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.PaymentTerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTerminalList_Factory implements Factory<GetTerminalList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PaymentTerminalRepository> repositoryProvider;

  public GetTerminalList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PaymentTerminalRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTerminalList get() {
    // Nothing is cached between calls, so two get calls return two distinct use case objects, even
    // when the providers return the same dependencies.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static GetTerminalList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PaymentTerminalRepository> repositoryProvider) {
    return new GetTerminalList_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static GetTerminalList newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      PaymentTerminalRepository repository) {
    return new GetTerminalList(threadExecutor, postExecutionThread, repository);
  }
}
