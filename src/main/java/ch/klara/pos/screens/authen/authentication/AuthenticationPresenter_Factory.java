/*
 * A Dagger factory for AuthenticationPresenter. Each get() builds a new presenter from the current
 * provider values, then sets its logger field through BasePresenter's members injector.
 */
package ch.klara.pos.screens.authen.authentication;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.SyncCities;
import ch.klara.pos.domain.interactor.customer.SyncCountries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  private final Provider<SyncCountries> syncCountriesProvider;

  private final Provider<SyncCities> syncCitiesProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AuthenticationPresenter_Factory(Provider<SyncCountries> syncCountriesProvider,
      Provider<SyncCities> syncCitiesProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.syncCountriesProvider = syncCountriesProvider;
    this.syncCitiesProvider = syncCitiesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  /**
   * The logger is injected only after the constructor returns, so it is not yet set while the
   * constructor runs.
   */
  @Override
  public AuthenticationPresenter get() {
    AuthenticationPresenter instance = newInstance(syncCountriesProvider.get(), syncCitiesProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AuthenticationPresenter_Factory create(
      Provider<SyncCountries> syncCountriesProvider, Provider<SyncCities> syncCitiesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AuthenticationPresenter_Factory(syncCountriesProvider, syncCitiesProvider, loggerUtilsProvider);
  }

  /**
   * Runs the constructor alone; the logger field is not set by this method.
   */
  public static AuthenticationPresenter newInstance(SyncCountries syncCountries,
      SyncCities syncCities) {
    return new AuthenticationPresenter(syncCountries, syncCities);
  }
}
