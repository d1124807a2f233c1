/*
 * Builds CashInOutTypeSelectionPresenter instances for the dependency graph. get() takes one value
 * from each of the three interactor providers and constructs the presenter through newInstance. It
 * then sets the logger from the fourth provider through BasePresenter_MembersInjector before
 * returning the presenter. The logger is field-injected, so it is present only once get() has
 * finished; a presenter made with newInstance alone has none.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.GetBankAccountsFromLocal;
import ch.klara.pos.domain.interactor.GetCashAccountsFromLocal;
import ch.klara.pos.domain.interactor.GetKlaraEmployeesFromLocal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashInOutTypeSelectionPresenter_Factory implements Factory<CashInOutTypeSelectionPresenter> {
  private final Provider<GetBankAccountsFromLocal> getBankAccountsFromLocalProvider;

  private final Provider<GetCashAccountsFromLocal> getCashAccountsFromLocalProvider;

  private final Provider<GetKlaraEmployeesFromLocal> getKlaraEmployeesFromLocalProvider;

  /**
   * Supplies the logger for BasePresenter; it is not a constructor argument of the presenter.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutTypeSelectionPresenter_Factory(
      Provider<GetBankAccountsFromLocal> getBankAccountsFromLocalProvider,
      Provider<GetCashAccountsFromLocal> getCashAccountsFromLocalProvider,
      Provider<GetKlaraEmployeesFromLocal> getKlaraEmployeesFromLocalProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getBankAccountsFromLocalProvider = getBankAccountsFromLocalProvider;
    this.getCashAccountsFromLocalProvider = getCashAccountsFromLocalProvider;
    this.getKlaraEmployeesFromLocalProvider = getKlaraEmployeesFromLocalProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CashInOutTypeSelectionPresenter get() {
    // Each call asks every provider for a value and builds a new presenter, so whether the
    // interactors are shared depends on the providers.
    CashInOutTypeSelectionPresenter instance = newInstance(getBankAccountsFromLocalProvider.get(), getCashAccountsFromLocalProvider.get(), getKlaraEmployeesFromLocalProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers in a new factory.
   */
  public static CashInOutTypeSelectionPresenter_Factory create(
      Provider<GetBankAccountsFromLocal> getBankAccountsFromLocalProvider,
      Provider<GetCashAccountsFromLocal> getCashAccountsFromLocalProvider,
      Provider<GetKlaraEmployeesFromLocal> getKlaraEmployeesFromLocalProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutTypeSelectionPresenter_Factory(getBankAccountsFromLocalProvider, getCashAccountsFromLocalProvider, getKlaraEmployeesFromLocalProvider, loggerUtilsProvider);
  }

  /**
   * Plain construction with no member injection, so the logger stays unset on the returned
   * presenter.
   */
  public static CashInOutTypeSelectionPresenter newInstance(
      GetBankAccountsFromLocal getBankAccountsFromLocal,
      GetCashAccountsFromLocal getCashAccountsFromLocal,
      GetKlaraEmployeesFromLocal getKlaraEmployeesFromLocal) {
    return new CashInOutTypeSelectionPresenter(getBankAccountsFromLocal, getCashAccountsFromLocal, getKlaraEmployeesFromLocal);
  }
}
