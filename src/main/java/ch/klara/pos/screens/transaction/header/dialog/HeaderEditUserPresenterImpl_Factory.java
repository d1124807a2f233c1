/*
 * Dagger factory for HeaderEditUserPresenterImpl. The constructor receives AccountManager and
 * TimerManager, and the logger is injected afterwards through BasePresenter_MembersInjector.
 * Providers are stored in the constructor and resolved only when get() is called.
 */
package ch.klara.pos.screens.transaction.header.dialog;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.timer.TimerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderEditUserPresenterImpl_Factory implements Factory<HeaderEditUserPresenterImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TimerManager> timerManagerProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public HeaderEditUserPresenterImpl_Factory(Provider<AccountManager> accountManagerProvider, Provider<TimerManager> timerManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public HeaderEditUserPresenterImpl get() {
    // Arguments are passed positionally to the constructor, so their order must match it.
    HeaderEditUserPresenterImpl instance = newInstance(accountManagerProvider.get(), timerManagerProvider.get());
    // Runs after construction, so the logger is not yet set while the constructor executes.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static HeaderEditUserPresenterImpl_Factory create(Provider<AccountManager> accountManagerProvider, Provider<TimerManager> timerManagerProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new HeaderEditUserPresenterImpl_Factory(accountManagerProvider, timerManagerProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter without a logger; code that calls this directly has to inject the logger
   * itself.
   */
  public static HeaderEditUserPresenterImpl newInstance(AccountManager accountManager, TimerManager timerManager) {
    return new HeaderEditUserPresenterImpl(accountManager, timerManager);
  }
}
