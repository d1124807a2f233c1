/*
 * Fills the presenter field of a ProductConfirmDialog. injectMembers takes one value from the
 * provider per call and assigns it through the static injectPresenter, which callers can also use
 * with a presenter of their own. The field has package visibility, which lets this class set it
 * directly.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductConfirmDialog_MembersInjector implements MembersInjector<ProductConfirmDialog> {
  private final Provider<ProductConfirmDialogContract.Presenter> presenterProvider;

  public ProductConfirmDialog_MembersInjector(
      Provider<ProductConfirmDialogContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductConfirmDialog> create(
      Provider<ProductConfirmDialogContract.Presenter> presenterProvider) {
    return new ProductConfirmDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductConfirmDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductConfirmDialog instance,
      ProductConfirmDialogContract.Presenter presenter) {
    // Overwrites whatever presenter the field already holds, and accepts null without a check.
    instance.presenter = presenter;
  }
}
