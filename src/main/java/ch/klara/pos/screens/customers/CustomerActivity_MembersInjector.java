/*
 * Fills a CustomerActivity's injected fields from six providers. The constructor and create() only
 * store the providers. injectMembers then takes one value from each provider, first setting the
 * three fields that belong to BaseActivity through its injector, then the activity's own
 * networkManager, presenter and customerModeManager. get() is called on every injectMembers call,
 * so a provider that returns new objects gives each activity its own instances. Each static inject
 * method assigns a single field and can be used on its own.
 */
package ch.klara.pos.screens.customers;

import ch.klara.pos.common.base.ui.BaseActivity_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivity_MembersInjector implements MembersInjector<CustomerActivity> {
  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ICrashlyticsLogger> loggerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<CustomerContract.Presenter> presenterProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  public CustomerActivity_MembersInjector(Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider, Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CustomerContract.Presenter> presenterProvider,
      Provider<CustomerModeManager> customerModeManagerProvider) {
    this.timerManagerProvider = timerManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.presenterProvider = presenterProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
  }

  public static MembersInjector<CustomerActivity> create(
      Provider<TimerManager> timerManagerProvider,
      Provider<ICrashlyticsLogger> loggerProvider, Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<CustomerContract.Presenter> presenterProvider,
      Provider<CustomerModeManager> customerModeManagerProvider) {
    return new CustomerActivity_MembersInjector(timerManagerProvider, loggerProvider, loggerUtilsProvider, networkManagerProvider, presenterProvider, customerModeManagerProvider);
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    // Base-class fields are set first, before the activity's own fields.
    BaseActivity_MembersInjector.injectTimerManager(instance, timerManagerProvider.get());
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectNetworkManager(instance, networkManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCustomerModeManager(instance, customerModeManagerProvider.get());
  }

  /**
   * Direct assignment works because the field is package-visible and this class is in the same
   * package.
   */
  public static void injectNetworkManager(CustomerActivity instance,
      NetworkManager networkManager) {
    instance.networkManager = networkManager;
  }

  public static void injectPresenter(CustomerActivity instance,
      CustomerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCustomerModeManager(CustomerActivity instance,
      CustomerModeManager customerModeManager){
    instance.customerModeManager = customerModeManager;
  }
}
