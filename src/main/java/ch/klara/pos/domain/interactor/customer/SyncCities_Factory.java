/*
 * Supplies SyncCities instances from three providers. get pulls the thread executor, the
 * post-execution thread and the city repository, in that order, and passes them to newInstance.
 * create wraps this class's constructor as a static entry point. newInstance builds the use case
 * from values the caller already holds.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCities_Factory implements Factory<SyncCities> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public SyncCities_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public SyncCities get() {
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), cityRepositoryProvider.get());
  }

  public static SyncCities_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new SyncCities_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cityRepositoryProvider);
  }

  public static SyncCities newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CityRepository cityRepository) {
    // Calls the package-private SyncCities constructor, reachable here only because both classes
    // are in the same package.
    return new SyncCities(threadExecutor, postExecutionThread, cityRepository);
  }
}
