/*
 * Injects PaymentFragment's dependencies through Dagger's MembersInjector. injectMembers takes a
 * logger and a presenter from the two providers. The logger is set through the base fragment's
 * injector and the presenter is written straight into the fragment's field.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<PaymentContract.PaymentPresenter> presenterProvider;

  public PaymentFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<PaymentContract.PaymentPresenter> presenterProvider) {
    return new PaymentFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // A new get() is made from each provider per injection, so scoping decides whether instances
    // are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PaymentFragment instance, PaymentContract.PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
