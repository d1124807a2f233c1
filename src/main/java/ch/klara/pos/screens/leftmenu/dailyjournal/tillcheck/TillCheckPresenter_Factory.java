/*
 * Builds TillCheckPresenter instances for a Dagger graph through the Factory interface. get()
 * takes one value from each of the four use case providers and passes them to the constructor
 * through newInstance. It then sets the logger on the new presenter through
 * BasePresenter_MembersInjector before returning it. create is a static way to build the factory.
 * newInstance builds a presenter from ready objects and skips the logger step.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.CheckExistTransaction;
import ch.klara.pos.domain.interactor.GetCashBalanceSystem;
import ch.klara.pos.domain.interactor.SaveTillCheckTransaction;
import ch.klara.pos.domain.interactor.cart.GetBaseReceiptInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TillCheckPresenter_Factory implements Factory<TillCheckPresenter> {
  /**
   * There is one Provider per constructor argument plus the logger. get() asks every provider for
   * a value on each call, so whether objects are shared depends on how each provider is scoped.
   */
  private final Provider<CheckExistTransaction> checkExistTransactionProvider;

  private final Provider<GetCashBalanceSystem> getCashBalanceSystemProvider;

  private final Provider<SaveTillCheckTransaction> saveTillCheckTransactionProvider;

  private final Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider;

  /**
   * The logger is not a constructor argument, so it has its own provider and is applied after
   * construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public TillCheckPresenter_Factory(
      Provider<CheckExistTransaction> checkExistTransactionProvider,
      Provider<GetCashBalanceSystem> getCashBalanceSystemProvider,
      Provider<SaveTillCheckTransaction> saveTillCheckTransactionProvider,
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.checkExistTransactionProvider = checkExistTransactionProvider;
    this.getCashBalanceSystemProvider = getCashBalanceSystemProvider;
    this.saveTillCheckTransactionProvider = saveTillCheckTransactionProvider;
    this.getBaseReceiptInfoProvider = getBaseReceiptInfoProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public TillCheckPresenter get() {
    // The arguments go in the order check, balance, save, receipt info, matching newInstance and
    // the presenter constructor.
    TillCheckPresenter instance =
        newInstance(
            checkExistTransactionProvider.get(),
            getCashBalanceSystemProvider.get(),
            saveTillCheckTransactionProvider.get(),
            getBaseReceiptInfoProvider.get());
    // The logger is set only after the constructor has returned, so it is not yet available inside
    // the presenter constructor.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static TillCheckPresenter_Factory create(
      Provider<CheckExistTransaction> checkExistTransactionProvider,
      Provider<GetCashBalanceSystem> getCashBalanceSystemProvider,
      Provider<SaveTillCheckTransaction> saveTillCheckTransactionProvider,
      Provider<GetBaseReceiptInfo> getBaseReceiptInfoProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new TillCheckPresenter_Factory(
        checkExistTransactionProvider,
        getCashBalanceSystemProvider,
        saveTillCheckTransactionProvider,
        getBaseReceiptInfoProvider,
        loggerUtilsProvider);
  }

  public static TillCheckPresenter newInstance(
      CheckExistTransaction checkExistTransaction,
      GetCashBalanceSystem getCashBalanceSystem,
      SaveTillCheckTransaction saveTillCheckTransaction,
      GetBaseReceiptInfo getBaseReceiptInfo) {
    return new TillCheckPresenter(
        checkExistTransaction,
        getCashBalanceSystem,
        saveTillCheckTransaction,
        getBaseReceiptInfo);
  }
}
