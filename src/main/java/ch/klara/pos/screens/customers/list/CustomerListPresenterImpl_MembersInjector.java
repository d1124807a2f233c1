/*
 * Sets the logger on a CustomerListPresenterImpl that already exists, by delegating to
 * BasePresenter_MembersInjector. Constructor dependencies are left untouched.
 */
package ch.klara.pos.screens.customers.list;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListPresenterImpl_MembersInjector implements MembersInjector<CustomerListPresenterImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CustomerListPresenterImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CustomerListPresenterImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CustomerListPresenterImpl_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerListPresenterImpl instance) {
    // Asks the provider again on every call, so each injected instance gets whatever the provider
    // yields at that moment.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
