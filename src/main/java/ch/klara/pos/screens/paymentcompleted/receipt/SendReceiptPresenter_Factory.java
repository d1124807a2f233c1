/*
 * Builds SendReceiptPresenter instances for Dagger. Each get() pulls values from the five
 * constructor providers, constructs the presenter through newInstance, and then sets the logger on
 * the base presenter through BasePresenter_MembersInjector before returning it. The constructor
 * and create only store the six providers; no provider is called until get().
 */
package ch.klara.pos.screens.paymentcompleted.receipt;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.GetActivatedCompanyEmail;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer;
import ch.klara.pos.domain.interactor.transaction.SendReceiptEmail;
import ch.klara.pos.domain.interactor.transaction.UpdateCustomerEmail;
import ch.klara.pos.domain.lib.Validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReceiptPresenter_Factory implements Factory<SendReceiptPresenter> {
  private final Provider<SendReceiptEmail> sendReceiptEmailProvider;

  private final Provider<UpdateCustomerEmail> updateCustomerEmailProvider;

  private final Provider<SyncEditCustomer> syncEditCustomerProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<GetActivatedCompanyEmail> getActivatedCompanyEmailProvider;

  /**
   * The logger is not a constructor argument; it is set as a member after construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SendReceiptPresenter_Factory(
      Provider<SendReceiptEmail> sendReceiptEmailProvider,
      Provider<UpdateCustomerEmail> updateCustomerEmailProvider,
      Provider<SyncEditCustomer> syncEditCustomerProvider,
      Provider<Validation> validationProvider,
      Provider<GetActivatedCompanyEmail> getActivatedCompanyEmailProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.sendReceiptEmailProvider = sendReceiptEmailProvider;
    this.updateCustomerEmailProvider = updateCustomerEmailProvider;
    this.syncEditCustomerProvider = syncEditCustomerProvider;
    this.validationProvider = validationProvider;
    this.getActivatedCompanyEmailProvider = getActivatedCompanyEmailProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SendReceiptPresenter get() {
    // Every get() builds a new presenter. Whether the dependencies are shared between presenters
    // depends on what each provider returns.
    SendReceiptPresenter instance =
        newInstance(
            sendReceiptEmailProvider.get(),
            updateCustomerEmailProvider.get(),
            syncEditCustomerProvider.get(),
            validationProvider.get(),
            getActivatedCompanyEmailProvider.get());
    // The logger is injected only after the constructor returns, so it is not set during
    // construction.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SendReceiptPresenter_Factory create(
      Provider<SendReceiptEmail> sendReceiptEmailProvider,
      Provider<UpdateCustomerEmail> updateCustomerEmailProvider,
      Provider<SyncEditCustomer> syncEditCustomerProvider,
      Provider<Validation> validationProvider,
      Provider<GetActivatedCompanyEmail> getActivatedCompanyEmailProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SendReceiptPresenter_Factory(
        sendReceiptEmailProvider,
        updateCustomerEmailProvider,
        syncEditCustomerProvider,
        validationProvider,
        getActivatedCompanyEmailProvider,
        loggerUtilsProvider);
  }

  /**
   * Calls the constructor only; a presenter made here has no logger until member injection is
   * applied separately.
   */
  public static SendReceiptPresenter newInstance(
      SendReceiptEmail sendReceiptEmail,
      UpdateCustomerEmail updateCustomerEmail,
      SyncEditCustomer syncEditCustomer,
      Validation validation,
      GetActivatedCompanyEmail getActivatedCompanyEmail) {
    return new SendReceiptPresenter(
        sendReceiptEmail,
        updateCustomerEmail,
        syncEditCustomer,
        validation,
        getActivatedCompanyEmail);
  }
}
