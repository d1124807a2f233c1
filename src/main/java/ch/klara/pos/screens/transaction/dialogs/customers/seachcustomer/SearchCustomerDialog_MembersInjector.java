/*
 * Sets the dialog's presenter field from a provider. injectMembers gets one presenter from the
 * provider per call and writes it straight into the package-visible field. create builds an
 * injector, and the static injectPresenter lets a caller set the field directly.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerDialog_MembersInjector implements MembersInjector<SearchCustomerDialog> {
  private final Provider<SearchCustomerContract.SearchCustomerPresenter> presenterProvider;

  public SearchCustomerDialog_MembersInjector(
      Provider<SearchCustomerContract.SearchCustomerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCustomerDialog> create(
      Provider<SearchCustomerContract.SearchCustomerPresenter> presenterProvider) {
    return new SearchCustomerDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCustomerDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchCustomerDialog instance,
      SearchCustomerContract.SearchCustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
