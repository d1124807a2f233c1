/*
 * Sets the logger field on an existing SaleTransactionsPresenter, delegating to
 * BasePresenter_MembersInjector with a fresh value from the provider on each injectMembers call.
 * It touches only that inherited field, because the use cases arrive through the constructor.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleTransactionsPresenter_MembersInjector implements MembersInjector<SaleTransactionsPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SaleTransactionsPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SaleTransactionsPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SaleTransactionsPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SaleTransactionsPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
