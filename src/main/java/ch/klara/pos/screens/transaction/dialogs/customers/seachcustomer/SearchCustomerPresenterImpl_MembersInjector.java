/*
 * Sets the logger field that BasePresenter declares on a SearchCustomerPresenterImpl that already
 * exists. The search use case is left alone because it arrives through the constructor.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerPresenterImpl_MembersInjector implements MembersInjector<SearchCustomerPresenterImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SearchCustomerPresenterImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SearchCustomerPresenterImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SearchCustomerPresenterImpl_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SearchCustomerPresenterImpl instance) {
    // Calls the provider on every injection, so the instance set here is whatever the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
