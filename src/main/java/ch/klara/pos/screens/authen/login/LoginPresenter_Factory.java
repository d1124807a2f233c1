/*
 * Builds LoginPresenter objects for Dagger in two steps: get() fetches six dependencies from their
 * providers and passes them to the constructor through newInstance, then sets the logger field
 * that LoginPresenter inherits, using BasePresenter_MembersInjector. The seven providers are kept
 * from construction and read only inside get(), so nothing is resolved when the factory is built.
 * Each get() call creates a new presenter; whether the dependencies are shared depends on the
 * providers given.
 */
package ch.klara.pos.screens.authen.login;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.ResetPinCode;
import ch.klara.pos.domain.interactor.resync.ReSyncFailedItem;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentLogin;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentUpdate;
import ch.klara.pos.domain.interactor.terminal.SubmitTerminalTransactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<SaleAgentLogin> saleAgentLoginProvider;

  private final Provider<SaleAgentUpdate> saleAgentUpdateProvider;

  private final Provider<ResetPinCode> resetPinCodeProvider;

  private final Provider<SubmitTerminalTransactions> submitTerminalTransactionsProvider;

  private final Provider<ReSyncFailedItem> reSyncFailedItemProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public LoginPresenter_Factory(Provider<SaleAgentLogin> saleAgentLoginProvider, Provider<SaleAgentUpdate> saleAgentUpdateProvider, Provider<ResetPinCode> resetPinCodeProvider, Provider<SubmitTerminalTransactions> submitTerminalTransactionsProvider, Provider<ReSyncFailedItem> reSyncFailedItemProvider, Provider<AccountManager> accountManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.saleAgentLoginProvider = saleAgentLoginProvider;
    this.saleAgentUpdateProvider = saleAgentUpdateProvider;
    this.resetPinCodeProvider = resetPinCodeProvider;
    this.submitTerminalTransactionsProvider = submitTerminalTransactionsProvider;
    this.reSyncFailedItemProvider = reSyncFailedItemProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are read in constructor-argument order on every call; this factory keeps no
    // instance, so two calls give two presenters.
    LoginPresenter instance = newInstance(saleAgentLoginProvider.get(), saleAgentUpdateProvider.get(), resetPinCodeProvider.get(), submitTerminalTransactionsProvider.get(), reSyncFailedItemProvider.get(), accountManagerProvider.get());
    // The logger is set only after the constructor returns, so LoginPresenter's constructor cannot
    // rely on the inherited loggerUtils field.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor; it only stores the providers.
   */
  public static LoginPresenter_Factory create(Provider<SaleAgentLogin> saleAgentLoginProvider, Provider<SaleAgentUpdate> saleAgentUpdateProvider, Provider<ResetPinCode> resetPinCodeProvider, Provider<SubmitTerminalTransactions> submitTerminalTransactionsProvider, Provider<ReSyncFailedItem> reSyncFailedItemProvider, Provider<AccountManager> accountManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new LoginPresenter_Factory(saleAgentLoginProvider, saleAgentUpdateProvider, resetPinCodeProvider, submitTerminalTransactionsProvider, reSyncFailedItemProvider, accountManagerProvider, loggerUtilsProvider);
  }

  /**
   * Builds a presenter without the logger; a caller that uses this directly must inject
   * loggerUtils itself, as get() does.
   */
  public static LoginPresenter newInstance(SaleAgentLogin saleAgentLogin, SaleAgentUpdate saleAgentUpdate, ResetPinCode resetPinCode, SubmitTerminalTransactions submitTerminalTransactions, ReSyncFailedItem reSyncFailedItem, AccountManager accountManager) {
    return new LoginPresenter(saleAgentLogin, saleAgentUpdate, resetPinCode, submitTerminalTransactions, reSyncFailedItem, accountManager);
  }
}
