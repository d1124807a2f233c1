/*
 * Builds a presenter on each get call. The search use case goes in through the constructor, and
 * the logger is then set by the base presenter's field injector. newInstance does only the
 * constructor part, so a presenter made through it alone has no logger set. create wraps the two
 * providers in a new factory.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.cashinout.SearchKlaraEmployees;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashInOutSearchEmployeePresenter_Factory implements Factory<CashInOutSearchEmployeePresenter> {
  private final Provider<SearchKlaraEmployees> searchKlaraEmployeesProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutSearchEmployeePresenter_Factory(Provider<SearchKlaraEmployees> searchKlaraEmployeesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.searchKlaraEmployeesProvider = searchKlaraEmployeesProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CashInOutSearchEmployeePresenter get() {
    // Construction must come first; the logger can only be set on an existing instance.
    CashInOutSearchEmployeePresenter instance = newInstance(searchKlaraEmployeesProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static CashInOutSearchEmployeePresenter_Factory create(
      Provider<SearchKlaraEmployees> searchKlaraEmployeesProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutSearchEmployeePresenter_Factory(searchKlaraEmployeesProvider, loggerUtilsProvider);
  }

  public static CashInOutSearchEmployeePresenter newInstance(
      SearchKlaraEmployees searchKlaraEmployees) {
    return new CashInOutSearchEmployeePresenter(searchKlaraEmployees);
  }
}
