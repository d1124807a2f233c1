/*
 * Dagger members injector that fills the fragment's injected fields. injectMembers takes the
 * logger from its provider and sets it through the base fragment's injector, then takes the
 * presenter and assigns it directly. The providers are held from construction, so each
 * injectMembers call asks them again.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashInOutSearchCashRegisterFragment_MembersInjector implements MembersInjector<CashInOutSearchCashRegisterFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<CashInOutSearchCashRegisterContract.Presenter> presenterProvider;

  public CashInOutSearchCashRegisterFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutSearchCashRegisterContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashInOutSearchCashRegisterFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutSearchCashRegisterContract.Presenter> presenterProvider) {
    return new CashInOutSearchCashRegisterFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashInOutSearchCashRegisterFragment instance) {
    // The base class's field is set first, then this fragment's own presenter field.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CashInOutSearchCashRegisterFragment instance,
      CashInOutSearchCashRegisterContract.Presenter presenter) {
    // Plain field assignment, which relies on presenter being package-visible in the fragment.
    instance.presenter = presenter;
  }
}
