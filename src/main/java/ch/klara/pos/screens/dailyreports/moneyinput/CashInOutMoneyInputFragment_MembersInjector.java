/*
 * Dagger member injector for CashInOutMoneyInputFragment. injectMembers takes one instance from
 * each provider and writes it into the fragment: first the logger inherited from BaseFragment,
 * then the presenter. Each call makes a fresh get on both providers, so whether fragments share a
 * presenter depends on how the provider is scoped.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutMoneyInputFragment_MembersInjector
    implements MembersInjector<CashInOutMoneyInputFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<CashInOutMoneyInputContract.Presenter> presenterProvider;

  public CashInOutMoneyInputFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutMoneyInputContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashInOutMoneyInputFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<CashInOutMoneyInputContract.Presenter> presenterProvider) {
    return new CashInOutMoneyInputFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashInOutMoneyInputFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CashInOutMoneyInputFragment instance, CashInOutMoneyInputContract.Presenter presenter) {
    // Assigns the fragment's package-visible presenter field directly, because Dagger field
    // injection cannot write private fields.
    instance.presenter = presenter;
  }
}
