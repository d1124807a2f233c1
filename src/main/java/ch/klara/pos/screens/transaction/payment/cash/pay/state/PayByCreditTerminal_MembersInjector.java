/*
 * Dagger members injector for the credit-terminal view. injectMembers takes one presenter from the
 * provider and assigns it through the static injectPresenter, which other generated code can also
 * call when it already has a presenter.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayByCreditTerminal_MembersInjector implements MembersInjector<PayByCreditTerminal> {
  private final Provider<PayByCreditTerminalContract.Presenter> presenterProvider;

  public PayByCreditTerminal_MembersInjector(
      Provider<PayByCreditTerminalContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayByCreditTerminal> create(
      Provider<PayByCreditTerminalContract.Presenter> presenterProvider) {
    return new PayByCreditTerminal_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayByCreditTerminal instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayByCreditTerminal instance,
      PayByCreditTerminalContract.Presenter presenter) {
    // This writes the field directly from another class in the package, so the view's presenter
    // field cannot be private.
    instance.presenter = presenter;
  }
}
