/*
 * Creates SaleAgentUpdateProfile use cases for the injection graph. The factory holds three
 * Providers, one per constructor argument. Each get() resolves them in parameter order and calls
 * newInstance, which invokes the public constructor. create is the static way to build the
 * factory, and newInstance can be called directly when the executors and repository are already at
 * hand.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAgentUpdateProfile_Factory
    implements Factory<SaleAgentUpdateProfile> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> repositoryProvider;

  public SaleAgentUpdateProfile_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaleAgentUpdateProfile get() {
    // Each call returns a new use case, and whether the executors or repository are shared between
    // results depends on how the providers are scoped.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static SaleAgentUpdateProfile_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    return new SaleAgentUpdateProfile_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static SaleAgentUpdateProfile newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository repository) {
    return new SaleAgentUpdateProfile(threadExecutor, postExecutionThread, repository);
  }
}
