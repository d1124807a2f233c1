/*
 * Sets the injectable members of an already constructed CashInOutTypeSelectionPresenter.
 * injectMembers takes a logger from the provider and stores it through
 * BasePresenter_MembersInjector; the logger is the only member injected here.
 */
package ch.klara.pos.screens.dailyreports.typeselection;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutTypeSelectionPresenter_MembersInjector
    implements MembersInjector<CashInOutTypeSelectionPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutTypeSelectionPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CashInOutTypeSelectionPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutTypeSelectionPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CashInOutTypeSelectionPresenter instance) {
    // A fresh value is requested from the provider on every call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
