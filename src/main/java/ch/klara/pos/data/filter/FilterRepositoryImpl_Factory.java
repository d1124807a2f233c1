/*
 * Dagger factory for FilterRepositoryImpl. It holds one provider per constructor dependency; get()
 * pulls a value from each and passes them to newInstance, which calls the repository constructor
 * directly. create is the static entry that wraps a set of providers in a factory.
 */
package ch.klara.pos.data.filter;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FilterRepositoryImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterRepositoryImpl_Factory implements Factory<FilterRepositoryImpl> {
  // The eight providers match the repository constructor's parameters; the first two feed the
  // BaseRepository super constructor and the other six become the repository's own fields.
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<FilterApi> filterApiProvider;

  private final Provider<FilterDao> filterDaoProvider;

  private final Provider<FilterPreferences> filterPreferencesProvider;

  private final Provider<FailedSyncHelper> failedSyncHelperProvider;

  private final Provider<SyncFailLogger> syncFailLoggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public FilterRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<FilterApi> filterApiProvider, Provider<FilterDao> filterDaoProvider,
      Provider<FilterPreferences> filterPreferencesProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.filterApiProvider = filterApiProvider;
    this.filterDaoProvider = filterDaoProvider;
    this.filterPreferencesProvider = filterPreferencesProvider;
    this.failedSyncHelperProvider = failedSyncHelperProvider;
    this.syncFailLoggerProvider = syncFailLoggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  // Resolves every provider on each call, so each get() builds a new repository; whether the
  // dependencies inside are shared depends on how each provider is bound.
  @Override
  public FilterRepositoryImpl get() {
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), filterApiProvider.get(), filterDaoProvider.get(), filterPreferencesProvider.get(), failedSyncHelperProvider.get(), syncFailLoggerProvider.get(), loggerUtilsProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static FilterRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<FilterApi> filterApiProvider, Provider<FilterDao> filterDaoProvider,
      Provider<FilterPreferences> filterPreferencesProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new FilterRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, filterApiProvider, filterDaoProvider, filterPreferencesProvider, failedSyncHelperProvider, syncFailLoggerProvider, loggerUtilsProvider);
  }

  // Builds a repository from dependencies already in hand, with no provider involved; the
  // arguments must stay in the repository constructor's order, since AuthenticationConfig and
  // AuthenticatePreferences go to the super constructor first.
  public static FilterRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, FilterApi filterApi, FilterDao filterDao,
      FilterPreferences filterPreferences, FailedSyncHelper failedSyncHelper,
      SyncFailLogger syncFailLogger, ILoggerUtils loggerUtils) {
    return new FilterRepositoryImpl(authenticationConfig, authenticatePreferences, filterApi, filterDao, filterPreferences, failedSyncHelper, syncFailLogger, loggerUtils);
  }
}
