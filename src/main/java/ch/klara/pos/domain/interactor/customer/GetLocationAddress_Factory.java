/*
 * Builds GetLocationAddress instances through Dagger's Factory interface. create stores providers
 * for the thread executor, the post-execution thread and the geocode library. Each get() resolves
 * the three providers and hands the values to newInstance, which calls the package-private
 * constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.GeocodeLibrary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationAddress_Factory implements Factory<GetLocationAddress> {
  /**
   * Kept as providers so the dependencies are resolved on every get() and not when the factory is
   * built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GeocodeLibrary> geocodeLibraryProvider;

  public GetLocationAddress_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GeocodeLibrary> geocodeLibraryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.geocodeLibraryProvider = geocodeLibraryProvider;
  }

  @Override
  public GetLocationAddress get() {
    // Returns a new use case on every call; whether the geocode library instance is shared depends
    // on the binding behind its provider.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), geocodeLibraryProvider.get());
  }

  public static GetLocationAddress_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GeocodeLibrary> geocodeLibraryProvider) {
    return new GetLocationAddress_Factory(threadExecutorProvider, postExecutionThreadProvider, geocodeLibraryProvider);
  }

  public static GetLocationAddress newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GeocodeLibrary geocodeLibrary) {
    // This only compiles because the factory shares the use case's package, since the constructor
    // has package access.
    return new GetLocationAddress(threadExecutor, postExecutionThread, geocodeLibrary);
  }
}
