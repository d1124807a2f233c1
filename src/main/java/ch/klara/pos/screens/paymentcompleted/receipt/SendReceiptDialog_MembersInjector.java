/*
 * Sets SendReceiptDialog.presenter from a provider. Each injectMembers call asks the provider for
 * a presenter, so whether dialogs share one depends on how the provider is bound. The static
 * injectPresenter writes the package-visible field directly, which is why that field is not
 * private.
 */
package ch.klara.pos.screens.paymentcompleted.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendReceiptDialog_MembersInjector implements MembersInjector<SendReceiptDialog> {
  private final Provider<SendReceiptContract.Presenter> presenterProvider;

  public SendReceiptDialog_MembersInjector(
      Provider<SendReceiptContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendReceiptDialog> create(
      Provider<SendReceiptContract.Presenter> presenterProvider) {
    return new SendReceiptDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendReceiptDialog instance) {
    // The provider is asked on every call, not once at construction.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendReceiptDialog instance,
      SendReceiptContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
