/*
 * Supplies CheckActivateCount instances through Dagger's Factory interface, holding a Provider for
 * the executor, the post-execution thread and the ActivateRepository. get() pulls a value from
 * each Provider on every call and forwards them to newInstance, which calls the package-private
 * constructor reachable from this package. create() is a static alternative to the constructor for
 * building the factory from Providers.
 */
package ch.klara.pos.domain.interactor.activation;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ActivateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckActivateCount_Factory implements Factory<CheckActivateCount> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ActivateRepository> activateRepositoryProvider;

  public CheckActivateCount_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ActivateRepository> activateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.activateRepositoryProvider = activateRepositoryProvider;
  }

  @Override
  public CheckActivateCount get() {
    // Each call yields a new CheckActivateCount built from freshly requested dependencies.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), activateRepositoryProvider.get());
  }

  public static CheckActivateCount_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ActivateRepository> activateRepositoryProvider) {
    return new CheckActivateCount_Factory(threadExecutorProvider, postExecutionThreadProvider, activateRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready dependencies without going through Providers.
   */
  public static CheckActivateCount newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ActivateRepository activateRepository) {
    return new CheckActivateCount(threadExecutor, postExecutionThread, activateRepository);
  }
}
