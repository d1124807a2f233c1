/*
 * Dagger factory that builds the presenter. get() constructs it with a SearchCashAccounts from one
 * provider, then sets the logger from the other provider through the base presenter's members
 * injector. Each get() call builds a new instance and asks both providers again.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cashinout.SearchCashAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashInOutSearchCashRegisterPresenter_Factory implements Factory<CashInOutSearchCashRegisterPresenter> {
  private final Provider<SearchCashAccounts> searchCashAccountsProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutSearchCashRegisterPresenter_Factory(
      Provider<SearchCashAccounts> searchCashAccountsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.searchCashAccountsProvider = searchCashAccountsProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CashInOutSearchCashRegisterPresenter get() {
    // Construction comes first because the logger is a field that can only be set on an existing
    // instance.
    CashInOutSearchCashRegisterPresenter instance = newInstance(searchCashAccountsProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static CashInOutSearchCashRegisterPresenter_Factory create(
      Provider<SearchCashAccounts> searchCashAccountsProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutSearchCashRegisterPresenter_Factory(searchCashAccountsProvider, loggerUtilsProvider);
  }

  // This static entry only constructs the presenter and injects no fields; get() adds the logger
  // afterwards.
  public static CashInOutSearchCashRegisterPresenter newInstance(
      SearchCashAccounts searchCashAccounts) {
    return new CashInOutSearchCashRegisterPresenter(searchCashAccounts);
  }
}
