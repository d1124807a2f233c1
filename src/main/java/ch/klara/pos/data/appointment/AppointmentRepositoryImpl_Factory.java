/*
 * Builds AppointmentRepositoryImpl for Dagger's dependency graph by holding one Provider per
 * constructor argument. Each get call asks every provider for its current value and passes the
 * values to newInstance, so every call yields a new repository; whether the dependencies
 * themselves are shared depends on what each provider returns. create and the constructor only
 * store providers and resolve none of them.
 */
package ch.klara.pos.data.appointment;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.appointment.cloud.AppointmentAPI;
import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.article.disk.ArticleDao;
import ch.klara.pos.data.article.disk.ArticleHelper;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences;
import ch.klara.pos.data.resource.ResourceDao;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentRepositoryImpl_Factory implements Factory<AppointmentRepositoryImpl> {
  /**
   * Fields hold providers rather than values, so nothing is resolved until get is called.
   */
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<AppointmentAPI> appointmentCloudProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<AppointmentDao> appointmentDaoProvider;

  private final Provider<VariantHelper> variantHelperProvider;

  /**
   * Feeds the repository's booking-widget status preferences argument, which the repository keeps
   * in its preferences field.
   */
  private final Provider<BookingWidgetStatusPreferences> preferencesProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<ArticleHelper> articleHelperProvider;

  private final Provider<ResourceDao> resourceDaoProvider;

  /**
   * Providers arrive in the same order as the repository constructor's parameters; none are
   * checked for null here.
   */
  public AppointmentRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<AppointmentAPI> appointmentCloudProvider,
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<AppointmentDao> appointmentDaoProvider,
      Provider<VariantHelper> variantHelperProvider,
      Provider<BookingWidgetStatusPreferences> preferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<ArticleHelper> articleHelperProvider, Provider<ResourceDao> resourceDaoProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.appointmentCloudProvider = appointmentCloudProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.appointmentDaoProvider = appointmentDaoProvider;
    this.variantHelperProvider = variantHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.articleHelperProvider = articleHelperProvider;
    this.resourceDaoProvider = resourceDaoProvider;
  }

  @Override
  public AppointmentRepositoryImpl get() {
    // Arguments are positional, so this order must match newInstance and the repository
    // constructor; a provider that throws stops the build with that exception.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), appointmentCloudProvider.get(), loggerUtilsProvider.get(), articleDaoProvider.get(), appointmentDaoProvider.get(), variantHelperProvider.get(), preferencesProvider.get(), storePreferencesProvider.get(), articleHelperProvider.get(), resourceDaoProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static AppointmentRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<AppointmentAPI> appointmentCloudProvider,
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<AppointmentDao> appointmentDaoProvider,
      Provider<VariantHelper> variantHelperProvider,
      Provider<BookingWidgetStatusPreferences> preferencesProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<ArticleHelper> articleHelperProvider, Provider<ResourceDao> resourceDaoProvider) {
    return new AppointmentRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, appointmentCloudProvider, loggerUtilsProvider, articleDaoProvider, appointmentDaoProvider, variantHelperProvider, preferencesProvider, storePreferencesProvider, articleHelperProvider, resourceDaoProvider);
  }

  /**
   * Builds the repository from ready values without providers; get above routes through here.
   */
  public static AppointmentRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, AppointmentAPI appointmentCloud,
      ILoggerUtils loggerUtils, ArticleDao articleDao, AppointmentDao appointmentDao,
      VariantHelper variantHelper, BookingWidgetStatusPreferences bookingWidgetStatusPreferences,
      StorePreferences storePreferences, ArticleHelper articleHelper, ResourceDao resourceDao) {
    // The repository constructor passes the authentication config and preferences to its base
    // class before storing the rest.
    return new AppointmentRepositoryImpl(authenticationConfig, authenticatePreferences, appointmentCloud, loggerUtils, articleDao, appointmentDao, variantHelper, bookingWidgetStatusPreferences, storePreferences, articleHelper, resourceDao);
  }
}
