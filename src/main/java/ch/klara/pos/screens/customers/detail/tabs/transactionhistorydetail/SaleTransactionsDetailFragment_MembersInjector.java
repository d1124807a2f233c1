/*
 * Fills the two injected fields of SaleTransactionsDetailFragment: the logger it inherits from
 * BaseFragment, and its presenter. Each injectMembers call takes a value from each provider, so
 * whether instances are shared depends on how those providers are scoped.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleTransactionsDetailFragment_MembersInjector implements MembersInjector<SaleTransactionsDetailFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<SaleTransactionDetailContract.Presenter> presenterProvider;

  public SaleTransactionsDetailFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SaleTransactionDetailContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaleTransactionsDetailFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<SaleTransactionDetailContract.Presenter> presenterProvider) {
    return new SaleTransactionsDetailFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SaleTransactionsDetailFragment instance) {
    // The base-class field is set through BaseFragment's own injector, and then this class's
    // presenter is set.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SaleTransactionsDetailFragment instance,
      SaleTransactionDetailContract.Presenter presenter) {
    // Writes the fragment field directly, so that field cannot be private.
    instance.presenter = presenter;
  }
}
