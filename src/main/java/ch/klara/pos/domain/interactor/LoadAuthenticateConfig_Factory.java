/*
 * Creates LoadAuthenticateConfig objects for Dagger. The three providers are stored at
 * construction and dereferenced only when get runs. This lets the dependency graph defer building
 * the executor, the post-execution thread and the authenticate repository until a use case is
 * requested. get delegates to newInstance, which reaches the package-private constructor, and
 * create is the static entry point for wrapping providers.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.AuthenticateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAuthenticateConfig_Factory implements Factory<LoadAuthenticateConfig> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AuthenticateRepository> authenticateRepositoryProvider;

  public LoadAuthenticateConfig_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthenticateRepository> authenticateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.authenticateRepositoryProvider = authenticateRepositoryProvider;
  }

  @Override
  public LoadAuthenticateConfig get() {
    // Each get call asks every provider again and returns a new use case. An exception thrown by a
    // provider propagates out of get unchanged, since nothing here catches it.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        authenticateRepositoryProvider.get());
  }

  public static LoadAuthenticateConfig_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AuthenticateRepository> authenticateRepositoryProvider) {
    return new LoadAuthenticateConfig_Factory(threadExecutorProvider, postExecutionThreadProvider, authenticateRepositoryProvider);
  }

  public static LoadAuthenticateConfig newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AuthenticateRepository authenticateRepository) {
    return new LoadAuthenticateConfig(threadExecutor, postExecutionThread, authenticateRepository);
  }
}
