/*
 * Dagger members injector for the presenter that sets only the logger field declared by the base
 * presenter. The presenter's own dependency arrives through its constructor instead, so nothing
 * else is injected here.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashInOutSearchCashRegisterPresenter_MembersInjector implements MembersInjector<CashInOutSearchCashRegisterPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutSearchCashRegisterPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CashInOutSearchCashRegisterPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutSearchCashRegisterPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CashInOutSearchCashRegisterPresenter instance) {
    // The logger is fetched from the provider on every call, so each injected instance gets
    // whatever the provider returns at that moment.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
