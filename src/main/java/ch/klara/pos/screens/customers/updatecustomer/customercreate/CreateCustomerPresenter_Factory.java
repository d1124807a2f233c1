/*
 * Builds CreateCustomerPresenter instances for Dagger. get() pulls both interactors from their
 * providers, constructs the presenter, and then sets its logger through the BasePresenter member
 * injector. The logger is set only after the constructor returns, so it is not available inside
 * the presenter's constructor.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.CreateCustomer;
import ch.klara.pos.domain.interactor.customer.SyncCreateCustomer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCustomerPresenter_Factory implements Factory<CreateCustomerPresenter> {
  private final Provider<CreateCustomer> createCustomerProvider;

  private final Provider<SyncCreateCustomer> syncCreateCustomerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CreateCustomerPresenter_Factory(
      Provider<CreateCustomer> createCustomerProvider,
      Provider<SyncCreateCustomer> syncCreateCustomerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.createCustomerProvider = createCustomerProvider;
    this.syncCreateCustomerProvider = syncCreateCustomerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CreateCustomerPresenter get() {
    // Each get() asks the providers again, so whether the interactors are shared depends on how
    // those providers are scoped.
    CreateCustomerPresenter instance =
        newInstance(createCustomerProvider.get(), syncCreateCustomerProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers; nothing is resolved until get() runs.
   */
  public static CreateCustomerPresenter_Factory create(
      Provider<CreateCustomer> createCustomerProvider,
      Provider<SyncCreateCustomer> syncCreateCustomerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CreateCustomerPresenter_Factory(
        createCustomerProvider, syncCreateCustomerProvider, loggerUtilsProvider);
  }

  /**
   * Constructs the presenter without member injection, so a presenter made only through this
   * method has no logger set.
   */
  public static CreateCustomerPresenter newInstance(
      CreateCustomer createCustomer, SyncCreateCustomer syncCreateCustomer) {
    return new CreateCustomerPresenter(createCustomer, syncCreateCustomer);
  }
}
