/*
 * Builds PayByCreditTerminalPresenter through Dagger's Factory interface. get takes a new value
 * from each of the three providers on every call and builds the presenter from the two use cases
 * through newInstance. It then sets the logger on the BasePresenter through
 * BasePresenter_MembersInjector. Because the logger is set after construction, the presenter's
 * constructor cannot use it. create only wraps the constructor, and newInstance on its own gives a
 * presenter with no logger set.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.UpdatePaymentTicketReprint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayByCreditTerminalPresenter_Factory implements Factory<PayByCreditTerminalPresenter> {
  private final Provider<ProcessPayCreditCard> processPayCreditCardProvider;

  private final Provider<UpdatePaymentTicketReprint> updatePaymentTicketReprintProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PayByCreditTerminalPresenter_Factory(
      Provider<ProcessPayCreditCard> processPayCreditCardProvider,
      Provider<UpdatePaymentTicketReprint> updatePaymentTicketReprintProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.processPayCreditCardProvider = processPayCreditCardProvider;
    this.updatePaymentTicketReprintProvider = updatePaymentTicketReprintProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public PayByCreditTerminalPresenter get() {
    // Construction comes first, then member injection, so every presenter this factory returns has
    // its logger set.
    PayByCreditTerminalPresenter instance = newInstance(processPayCreditCardProvider.get(), updatePaymentTicketReprintProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static PayByCreditTerminalPresenter_Factory create(
      Provider<ProcessPayCreditCard> processPayCreditCardProvider,
      Provider<UpdatePaymentTicketReprint> updatePaymentTicketReprintProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PayByCreditTerminalPresenter_Factory(processPayCreditCardProvider, updatePaymentTicketReprintProvider, loggerUtilsProvider);
  }

  public static PayByCreditTerminalPresenter newInstance(ProcessPayCreditCard processPayCreditCard,
                                                         UpdatePaymentTicketReprint updatePaymentTicketReprint) {
    return new PayByCreditTerminalPresenter(processPayCreditCard, updatePaymentTicketReprint);
  }
}
