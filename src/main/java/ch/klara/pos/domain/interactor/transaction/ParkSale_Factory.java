/*
 * Dagger Factory that builds ParkSale. It stores three Providers at construction, reads each one
 * on every get call, and passes the values to newInstance, which calls the ParkSale constructor.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.ParkSaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved values, so nothing is looked up until get runs.
 */
public final class ParkSale_Factory implements Factory<ParkSale> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ParkSaleRepository> parkSaleRepositoryProvider;

  public ParkSale_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParkSaleRepository> parkSaleRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.parkSaleRepositoryProvider = parkSaleRepositoryProvider;
  }

  @Override
  public ParkSale get() {
    // Every call asks each Provider again and returns a new ParkSale. Whether the executor, thread
    // or repository are shared between instances depends on how those Providers are scoped.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        parkSaleRepositoryProvider.get());
  }

  /**
   * Static counterpart of the public constructor; it only stores the Providers and resolves
   * nothing.
   */
  public static ParkSale_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ParkSaleRepository> parkSaleRepositoryProvider) {
    return new ParkSale_Factory(
        threadExecutorProvider, postExecutionThreadProvider, parkSaleRepositoryProvider);
  }

  /**
   * Builds a ParkSale from ready values without any Provider. Being in the same package, it can
   * reach the protected constructor.
   */
  public static ParkSale newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ParkSaleRepository parkSaleRepository) {
    return new ParkSale(threadExecutor, postExecutionThread, parkSaleRepository);
  }
}
