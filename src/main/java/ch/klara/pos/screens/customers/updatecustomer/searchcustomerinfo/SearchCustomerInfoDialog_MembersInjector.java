/*
 * Assigns the dialog's presenter field from a provider, either through injectMembers or directly
 * through the static injectPresenter.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerInfoDialog_MembersInjector implements MembersInjector<SearchCustomerInfoDialog> {
  private final Provider<SearchCustomerInfoDialogContract.Presenter> presenterProvider;

  public SearchCustomerInfoDialog_MembersInjector(
      Provider<SearchCustomerInfoDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchCustomerInfoDialog> create(
      Provider<SearchCustomerInfoDialogContract.Presenter> presenterProvider) {
    return new SearchCustomerInfoDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchCustomerInfoDialog instance) {
    // Queries the provider once for each dialog injected.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter has to stay non-private in the dialog.
   */
  public static void injectPresenter(SearchCustomerInfoDialog instance,
      SearchCustomerInfoDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
