/*
 * Builds BaseCustomerPresenter for Dagger. get() resolves GetListCountry, constructs the presenter
 * through newInstance, and then sets the logger through BasePresenter_MembersInjector. newInstance
 * on its own leaves the logger unset.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.GetListCountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCustomerPresenter_Factory implements Factory<BaseCustomerPresenter> {
  private final Provider<GetListCountry> getListCountryProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseCustomerPresenter_Factory(Provider<GetListCountry> getListCountryProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getListCountryProvider = getListCountryProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public BaseCustomerPresenter get() {
    BaseCustomerPresenter instance = newInstance(getListCountryProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static BaseCustomerPresenter_Factory create(
      Provider<GetListCountry> getListCountryProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseCustomerPresenter_Factory(getListCountryProvider, loggerUtilsProvider);
  }

  public static BaseCustomerPresenter newInstance(GetListCountry getListCountry) {
    return new BaseCustomerPresenter(getListCountry);
  }
}
