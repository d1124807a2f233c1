/*
 * Fills the presenter field of an existing VariantsDialog, which the dialog needs before initView
 * calls presenter.setView.
 */
package ch.klara.pos.screens.transaction.variants;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VariantsDialog_MembersInjector implements MembersInjector<VariantsDialog> {
  private final Provider<VariantsDialogContract.Presenter> presenterProvider;

  public VariantsDialog_MembersInjector(
      Provider<VariantsDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VariantsDialog> create(
      Provider<VariantsDialogContract.Presenter> presenterProvider) {
    return new VariantsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VariantsDialog instance) {
    // Each injection takes a new value from the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires the presenter field in VariantsDialog to stay
   * non-private.
   */
  public static void injectPresenter(VariantsDialog instance,
      VariantsDialogContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
