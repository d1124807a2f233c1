/*
 * Sets the logger utilities on an already built DailyJournalDetailPresenter by delegating to the
 * base presenter's injector, taking a fresh value from the provider on every injectMembers call;
 * constructor arguments are not touched here.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.presenter;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyJournalDetailPresenter_MembersInjector implements MembersInjector<DailyJournalDetailPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public DailyJournalDetailPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<DailyJournalDetailPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new DailyJournalDetailPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(DailyJournalDetailPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
