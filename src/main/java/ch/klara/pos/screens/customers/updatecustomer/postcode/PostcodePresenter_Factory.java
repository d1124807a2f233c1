/*
 * Builds postcode presenters. The constructor receives the SearchCity use case, and the logger
 * utilities are then set as a field through the base presenter's injector, so they are not yet set
 * inside the constructor. Each get call creates a new presenter from fresh provider values.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.SearchCity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostcodePresenter_Factory implements Factory<PostcodePresenter> {
  private final Provider<SearchCity> searchCityProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PostcodePresenter_Factory(Provider<SearchCity> searchCityProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.searchCityProvider = searchCityProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public PostcodePresenter get() {
    PostcodePresenter instance = newInstance(searchCityProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static PostcodePresenter_Factory create(Provider<SearchCity> searchCityProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PostcodePresenter_Factory(searchCityProvider, loggerUtilsProvider);
  }

  /**
   * Constructs a presenter and leaves the logger field unset.
   */
  public static PostcodePresenter newInstance(SearchCity searchCity) {
    return new PostcodePresenter(searchCity);
  }
}
