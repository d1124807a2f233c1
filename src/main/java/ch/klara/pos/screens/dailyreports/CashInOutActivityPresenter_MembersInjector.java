/*
 * Sets the logger on an already built cash-in/out presenter by delegating to the base presenter's
 * injector, for presenters created without going through the factory's get.
 */
package ch.klara.pos.screens.dailyreports;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashInOutActivityPresenter_MembersInjector implements MembersInjector<CashInOutActivityPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CashInOutActivityPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CashInOutActivityPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CashInOutActivityPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CashInOutActivityPresenter instance) {
    // Takes a logger from the provider on each call.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
