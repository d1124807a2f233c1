/*
 * Fills the fragment's injected fields from two providers. The logger goes through the base
 * fragment's injector, and the presenter is assigned directly to the package-visible field.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutTypeSelectionFragment_MembersInjector
    implements MembersInjector<CashInOutTypeSelectionFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<CashInOutTypeSelectionContract.Presenter> presenterProvider;

  public CashInOutTypeSelectionFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutTypeSelectionContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashInOutTypeSelectionFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutTypeSelectionContract.Presenter> presenterProvider) {
    return new CashInOutTypeSelectionFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  /**
   * Each call asks both providers again, so whether the same presenter instance is reused depends
   * on the providers' scope.
   */
  @Override
  public void injectMembers(CashInOutTypeSelectionFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can be set without an instance of this injector; it must share the
   * fragment's package because presenter is package-private.
   */
  public static void injectPresenter(CashInOutTypeSelectionFragment instance,
      CashInOutTypeSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
