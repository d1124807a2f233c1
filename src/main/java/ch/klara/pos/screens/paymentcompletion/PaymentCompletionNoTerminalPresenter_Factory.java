/*
 * Dagger factory that builds the no-terminal presenter. get takes a GetPaymentCardType from its
 * provider for the constructor, then sets the logger from the second provider through
 * BasePresenter_MembersInjector, so every instance it returns has both dependencies in place.
 * newInstance does only the constructor step.
 */
package ch.klara.pos.screens.paymentcompletion;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCompletionNoTerminalPresenter_Factory implements Factory<PaymentCompletionNoTerminalPresenter> {
  private final Provider<GetPaymentCardType> getPaymentCardTypeNameProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PaymentCompletionNoTerminalPresenter_Factory(
      Provider<GetPaymentCardType> getPaymentCardTypeNameProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getPaymentCardTypeNameProvider = getPaymentCardTypeNameProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public PaymentCompletionNoTerminalPresenter get() {
    // Constructor injection comes first and member injection of the logger second; each get call
    // builds a new presenter.
    PaymentCompletionNoTerminalPresenter instance = newInstance(getPaymentCardTypeNameProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; both store the two providers without calling them.
   */
  public static PaymentCompletionNoTerminalPresenter_Factory create(
      Provider<GetPaymentCardType> getPaymentCardTypeNameProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PaymentCompletionNoTerminalPresenter_Factory(getPaymentCardTypeNameProvider, loggerUtilsProvider);
  }

  /**
   * Skips the logger injection, so a presenter built only this way gets no logger from this class.
   */
  public static PaymentCompletionNoTerminalPresenter newInstance(
      GetPaymentCardType getPaymentCardType) {
    return new PaymentCompletionNoTerminalPresenter(getPaymentCardType);
  }
}
