/*
 * Dagger Factory that builds a PriceRepositoryImpl from seven Providers, one for each constructor
 * parameter in the same order. Each get() call asks every provider for a value and constructs a
 * new repository. Whether instances are shared therefore depends on whoever holds and calls this
 * factory.
 */
package ch.klara.pos.data.price;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.price.cloud.PriceApi;
import ch.klara.pos.data.price.disk.PriceHelper;
import ch.klara.pos.data.price.preferences.PricePreferences;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceRepositoryImpl_Factory implements Factory<PriceRepositoryImpl> {
  private final Provider<AuthenticationConfig> authenticationConfigProvider;

  private final Provider<AuthenticatePreferences> authenticatePreferencesProvider;

  private final Provider<PriceApi> priceApiProvider;

  private final Provider<PriceHelper> priceHelperProvider;

  private final Provider<FailedSyncHelper> failedSyncHelperProvider;

  private final Provider<PricePreferences> pricePreferencesProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PriceRepositoryImpl_Factory(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<PriceApi> priceApiProvider,
      Provider<PriceHelper> priceHelperProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<PricePreferences> pricePreferencesProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.authenticationConfigProvider = authenticationConfigProvider;
    this.authenticatePreferencesProvider = authenticatePreferencesProvider;
    this.priceApiProvider = priceApiProvider;
    this.priceHelperProvider = priceHelperProvider;
    this.failedSyncHelperProvider = failedSyncHelperProvider;
    this.pricePreferencesProvider = pricePreferencesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public PriceRepositoryImpl get() {
    // Providers are read in constructor order on every call, so a provider that returns fresh
    // objects gives each repository its own dependencies.
    return newInstance(authenticationConfigProvider.get(), authenticatePreferencesProvider.get(), priceApiProvider.get(), priceHelperProvider.get(), failedSyncHelperProvider.get(), pricePreferencesProvider.get(), loggerUtilsProvider.get());
  }

  public static PriceRepositoryImpl_Factory create(
      Provider<AuthenticationConfig> authenticationConfigProvider,
      Provider<AuthenticatePreferences> authenticatePreferencesProvider,
      Provider<PriceApi> priceApiProvider, Provider<PriceHelper> priceHelperProvider,
      Provider<FailedSyncHelper> failedSyncHelperProvider,
      Provider<PricePreferences> pricePreferencesProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new PriceRepositoryImpl_Factory(authenticationConfigProvider, authenticatePreferencesProvider, priceApiProvider, priceHelperProvider, failedSyncHelperProvider, pricePreferencesProvider, loggerUtilsProvider);
  }

  public static PriceRepositoryImpl newInstance(AuthenticationConfig authenticationConfig,
      AuthenticatePreferences authenticatePreferences, PriceApi priceApi, PriceHelper priceHelper,
      FailedSyncHelper failedSyncHelper, PricePreferences pricePreferences, ILoggerUtils loggerUtils) {
    // Builds the repository directly from values that are already available, without going through
    // any provider.
    return new PriceRepositoryImpl(authenticationConfig, authenticatePreferences, priceApi, priceHelper, failedSyncHelper, pricePreferences, loggerUtils);
  }
}
