/*
 * Dagger Factory that builds SyncCountries from three Providers, one per constructor argument. The
 * constructor or the static create stores the Providers. Each get() then pulls one value from
 * every Provider and passes them to newInstance, which calls the SyncCountries constructor in the
 * same order: thread executor, post-execution thread, repository. newInstance can also be called
 * directly with ready objects, skipping the Providers.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCountries_Factory implements Factory<SyncCountries> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public SyncCountries_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * No caching happens here: two get() calls give two distinct SyncCountries and query all three
   * Providers again, so any sharing of instances depends on the Providers themselves.
   */
  @Override
  public SyncCountries get() {
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        countryRepositoryProvider.get());
  }

  public static SyncCountries_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SyncCountries_Factory(
        threadExecutorProvider, postExecutionThreadProvider, countryRepositoryProvider);
  }

  /**
   * Public, so code outside this package can build a SyncCountries even though its constructor is
   * package-private.
   */
  public static SyncCountries newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CountryRepository countryRepository) {
    return new SyncCountries(threadExecutor, postExecutionThread, countryRepository);
  }
}
