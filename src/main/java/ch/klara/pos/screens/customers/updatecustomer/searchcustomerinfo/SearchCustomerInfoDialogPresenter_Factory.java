/*
 * Supplies presenter instances for dependency injection. Each get call builds a new presenter from
 * the search-interactor provider and then sets its logger from the second provider. The providers
 * are queried on every get, not stored as values.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.SearchCustomerInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCustomerInfoDialogPresenter_Factory implements Factory<SearchCustomerInfoDialogPresenter> {
  private final Provider<SearchCustomerInfo> searchCustomerInfoProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SearchCustomerInfoDialogPresenter_Factory(
      Provider<SearchCustomerInfo> searchCustomerInfoProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.searchCustomerInfoProvider = searchCustomerInfoProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SearchCustomerInfoDialogPresenter get() {
    // Construction has to come first, because the logger is set on the object it returns. Each
    // call gives a fresh presenter.
    SearchCustomerInfoDialogPresenter instance = newInstance(searchCustomerInfoProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SearchCustomerInfoDialogPresenter_Factory create(
      Provider<SearchCustomerInfo> searchCustomerInfoProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SearchCustomerInfoDialogPresenter_Factory(searchCustomerInfoProvider, loggerUtilsProvider);
  }

  /**
   * Only calls the constructor, so a presenter built here has no logger until it is set
   * separately.
   */
  public static SearchCustomerInfoDialogPresenter newInstance(SearchCustomerInfo searchCustomerInfo) {
    return new SearchCustomerInfoDialogPresenter(searchCustomerInfo);
  }
}
