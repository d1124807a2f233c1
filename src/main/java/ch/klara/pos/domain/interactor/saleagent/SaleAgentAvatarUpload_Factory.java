/*
 * Builds SaleAgentAvatarUpload use cases for dependency injection. The constructor stores three
 * Providers, get() resolves each one and forwards the results to newInstance, and newInstance
 * calls the public constructor. create is a static shortcut for building the factory, so the graph
 * can hold one factory and ask it for a fresh use case whenever one is needed.
 */
package ch.klara.pos.domain.interactor.saleagent;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAgentAvatarUpload_Factory
    implements Factory<SaleAgentAvatarUpload> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> repositoryProvider;

  public SaleAgentAvatarUpload_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaleAgentAvatarUpload get() {
    // The repository provider is read last, after both executors, which matches the parameter
    // order of the use case constructor.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  public static SaleAgentAvatarUpload_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    return new SaleAgentAvatarUpload_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static SaleAgentAvatarUpload newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository repository) {
    return new SaleAgentAvatarUpload(threadExecutor, postExecutionThread, repository);
  }
}
