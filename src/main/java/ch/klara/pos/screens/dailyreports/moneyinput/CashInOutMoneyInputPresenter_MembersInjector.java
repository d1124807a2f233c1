/*
 * Dagger member injector for an existing CashInOutMoneyInputPresenter. injectMembers fetches one
 * logger from the provider and sets it on the BasePresenter field. The presenter declares no
 * injected fields of its own, so nothing else is written.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutMoneyInputPresenter_MembersInjector
    implements MembersInjector<CashInOutMoneyInputPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutMoneyInputPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CashInOutMoneyInputPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutMoneyInputPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CashInOutMoneyInputPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
