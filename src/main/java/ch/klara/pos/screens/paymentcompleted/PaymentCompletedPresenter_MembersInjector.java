/*
 * Sets the BasePresenter logger on a PaymentCompletedPresenter that already exists, taking a fresh
 * value from the logger provider on each injectMembers call. This is the same step the factory's
 * get performs after construction.
 */
package ch.klara.pos.screens.paymentcompleted;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCompletedPresenter_MembersInjector implements MembersInjector<PaymentCompletedPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PaymentCompletedPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<PaymentCompletedPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PaymentCompletedPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentCompletedPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
