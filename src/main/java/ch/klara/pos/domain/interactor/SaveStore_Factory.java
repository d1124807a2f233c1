/*
 * Supplies SaveStore instances to Dagger by holding providers for the executor, the post-execution
 * thread and the store repository. get resolves the three providers and passes the results to
 * newInstance, the single place the constructor is called.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveStore_Factory implements Factory<SaveStore> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<StoreRepository> repositoryProvider;

  public SaveStore_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<StoreRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Queries every provider again on each call, so each returned SaveStore is new.
   */
  @Override
  public SaveStore get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static SaveStore_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<StoreRepository> repositoryProvider) {
    return new SaveStore_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Calls SaveStore's package-private constructor, which works only while this class stays in the
   * same package.
   */
  public static SaveStore newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, StoreRepository repository) {
    return new SaveStore(threadExecutor, postExecutionThread, repository);
  }
}
