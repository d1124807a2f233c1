/*
 * Fills the injected fields of a SaleTransactionsFragment from two providers: the logger goes
 * through the base-fragment injector, then the presenter is assigned directly. Each injectMembers
 * call takes a fresh get() from both providers.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleTransactionsFragment_MembersInjector implements MembersInjector<SaleTransactionsFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<SaleTransactionsContract.Presenter> presenterProvider;

  public SaleTransactionsFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SaleTransactionsContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaleTransactionsFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SaleTransactionsContract.Presenter> presenterProvider) {
    return new SaleTransactionsFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SaleTransactionsFragment instance) {
    // The inherited logger field is set through the BaseFragment helper before the screen-specific
    // presenter is assigned.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can set the presenter without holding an injector instance; it writes
   * the package-visible field directly and does no null check.
   */
  public static void injectPresenter(SaleTransactionsFragment instance,
      SaleTransactionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
