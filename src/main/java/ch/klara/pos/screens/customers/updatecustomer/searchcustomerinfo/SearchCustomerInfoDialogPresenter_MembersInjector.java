/*
 * Sets the logger on an existing presenter by handing it to BasePresenter_MembersInjector, with a
 * value fetched from the provider.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerInfoDialogPresenter_MembersInjector implements MembersInjector<SearchCustomerInfoDialogPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SearchCustomerInfoDialogPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SearchCustomerInfoDialogPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SearchCustomerInfoDialogPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SearchCustomerInfoDialogPresenter instance) {
    // The provider is queried again on every injection, so each presenter gets whatever it
    // supplies at that moment.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
