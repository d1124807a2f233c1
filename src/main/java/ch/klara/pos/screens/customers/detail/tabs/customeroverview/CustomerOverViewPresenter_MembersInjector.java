/*
 * Sets the logger on an existing CustomerOverViewPresenter by delegating to
 * BasePresenter_MembersInjector, and the logger is the only member it sets.
 */
package ch.klara.pos.screens.customers.detail.tabs.customeroverview;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerOverViewPresenter_MembersInjector implements MembersInjector<CustomerOverViewPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CustomerOverViewPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CustomerOverViewPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CustomerOverViewPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerOverViewPresenter instance) {
    // The provider is queried on each injectMembers call, so repeated injection may hand over a
    // new logger each time.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
