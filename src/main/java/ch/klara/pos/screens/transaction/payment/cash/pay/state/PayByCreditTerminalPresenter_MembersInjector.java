/*
 * Dagger members injector for the credit-terminal presenter. It holds a logger provider, and on
 * injectMembers it fetches one logger and passes it to the base presenter's injection helper, so
 * the presenter gets the field that its base class declares.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayByCreditTerminalPresenter_MembersInjector implements MembersInjector<PayByCreditTerminalPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PayByCreditTerminalPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<PayByCreditTerminalPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PayByCreditTerminalPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(PayByCreditTerminalPresenter instance) {
    // Each injection calls get() once. Whether callers share one logger instance depends on how
    // the provider's binding is scoped.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
