/*
 * Dagger Factory that builds SaveTemporaryCartInfo. The three Providers set at construction are
 * read on each get call, and their values are passed to newInstance, which calls the constructor.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveTemporaryCartInfo_Factory implements Factory<SaveTemporaryCartInfo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies whichever TemporaryCartManager implementation the Dagger graph binds to the
   * interface.
   */
  private final Provider<TemporaryCartManager> temporaryCartManagerProvider;

  public SaveTemporaryCartInfo_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryCartManager> temporaryCartManagerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.temporaryCartManagerProvider = temporaryCartManagerProvider;
  }

  @Override
  public SaveTemporaryCartInfo get() {
    // Returns a new use case on every call, and each Provider is queried again each time.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        temporaryCartManagerProvider.get());
  }

  /**
   * Static equivalent of the public constructor; no Provider is resolved here.
   */
  public static SaveTemporaryCartInfo_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TemporaryCartManager> temporaryCartManagerProvider) {
    return new SaveTemporaryCartInfo_Factory(
        threadExecutorProvider, postExecutionThreadProvider, temporaryCartManagerProvider);
  }

  /**
   * Builds the use case straight from resolved values. It reaches the protected constructor
   * through package access.
   */
  public static SaveTemporaryCartInfo newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TemporaryCartManager temporaryCartManager) {
    return new SaveTemporaryCartInfo(threadExecutor, postExecutionThread, temporaryCartManager);
  }
}
