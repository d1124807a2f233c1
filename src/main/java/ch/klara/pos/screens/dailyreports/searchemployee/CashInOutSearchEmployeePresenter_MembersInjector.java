/*
 * Injects only the logger, a field of the base presenter, into an existing presenter; the search
 * use case comes in through the constructor instead. Each injectMembers call takes a value from
 * the provider, whose scope decides whether it is shared.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutSearchEmployeePresenter_MembersInjector implements MembersInjector<CashInOutSearchEmployeePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutSearchEmployeePresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CashInOutSearchEmployeePresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutSearchEmployeePresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CashInOutSearchEmployeePresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
