/*
 * Dagger member injector that writes the presenter into HeaderEditUserDialog's package-private
 * field. injectMembers takes one value from the provider per call.
 */
package ch.klara.pos.screens.transaction.header.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderEditUserDialog_MembersInjector implements MembersInjector<HeaderEditUserDialog> {
  private final Provider<HeaderEditUserContract.Presenter> presenterProvider;

  public HeaderEditUserDialog_MembersInjector(
      Provider<HeaderEditUserContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeaderEditUserDialog> create(
      Provider<HeaderEditUserContract.Presenter> presenterProvider) {
    return new HeaderEditUserDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeaderEditUserDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and this class
   * is in the same package.
   */
  public static void injectPresenter(HeaderEditUserDialog instance, HeaderEditUserContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
