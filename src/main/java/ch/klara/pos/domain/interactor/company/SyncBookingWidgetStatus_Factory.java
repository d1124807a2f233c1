/*
 * Dagger factory for SyncBookingWidgetStatus. It holds a Provider for each of the three
 * constructor arguments and creates a new use case whenever get() is called. Each get() makes a
 * fresh pull from every provider, and nothing is cached between calls.
 */
package ch.klara.pos.domain.interactor.company;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.CompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncBookingWidgetStatus_Factory implements Factory<SyncBookingWidgetStatus> {
  /**
   * Supplies the executor the use case hands to its UseCase base.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  public SyncBookingWidgetStatus_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  @Override
  public SyncBookingWidgetStatus get() {
    // Reads the providers in constructor order and delegates to newInstance, so construction lives
    // in one place.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), companyRepositoryProvider.get());
  }

  /**
   * Static alternative to the public constructor, with identical effect.
   */
  public static SyncBookingWidgetStatus_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CompanyRepository> companyRepositoryProvider) {
    return new SyncBookingWidgetStatus_Factory(threadExecutorProvider, postExecutionThreadProvider, companyRepositoryProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, with no providers involved. Callers
   * that build the object themselves can use it.
   */
  public static SyncBookingWidgetStatus newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, CompanyRepository companyRepository) {
    return new SyncBookingWidgetStatus(threadExecutor, postExecutionThread, companyRepository);
  }
}
