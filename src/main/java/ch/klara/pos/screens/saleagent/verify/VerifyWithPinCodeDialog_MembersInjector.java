/*
 * Assigns the dialog's presenter field from a provider; the dialog triggers this through
 * getComponent().inject in initView, so presenter is null before that call.
 */
package ch.klara.pos.screens.saleagent.verify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyWithPinCodeDialog_MembersInjector implements MembersInjector<VerifyWithPinCodeDialog> {
  private final Provider<VerifyWithPinCodeContract.Presenter> presenterProvider;

  public VerifyWithPinCodeDialog_MembersInjector(Provider<VerifyWithPinCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyWithPinCodeDialog> create(Provider<VerifyWithPinCodeContract.Presenter> presenterProvider) {
    return new VerifyWithPinCodeDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyWithPinCodeDialog instance) {
    // Each injection asks the provider again, so whether dialogs share a presenter depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyWithPinCodeDialog instance,
      VerifyWithPinCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
