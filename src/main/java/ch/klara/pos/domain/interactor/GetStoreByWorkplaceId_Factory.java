/*
 * Creates GetStoreByWorkplaceId objects for Dagger's Factory interface. Three Providers match the
 * constructor's arguments. Each get() obtains one value from each provider and passes them through
 * newInstance to the protected constructor, which same-package code may call, in thread executor,
 * post-execution thread, repository order.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreByWorkplaceId_Factory implements Factory<GetStoreByWorkplaceId> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> repositoryProvider;

  public GetStoreByWorkplaceId_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * A new use case object results from each call. Whether dependencies are reused depends on the
   * providers.
   */
  @Override
  public GetStoreByWorkplaceId get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking providers in field order.
   */
  public static GetStoreByWorkplaceId_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    return new GetStoreByWorkplaceId_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * The protected constructor is reachable here because this class lives in the same package.
   */
  public static GetStoreByWorkplaceId newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository repository) {
    return new GetStoreByWorkplaceId(threadExecutor, postExecutionThread, repository);
  }
}
