/*
 * Fills a SaleTransactionDetailPresenter's fields after it has been constructed. Dagger calls
 * injectMembers, which takes one ILoggerUtils from the provider held since construction and passes
 * it to the base presenter's injector.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleTransactionDetailPresenter_MembersInjector implements MembersInjector<SaleTransactionDetailPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SaleTransactionDetailPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SaleTransactionDetailPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SaleTransactionDetailPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SaleTransactionDetailPresenter instance) {
    // get() runs on every injection. The logger field is assigned by the base presenter helper,
    // not in this class.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
