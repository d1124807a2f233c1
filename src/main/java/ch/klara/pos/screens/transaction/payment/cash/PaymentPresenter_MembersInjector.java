/*
 * Sets only the logger dependency on an existing PaymentPresenter, by passing to
 * BasePresenter_MembersInjector a value that the provider supplies again on each injectMembers
 * call; it does not construct the presenter.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PaymentPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<PaymentPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PaymentPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
