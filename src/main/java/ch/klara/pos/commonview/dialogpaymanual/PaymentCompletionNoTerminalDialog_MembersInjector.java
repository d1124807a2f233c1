/*
 * Fills the dialog's presenter field from a Dagger provider.
 */
package ch.klara.pos.commonview.dialogpaymanual;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PaymentCompletionNoTerminalDialog_MembersInjector implements MembersInjector<PaymentCompletionNoTerminalDialog> {
  private final Provider<PaymentCompletionNoTerminalContract.Presenter> presenterProvider;

  public PaymentCompletionNoTerminalDialog_MembersInjector(
      Provider<PaymentCompletionNoTerminalContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentCompletionNoTerminalDialog> create(
      Provider<PaymentCompletionNoTerminalContract.Presenter> presenterProvider) {
    return new PaymentCompletionNoTerminalDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentCompletionNoTerminalDialog instance) {
    // Each call takes whatever value the provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PaymentCompletionNoTerminalDialog instance,
      PaymentCompletionNoTerminalContract.Presenter presenter) {
    // Assigns the field directly, so presenter in the dialog cannot be private, since Java would
    // not let this class write a private field.
    instance.presenter = presenter;
  }
}
