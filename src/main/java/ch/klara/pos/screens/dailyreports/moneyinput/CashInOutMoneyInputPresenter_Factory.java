/*
 * Dagger factory for CashInOutMoneyInputPresenter. get builds a new presenter through the
 * package-private constructor and then injects the logger field inherited from BasePresenter.
 * Every get call returns a separate instance, while create only wraps the provider.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashInOutMoneyInputPresenter_Factory
    implements Factory<CashInOutMoneyInputPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutMoneyInputPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CashInOutMoneyInputPresenter get() {
    CashInOutMoneyInputPresenter instance = newInstance();
    // The logger is injected after construction because it is a field on the base class, not a
    // constructor parameter.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static CashInOutMoneyInputPresenter_Factory create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutMoneyInputPresenter_Factory(loggerUtilsProvider);
  }

  public static CashInOutMoneyInputPresenter newInstance() {
    return new CashInOutMoneyInputPresenter();
  }
}
