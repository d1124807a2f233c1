/*
 * Supplies the dialog's presenter through Dagger. injectMembers takes a value from the Provider
 * and hands it to the static injectPresenter, which writes the package-private field directly. The
 * dialog's acceptInjector triggers this through the component before it subscribes the presenter
 * to the printer proxy.
 */
package ch.klara.pos.screens.paymentcompleted;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCompletedDialog_MembersInjector implements MembersInjector<PaymentCompletedDialog> {
  private final Provider<PaymentCompletedContract.Presenter> presenterProvider;

  public PaymentCompletedDialog_MembersInjector(
      Provider<PaymentCompletedContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentCompletedDialog> create(
      Provider<PaymentCompletedContract.Presenter> presenterProvider) {
    return new PaymentCompletedDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentCompletedDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentCompletedDialog instance,
      PaymentCompletedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
