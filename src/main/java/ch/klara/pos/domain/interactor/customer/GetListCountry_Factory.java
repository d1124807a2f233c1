/*
 * Builds GetListCountry instances through Dagger's Factory interface. create stores three
 * providers. Each get() then asks those providers for a thread executor, a post-execution thread
 * and a country repository, and hands the values to newInstance, which calls the use case's
 * constructor.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListCountry_Factory implements Factory<GetListCountry> {
  /**
   * The providers are kept rather than their values, so dependencies are looked up on each get()
   * call and not when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetListCountry_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetListCountry get() {
    // Each call yields a new GetListCountry; whether the three dependencies are shared between
    // calls depends on the bindings behind the providers.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), countryRepositoryProvider.get());
  }

  public static GetListCountry_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetListCountry_Factory(threadExecutorProvider, postExecutionThreadProvider, countryRepositoryProvider);
  }

  public static GetListCountry newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CountryRepository countryRepository) {
    // This works because the protected constructor is visible to a class in the same package.
    return new GetListCountry(threadExecutor, postExecutionThread, countryRepository);
  }
}
