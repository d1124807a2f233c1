/*
 * Fills the injected fields of a CustomerListFragment from two providers. The logger utility is
 * set through the base fragment's injector, and the presenter is set directly. injectMembers asks
 * each provider for a value on every call and assigns them in that order.
 */
package ch.klara.pos.screens.customers.list;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListFragment_MembersInjector implements MembersInjector<CustomerListFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<CustomerListContract.CustomerListPresenter> presenterProvider;

  public CustomerListFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CustomerListContract.CustomerListPresenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CustomerListFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CustomerListContract.CustomerListPresenter> presenterProvider) {
    return new CustomerListFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerListFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // Writes the fragment's field directly, so that field must not be private.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerListFragment instance,
      CustomerListContract.CustomerListPresenter presenter) {
    instance.presenter = presenter;
  }
}
