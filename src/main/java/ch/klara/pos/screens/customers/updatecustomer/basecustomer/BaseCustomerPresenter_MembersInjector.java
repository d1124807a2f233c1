/*
 * Sets only the logger on an existing BaseCustomerPresenter by delegating to
 * BasePresenter_MembersInjector. Its constructor dependency is left untouched.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCustomerPresenter_MembersInjector implements MembersInjector<BaseCustomerPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseCustomerPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<BaseCustomerPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseCustomerPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(BaseCustomerPresenter instance) {
    // Resolves the provider anew on each injectMembers call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
