/*
 * Injects into an already built presenter only the logger field it inherits from the base
 * presenter.
 */
package ch.klara.pos.commonview.dialogpaymanual;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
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
    // Delegates to the base presenter's injector, since the presenter has no injected fields of
    // its own.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
