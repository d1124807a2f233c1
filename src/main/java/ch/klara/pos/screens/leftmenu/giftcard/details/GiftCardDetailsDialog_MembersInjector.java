/*
 * Dagger members injector for GiftCardDetailsDialog. It sets the presenter field, the dialog's
 * only injected member, from a provider.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardDetailsDialog_MembersInjector implements MembersInjector<GiftCardDetailsDialog> {
  private final Provider<GiftCardsDetailsContract.Presenter> presenterProvider;

  public GiftCardDetailsDialog_MembersInjector(
      Provider<GiftCardsDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GiftCardDetailsDialog> create(
      Provider<GiftCardsDetailsContract.Presenter> presenterProvider) {
    return new GiftCardDetailsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GiftCardDetailsDialog instance) {
    // The presenter is fetched from the provider at each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GiftCardDetailsDialog instance,
      GiftCardsDetailsContract.Presenter presenter) {
    // Writes the field directly, which is why the dialog's presenter field is not private.
    instance.presenter = presenter;
  }
}
