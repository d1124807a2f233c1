/*
 * Injects only the logger into a CustomerPresenter that already exists, by delegating to
 * BasePresenter_MembersInjector with a value from its provider. Each injectMembers call asks the
 * provider again.
 */
package ch.klara.pos.screens.customers;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerPresenter_MembersInjector implements MembersInjector<CustomerPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CustomerPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CustomerPresenter> create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CustomerPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
