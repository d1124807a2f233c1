/*
 * Builds the manual payment presenter for Dagger. get() constructs it from the card type use case,
 * then sets its logger field through the base presenter's members injector. create wraps the two
 * providers, while newInstance runs only the constructor.
 */
package ch.klara.pos.commonview.dialogpaymanual;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // The constructor takes only the use case, and the logger is a field on the base presenter, so
    // it is set after construction.
    PaymentCompletionNoTerminalPresenter instance = newInstance(getPaymentCardTypeNameProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static PaymentCompletionNoTerminalPresenter_Factory create(
      Provider<GetPaymentCardType> getPaymentCardTypeNameProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PaymentCompletionNoTerminalPresenter_Factory(getPaymentCardTypeNameProvider, loggerUtilsProvider);
  }

  public static PaymentCompletionNoTerminalPresenter newInstance(
      GetPaymentCardType getPaymentCardType) {
    // An instance made only here has no logger injected.
    return new PaymentCompletionNoTerminalPresenter(getPaymentCardType);
  }
}
