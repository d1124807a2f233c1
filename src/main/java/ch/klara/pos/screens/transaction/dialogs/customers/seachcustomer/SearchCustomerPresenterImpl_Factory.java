/*
 * Builds SearchCustomerPresenterImpl instances for Dagger. get() takes a
 * SearchCustomerByNameOrPhone from its provider and passes it to the constructor through
 * newInstance. It then sets the logger field declared on BasePresenter through
 * BasePresenter_MembersInjector. create wraps the two providers in a new factory, and every get()
 * call constructs a new presenter.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.SearchCustomerByNameOrPhone;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCustomerPresenterImpl_Factory implements Factory<SearchCustomerPresenterImpl> {
  private final Provider<SearchCustomerByNameOrPhone> searchCustomerByNameOrPhoneProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SearchCustomerPresenterImpl_Factory(
      Provider<SearchCustomerByNameOrPhone> searchCustomerByNameOrPhoneProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.searchCustomerByNameOrPhoneProvider = searchCustomerByNameOrPhoneProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SearchCustomerPresenterImpl get() {
    SearchCustomerPresenterImpl instance = newInstance(searchCustomerByNameOrPhoneProvider.get());
    // The logger is assigned only after the constructor has returned, so the presenter's
    // constructor cannot use it.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SearchCustomerPresenterImpl_Factory create(
      Provider<SearchCustomerByNameOrPhone> searchCustomerByNameOrPhoneProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SearchCustomerPresenterImpl_Factory(searchCustomerByNameOrPhoneProvider, loggerUtilsProvider);
  }

  /**
   * Supplies only the constructor argument, so a presenter built this way has no logger until
   * something injects it.
   */
  public static SearchCustomerPresenterImpl newInstance(
      SearchCustomerByNameOrPhone searchCustomerByNameOrPhone) {
    return new SearchCustomerPresenterImpl(searchCustomerByNameOrPhone);
  }
}
