/*
 * Dagger Factory for CustomerRepositoryImpl. It holds four Providers: the repository injector
 * bundle, the failed-sync helper, the sync-fail logger and the logger utilities. create() only
 * stores them. get() asks each provider for a value and passes them positionally to newInstance(),
 * which calls the package-private constructor. No instance is cached here, so scoping depends
 * entirely on the component that uses this factory.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepositoryImpl_Factory implements Factory<CustomerRepositoryImpl> {
  private final Provider<CustomerRepositoryInjector> injectorProvider;

  private final Provider<FailedSyncHelper> failedSyncHelperProvider;

  private final Provider<SyncFailLogger> syncFailLoggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CustomerRepositoryImpl_Factory(Provider<CustomerRepositoryInjector> injectorProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.injectorProvider = injectorProvider;
    this.failedSyncHelperProvider = failedSyncHelperProvider;
    this.syncFailLoggerProvider = syncFailLoggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    // Each call asks every provider for a value again, in constructor order.
    return newInstance(injectorProvider.get(), failedSyncHelperProvider.get(), syncFailLoggerProvider.get(), loggerUtilsProvider.get());
  }

  public static CustomerRepositoryImpl_Factory create(
      Provider<CustomerRepositoryInjector> injectorProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CustomerRepositoryImpl_Factory(injectorProvider, failedSyncHelperProvider, syncFailLoggerProvider, loggerUtilsProvider);
  }

  /**
   * Static entry point that lets code without access to the package-private constructor build the
   * repository from ready-made dependencies.
   */
  public static CustomerRepositoryImpl newInstance(CustomerRepositoryInjector injector,
      FailedSyncHelper failedSyncHelper, SyncFailLogger syncFailLogger, ILoggerUtils loggerUtils) {
    return new CustomerRepositoryImpl(injector, failedSyncHelper, syncFailLogger, loggerUtils);
  }
}
