/*
 * Creates CompanyRepositoryImpl instances for dependency injection from four providers, one per
 * constructor argument. get() asks every provider for a value on each call and builds a new
 * repository, so the factory caches nothing itself; whether dependencies are shared depends on the
 * providers passed to create or the constructor. newInstance builds a repository straight from
 * ready values without touching any provider.
 */
package ch.klara.pos.data.company;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.company.cloud.CompanyAPI;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRepositoryImpl_Factory implements Factory<CompanyRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<CompanyAPI> companyAPIProvider;

  private final Provider<BookingWidgetStatusPreferences> preferencesProvider;

  public CompanyRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CompanyAPI> companyAPIProvider,
      Provider<BookingWidgetStatusPreferences> preferencesProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.companyAPIProvider = companyAPIProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompanyRepositoryImpl get() {
    // Argument order must match the CompanyRepositoryImpl constructor: authentication config,
    // authenticate preferences, API, then widget preferences; a provider that throws here makes
    // the whole get() fail.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), companyAPIProvider.get(), preferencesProvider.get());
  }

  public static CompanyRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<CompanyAPI> companyAPIProvider,
      Provider<BookingWidgetStatusPreferences> preferencesProvider) {
    // Only stores the providers; none is called until get().
    return new CompanyRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, companyAPIProvider, preferencesProvider);
  }

  public static CompanyRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, CompanyAPI companyAPI,
      BookingWidgetStatusPreferences preferences) {
    return new CompanyRepositoryImpl(authenticationConfig, authenticatePreferences, companyAPI, preferences);
  }
}
