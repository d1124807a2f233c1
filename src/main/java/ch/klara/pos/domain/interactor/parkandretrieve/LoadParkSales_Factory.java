/*
 * Supplies LoadParkSales instances for Dagger injection from providers of the thread executor,
 * post-execution thread and park-sale repository. Each get() resolves all three and passes them to
 * newInstance, which calls the package-private constructor.
 */
package ch.klara.pos.domain.interactor.parkandretrieve;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ParkSaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadParkSales_Factory implements Factory<LoadParkSales> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParkSaleRepository> repositoryProvider;

  /**
   * Only stores the providers, so dependencies are resolved lazily in get().
   */
  public LoadParkSales_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParkSaleRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadParkSales get() {
    // Every call asks each provider again, so repository sharing follows provider scoping.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static LoadParkSales_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParkSaleRepository> repositoryProvider) {
    return new LoadParkSales_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Works from outside the package even though the LoadParkSales constructor is package-private,
   * because this class is in the same package.
   */
  public static LoadParkSales newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ParkSaleRepository repository) {
    return new LoadParkSales(threadExecutor, postExecutionThread, repository);
  }
}
