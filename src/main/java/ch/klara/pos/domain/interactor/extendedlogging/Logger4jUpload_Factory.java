/*
 * Dagger factory for Logger4jUpload. create stores three providers, and get asks each of them for
 * a value at call time and passes those to newInstance. newInstance calls the protected
 * constructor, which this class can reach because it sits in the same package.
 */
package ch.klara.pos.domain.interactor.extendedlogging;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.Logger4jRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logger4jUpload_Factory implements Factory<Logger4jUpload> {
  /**
   * Providers are kept instead of resolved values, so each get call resolves the dependencies
   * again according to each provider's own scope.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Logger4jRepository> logger4JRepositoryProvider;

  public Logger4jUpload_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Logger4jRepository> logger4JRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.logger4JRepositoryProvider = logger4JRepositoryProvider;
  }

  @Override
  public Logger4jUpload get() {
    // Arguments follow the constructor's order: thread executor, post-execution thread,
    // repository.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        logger4JRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static Logger4jUpload_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Logger4jRepository> logger4JRepositoryProvider) {
    return new Logger4jUpload_Factory(
        threadExecutorProvider, postExecutionThreadProvider, logger4JRepositoryProvider);
  }

  /**
   * Builds the use case from ready values and bypasses the providers, which suits callers that
   * already hold the dependencies.
   */
  public static Logger4jUpload newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      Logger4jRepository logger4JRepository) {
    return new Logger4jUpload(threadExecutor, postExecutionThread, logger4JRepository);
  }
}
