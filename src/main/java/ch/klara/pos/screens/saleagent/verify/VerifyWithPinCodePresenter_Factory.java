/*
 * Builds a presenter from its two constructor dependencies, then sets the logger on the base
 * presenter, so get() returns a fully injected instance. newInstance only runs the constructor and
 * leaves the logger unset. create wraps the three providers for later get() calls.
 */
package ch.klara.pos.screens.saleagent.verify;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyWithPinCodePresenter_Factory implements Factory<VerifyWithPinCodePresenter> {
  private final Provider<SaleAgentLogin> saleAgentLoginProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Used only for the base-class field, never passed to the constructor.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public VerifyWithPinCodePresenter_Factory(Provider<SaleAgentLogin> saleAgentLoginProvider,
      Provider<AccountManager> accountManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.saleAgentLoginProvider = saleAgentLoginProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public VerifyWithPinCodePresenter get() {
    // Constructor arguments come first; the logger is a base-class field and can only be assigned
    // once the instance exists.
    VerifyWithPinCodePresenter instance = newInstance(saleAgentLoginProvider.get(), accountManagerProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static VerifyWithPinCodePresenter_Factory create(
      Provider<SaleAgentLogin> saleAgentLoginProvider, Provider<AccountManager> accountManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new VerifyWithPinCodePresenter_Factory(saleAgentLoginProvider, accountManagerProvider, loggerUtilsProvider);
  }

  public static VerifyWithPinCodePresenter newInstance(SaleAgentLogin saleAgentLogin,
      AccountManager accountManager) {
    return new VerifyWithPinCodePresenter(saleAgentLogin, accountManager);
  }
}
