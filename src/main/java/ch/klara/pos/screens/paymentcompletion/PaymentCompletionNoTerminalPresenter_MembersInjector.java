/*
 * Dagger members injector for the no-terminal presenter. Its only job is to fetch an ILoggerUtils
 * from its provider and set it on the presenter through the base class's injector, since the
 * presenter itself declares no injected fields.
 */
package ch.klara.pos.screens.paymentcompletion;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCompletionNoTerminalPresenter_MembersInjector implements MembersInjector<PaymentCompletionNoTerminalPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PaymentCompletionNoTerminalPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<PaymentCompletionNoTerminalPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PaymentCompletionNoTerminalPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentCompletionNoTerminalPresenter instance) {
    // Takes a fresh value from the provider on each call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
