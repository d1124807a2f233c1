/*
 * Dagger members injector for DailyJournalPresenter: it fills the logger that BasePresenter
 * declares on an instance already constructed, taking a value from the provider on each
 * injectMembers call.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyJournalPresenter_MembersInjector
    implements MembersInjector<DailyJournalPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public DailyJournalPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<DailyJournalPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new DailyJournalPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(DailyJournalPresenter instance) {
    // The presenter declares no injected members of its own, so only the inherited logger is set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
