/*
 * Builds the cash-in/out presenter from four providers. Three providers feed the constructor, and
 * the logger is set afterwards through the base presenter's member injector. get() asks every
 * provider for a value on each call and returns a new presenter each time.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;
import ch.klara.pos.domain.interactor.cart.SaveCashInOutTransaction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashInOutActivityPresenter_Factory implements Factory<CashInOutActivityPresenter> {
  private final Provider<SaveCashInOutTransaction> saveCashInOutTransactionProvider;

  private final Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The constructor does not use this provider; it serves only the field injection after
   * construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutActivityPresenter_Factory(
      Provider<SaveCashInOutTransaction> saveCashInOutTransactionProvider,
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.saveCashInOutTransactionProvider = saveCashInOutTransactionProvider;
    this.getBaseReceiptInfoProvider = getBaseReceiptInfoProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CashInOutActivityPresenter get() {
    // Construction comes before member injection, and newInstance alone leaves the logger unset.
    CashInOutActivityPresenter instance =
        newInstance(
            saveCashInOutTransactionProvider.get(),
            getBaseReceiptInfoProvider.get(),
            accountManagerProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; it stores the providers without calling them.
   */
  public static CashInOutActivityPresenter_Factory create(
      Provider<SaveCashInOutTransaction> saveCashInOutTransactionProvider,
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutActivityPresenter_Factory(
        saveCashInOutTransactionProvider,
        getBaseReceiptInfoProvider,
        accountManagerProvider,
        loggerUtilsProvider);
  }

  /**
   * Builds the presenter from constructor arguments only, so the caller must inject the logger
   * itself, as get does.
   */
  public static CashInOutActivityPresenter newInstance(
      SaveCashInOutTransaction saveCashInOutTransaction,
      GetBaseReceiptInfo getBaseReceiptInfo,
      AccountManager accountManager) {
    return new CashInOutActivityPresenter(
        saveCashInOutTransaction, getBaseReceiptInfo, accountManager);
  }
}
