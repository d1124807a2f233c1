/*
 * Builds CustomerPresenter for Dagger in two steps. It passes the three constructor dependencies
 * to the constructor, then sets the logger that BasePresenter holds through
 * BasePresenter_MembersInjector. Each get() pulls a fresh value from every provider and returns a
 * new presenter.
 */
package ch.klara.pos.screens.customers;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomer;
import ch.klara.pos.domain.interactor.customer.SyncAllCustomerNotes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private final Provider<SyncAllCustomer> syncAllCustomerProvider;

  private final Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  /**
   * Not used by the constructor; it supplies only the logger member injected after construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CustomerPresenter_Factory(
      Provider<SyncAllCustomer> syncAllCustomerProvider,
      Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.syncAllCustomerProvider = syncAllCustomerProvider;
    this.syncAllCustomerNotesProvider = syncAllCustomerNotesProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CustomerPresenter get() {
    // Construction must come first, because the logger is injected into the finished instance.
    CustomerPresenter instance =
        newInstance(
            syncAllCustomerProvider.get(),
            syncAllCustomerNotesProvider.get(),
            customerModeManagerProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Wraps the four providers without resolving any of them; resolution waits until get().
   */
  public static CustomerPresenter_Factory create(
      Provider<SyncAllCustomer> syncAllCustomerProvider,
      Provider<SyncAllCustomerNotes> syncAllCustomerNotesProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CustomerPresenter_Factory(
        syncAllCustomerProvider, syncAllCustomerNotesProvider, customerModeManagerProvider,
        loggerUtilsProvider);
  }

  /**
   * Skips member injection, so a presenter made here has no logger set by this class.
   */
  public static CustomerPresenter newInstance(
      SyncAllCustomer syncAllCustomer,
      SyncAllCustomerNotes syncAllCustomerNotes,
      CustomerModeManager customerModeManager) {
    return new CustomerPresenter(syncAllCustomer, syncAllCustomerNotes, customerModeManager);
  }
}
