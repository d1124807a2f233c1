/*
 * Builds ArticleRepositoryImpl instances for Dagger. The twelve providers passed to the
 * constructor or to create are kept in fields. Each call to get resolves all of them and hands the
 * results to newInstance, which calls the repository constructor. Nothing is cached here, so every
 * get yields a new repository; whether the dependencies themselves are shared is up to the
 * providers. newInstance can also be called on its own with objects that are already resolved,
 * bypassing the providers.
 */
package ch.klara.pos.data.article;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.article.cloud.ArticleAPI;
import ch.klara.pos.data.article.disk.ArticleHelper;
import ch.klara.pos.data.article.preferences.ArticlePreferences;
import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagHelper;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  /**
   * Providers are held unresolved, so no dependency is looked up until get runs. The twelve fields
   * follow the same order as the constructor parameters and the newInstance arguments.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<ArticleHelper> articleHelperProvider;

  /**
   * The provider named articleCloudProvider supplies the ArticleAPI, which newInstance receives in
   * fourth position as articleApi.
   */
  private final Provider<ArticleAPI> articleCloudProvider;

  private final Provider<ArticlePreferences> articlePreferencesProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<VariantHelper> variantHelperProvider;

  private final Provider<FailedSyncHelper> failedSyncHelperProvider;

  private final Provider<SyncFailLogger> syncFailLoggerProvider;

  private final Provider<ArticleSetTagHelper> articleSetTagHelperProvider;

  private final Provider<ArticleSetPriceDao> articleSetPriceDaoProvider;

  private final Provider<AppointmentDao> appointmentDaoProvider;

  /**
   * Stores each provider as given without calling it or checking it for null. A null provider
   * therefore only fails later, when get dereferences it.
   */
  public ArticleRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<ArticleHelper> articleHelperProvider, Provider<ArticleAPI> articleCloudProvider,
      Provider<ArticlePreferences> articlePreferencesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<VariantHelper> variantHelperProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider,
      Provider<ArticleSetTagHelper> articleSetTagHelperProvider,
      Provider<ArticleSetPriceDao> articleSetPriceDaoProvider,
      Provider<AppointmentDao> appointmentDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.articleHelperProvider = articleHelperProvider;
    this.articleCloudProvider = articleCloudProvider;
    this.articlePreferencesProvider = articlePreferencesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.variantHelperProvider = variantHelperProvider;
    this.failedSyncHelperProvider = failedSyncHelperProvider;
    this.syncFailLoggerProvider = syncFailLoggerProvider;
    this.articleSetTagHelperProvider = articleSetTagHelperProvider;
    this.articleSetPriceDaoProvider = articleSetPriceDaoProvider;
    this.appointmentDaoProvider = appointmentDaoProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, and
    // one that throws stops construction before later ones are asked. All twelve parameter types
    // differ, so a mismatch with the repository constructor shows up as a compile error rather
    // than a silent swap.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), articleHelperProvider.get(), articleCloudProvider.get(), articlePreferencesProvider.get(), loggerUtilsProvider.get(), variantHelperProvider.get(), failedSyncHelperProvider.get(), syncFailLoggerProvider.get(), articleSetTagHelperProvider.get(), articleSetPriceDaoProvider.get(), appointmentDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor: each call returns a new factory holding the same
   * provider references.
   */
  public static ArticleRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<ArticleHelper> articleHelperProvider, Provider<ArticleAPI> articleCloudProvider,
      Provider<ArticlePreferences> articlePreferencesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<VariantHelper> variantHelperProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<SyncFailLogger> syncFailLoggerProvider,
      Provider<ArticleSetTagHelper> articleSetTagHelperProvider,
      Provider<ArticleSetPriceDao> articleSetPriceDaoProvider,
      Provider<AppointmentDao> appointmentDaoProvider) {
    return new ArticleRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, articleHelperProvider, articleCloudProvider, articlePreferencesProvider, loggerUtilsProvider, variantHelperProvider, failedSyncHelperProvider, syncFailLoggerProvider, articleSetTagHelperProvider, articleSetPriceDaoProvider, appointmentDaoProvider);
  }

  /**
   * get delegates here, so the repository is constructed in one place. Callers that already hold
   * the twelve objects can build a repository without any providers.
   */
  public static ArticleRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, ArticleHelper articleHelper,
      ArticleAPI articleApi, ArticlePreferences articlePreferences, ILoggerUtils loggerUtils,
      VariantHelper variantHelper, FailedSyncHelper failedSyncHelper, SyncFailLogger syncFailLogger,
      ArticleSetTagHelper articleSetTagHelper, ArticleSetPriceDao articleSetPriceDao,
      AppointmentDao appointmentDao) {
    return new ArticleRepositoryImpl(authenticationConfig, authenticatePreferences, articleHelper, articleApi, articlePreferences, loggerUtils, variantHelper, failedSyncHelper, syncFailLogger, articleSetTagHelper, articleSetPriceDao, appointmentDao);
  }
}
