/*
 * Builds CategoryMainPresenter objects for Dagger from four providers. Each get call pulls a value
 * from every provider, builds the presenter through newInstance with three of them, and then hands
 * the logger to BasePresenter_MembersInjector.injectLoggerUtils. This means the constructor
 * arguments are always set before the logger. The static create wraps the providers, while
 * newInstance builds a presenter without the logger step.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.category.apointment.LoadAppointment;
import ch.klara.pos.domain.interactor.customer.LoadCustomerByServerId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryMainPresenter_Factory implements Factory<CategoryMainPresenter> {
  /**
   * Providers are stored instead of values, so every get call asks them again; whether that yields
   * a new object depends on each provider's scope.
   */
  private final Provider<LoadAppointment> loadAppointmentProvider;

  private final Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CategoryMainPresenter_Factory(Provider<LoadAppointment> loadAppointmentProvider,
      Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loadAppointmentProvider = loadAppointmentProvider;
    this.loadCustomerByServerIdProvider = loadCustomerByServerIdProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CategoryMainPresenter get() {
    // The presenter must be built before the logger step, because that step needs an existing
    // instance.
    CategoryMainPresenter instance = newInstance(loadAppointmentProvider.get(), loadCustomerByServerIdProvider.get(), customerModeManagerProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static CategoryMainPresenter_Factory create(
      Provider<LoadAppointment> loadAppointmentProvider,
      Provider<LoadCustomerByServerId> loadCustomerByServerIdProvider,
      Provider<CustomerModeManager> customerModeManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CategoryMainPresenter_Factory(loadAppointmentProvider, loadCustomerByServerIdProvider, customerModeManagerProvider, loggerUtilsProvider);
  }

  /**
   * Bypasses the providers: the caller supplies every dependency, and the presenter's logger is
   * not set here.
   */
  public static CategoryMainPresenter newInstance(LoadAppointment loadAppointment,
      LoadCustomerByServerId loadCustomerByServerId, CustomerModeManager customerModeManager) {
    return new CategoryMainPresenter(loadAppointment, loadCustomerByServerId, customerModeManager);
  }
}
