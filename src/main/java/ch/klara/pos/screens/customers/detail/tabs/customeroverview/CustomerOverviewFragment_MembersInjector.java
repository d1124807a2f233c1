/*
 * Fills the fragment's injected fields for Dagger. The base class logger is set first through
 * BaseFragment_MembersInjector, then the presenter and the CustomerModeManager are set by direct
 * assignment. Each injectMembers call queries all three providers once.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOverviewFragment_MembersInjector implements MembersInjector<CustomerOverviewFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  /**
   * Typed by the contract interface, so whichever Presenter implementation is bound gets injected.
   */
  private final Provider<CustomerOverViewContract.Presenter> presenterProvider;

  private final Provider<CustomerModeManager> customerModeManagerProvider;

  public CustomerOverviewFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CustomerOverViewContract.Presenter> presenterProvider,
      Provider<CustomerModeManager> customerModeManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.customerModeManagerProvider = customerModeManagerProvider;
  }

  public static MembersInjector<CustomerOverviewFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CustomerOverViewContract.Presenter> presenterProvider,
      Provider<CustomerModeManager> customerModeManagerProvider) {
    return new CustomerOverviewFragment_MembersInjector(loggerUtilsProvider, presenterProvider, customerModeManagerProvider);
  }

  @Override
  public void injectMembers(CustomerOverviewFragment instance) {
    // Base class fields come first, so the subclass fields are written after the inherited ones.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCustomerModeManager(instance, customerModeManagerProvider.get());
  }

  /**
   * Assigns the field directly, which works only because presenter is package-private and this
   * class shares the fragment's package.
   */
  public static void injectPresenter(CustomerOverviewFragment instance,
      CustomerOverViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct-assignment approach as injectPresenter, for the manager that updateUI reads the
   * selected customer from.
   */
  public static void injectCustomerModeManager(CustomerOverviewFragment instance,
      CustomerModeManager customerModeManager) {
    instance.customerModeManager = customerModeManager;
  }
}
