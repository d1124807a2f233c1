/*
 * Supplies ActivateDevice instances through Dagger's Factory interface, keeping one Provider per
 * constructor dependency. get() resolves all three Providers on each call and passes the values to
 * newInstance, which invokes the package-private ActivateDevice constructor; this compiles only
 * because the factory sits in the same package. create() wraps the constructor so a factory can be
 * built from Providers alone.
 */
package ch.klara.pos.domain.interactor.activation;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ActivateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateDevice_Factory implements Factory<ActivateDevice> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ActivateRepository> activateRepositoryProvider;

  public ActivateDevice_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ActivateRepository> activateRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.activateRepositoryProvider = activateRepositoryProvider;
  }

  @Override
  public ActivateDevice get() {
    // Every call builds a new ActivateDevice; nothing is cached here.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), activateRepositoryProvider.get());
  }

  public static ActivateDevice_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ActivateRepository> activateRepositoryProvider) {
    return new ActivateDevice_Factory(threadExecutorProvider, postExecutionThreadProvider, activateRepositoryProvider);
  }

  /**
   * Direct construction path for callers already holding the executor, post-execution thread and
   * repository.
   */
  public static ActivateDevice newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ActivateRepository activateRepository) {
    return new ActivateDevice(threadExecutor, postExecutionThread, activateRepository);
  }
}
