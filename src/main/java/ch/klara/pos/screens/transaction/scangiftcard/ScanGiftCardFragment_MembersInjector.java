/*
 * Fills the fragment's package-visible presenter field from a provider. injectMembers takes a new
 * value from the provider on each call, and the static injectPresenter sets the field from a value
 * already in hand.
 */
package ch.klara.pos.screens.transaction.scangiftcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanGiftCardFragment_MembersInjector implements MembersInjector<ScanGiftCardFragment> {
  private final Provider<ScanGiftCardContract.Presenter> presenterProvider;

  public ScanGiftCardFragment_MembersInjector(
      Provider<ScanGiftCardContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanGiftCardFragment> create(
      Provider<ScanGiftCardContract.Presenter> presenterProvider) {
    return new ScanGiftCardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScanGiftCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanGiftCardFragment instance,
      ScanGiftCardContract.Presenter presenter) {
    // A direct field write, which works only because the fragment's presenter field is not
    // private.
    instance.presenter = presenter;
  }
}
