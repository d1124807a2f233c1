/*
 * Supplies CategoryRepositoryImpl to Dagger from eight providers, one per constructor argument.
 * create stores the providers, and get() resolves each one and passes the values to newInstance in
 * the constructor's parameter order. newInstance calls the package-private constructor directly.
 * No instance is kept here, so each get() builds a new repository unless a caller caches it.
 */
package ch.klara.pos.data.category;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.category.cloud.CategoryTopApi;
import ch.klara.pos.data.category.disk.CategoryDao;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  /**
   * Providers are held unresolved, so their dependencies are obtained only when get() runs.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<CategoryTopApi> categoryTopApiProvider;

  private final Provider<FailedSyncHelper> failedSyncHelperProvider;

  private final Provider<CategoryPreferences> categoryPreferencesProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<SyncFailLogger> syncFailLoggerProvider;

  public CategoryRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<CategoryTopApi> categoryTopApiProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<CategoryPreferences> categoryPreferencesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.categoryTopApiProvider = categoryTopApiProvider;
    this.failedSyncHelperProvider = failedSyncHelperProvider;
    this.categoryPreferencesProvider = categoryPreferencesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.syncFailLoggerProvider = syncFailLoggerProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // Each provider's get() is called once per repository, in argument order; whether a dependency
    // is shared or new depends on that provider.
    return newInstance(
        authenticationConfigProvider.get(),
        authenticatePreferencesProvider.get(),
        categoryDaoProvider.get(),
        categoryTopApiProvider.get(),
        failedSyncHelperProvider.get(),
        categoryPreferencesProvider.get(),
        loggerUtilsProvider.get(),
        syncFailLoggerProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CategoryDao> categoryDaoProvider,
      Provider<CategoryTopApi> categoryTopApiProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<CategoryPreferences> categoryPreferencesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider) {
    // A static entry point equivalent to the public constructor.
    return new CategoryRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, categoryDaoProvider, categoryTopApiProvider, failedSyncHelperProvider, categoryPreferencesProvider, loggerUtilsProvider, syncFailLoggerProvider);
  }

  public static CategoryRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, CategoryDao categoryDao,
      CategoryTopApi categoryTopApi, FailedSyncHelper failedSyncHelper,
      CategoryPreferences categoryPreferences, ILoggerUtils loggerUtils,
      SyncFailLogger syncFailLogger) {
    // The argument order must match CategoryRepositoryImpl's constructor; a change to that
    // constructor needs the same change here, in get() and in create().
    return new CategoryRepositoryImpl(authenticationConfig, authenticatePreferences, categoryDao, categoryTopApi, failedSyncHelper, categoryPreferences, loggerUtils, syncFailLogger);
  }
}
