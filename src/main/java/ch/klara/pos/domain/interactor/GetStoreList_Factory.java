/*
 * Provides GetStoreList objects through Dagger's Factory interface. It keeps one Provider per
 * constructor argument. On each get() it resolves all three and passes them through newInstance to
 * the protected constructor, which is reachable from this package, in thread executor,
 * post-execution thread, repository order.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreList_Factory implements Factory<GetStoreList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<SaleAgentRepository> repositoryProvider;

  public GetStoreList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a separate GetStoreList. Sharing of its repository or threads is determined
   * by the providers.
   */
  @Override
  public GetStoreList get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same provider order.
   */
  public static GetStoreList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SaleAgentRepository> repositoryProvider) {
    return new GetStoreList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Same-package access lets this call the protected GetStoreList constructor.
   */
  public static GetStoreList newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      SaleAgentRepository repository) {
    return new GetStoreList(threadExecutor, postExecutionThread, repository);
  }
}
