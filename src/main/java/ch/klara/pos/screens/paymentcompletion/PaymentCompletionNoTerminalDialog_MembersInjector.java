/*
 * Dagger members injector for the no-terminal dialog. It holds a Provider of the presenter and, on
 * injectMembers, takes one instance from it and assigns it to the dialog's presenter field. create
 * and the constructor are equivalent ways to build it.
 */
package ch.klara.pos.screens.paymentcompletion;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCompletionNoTerminalDialog_MembersInjector implements MembersInjector<PaymentCompletionNoTerminalDialog> {
  private final Provider<PaymentCompletionNoTerminalContract.Presenter> presenterProvider;

  public PaymentCompletionNoTerminalDialog_MembersInjector(Provider<PaymentCompletionNoTerminalContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentCompletionNoTerminalDialog> create(
      Provider<PaymentCompletionNoTerminalContract.Presenter> presenterProvider) {
    return new PaymentCompletionNoTerminalDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentCompletionNoTerminalDialog instance) {
    // get is called on every injection, so whether dialogs share a presenter depends on how the
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentCompletionNoTerminalDialog instance,
      PaymentCompletionNoTerminalContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
