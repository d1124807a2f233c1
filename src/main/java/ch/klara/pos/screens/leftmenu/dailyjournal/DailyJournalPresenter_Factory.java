/*
 * Dagger factory that builds DailyJournalPresenter. get() takes a value from each provider, passes
 * the three use cases to the constructor, and then sets the logger inherited from BasePresenter,
 * which the constructor does not take. create wraps the four providers, and newInstance performs
 * constructor injection alone.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.dailyJournal.GetDailyJournal;
import ch.klara.pos.domain.interactor.dailyJournal.GetSelectedJournalFilter;
import ch.klara.pos.domain.interactor.dailyJournal.SaveJournalFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyJournalPresenter_Factory implements Factory<DailyJournalPresenter> {
  private final Provider<GetDailyJournal> getDailyJournalProvider;

  private final Provider<GetSelectedJournalFilter> getJournalFilterProvider;

  private final Provider<SaveJournalFilter> saveJournalFilterProvider;

  /**
   * Feeds the logger field declared on BasePresenter, which is injected as a member after
   * construction rather than through the constructor.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public DailyJournalPresenter_Factory(
      Provider<GetDailyJournal> getDailyJournalProvider,
      Provider<GetSelectedJournalFilter> getJournalFilterProvider,
      Provider<SaveJournalFilter> saveJournalFilterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getDailyJournalProvider = getDailyJournalProvider;
    this.getJournalFilterProvider = getJournalFilterProvider;
    this.saveJournalFilterProvider = saveJournalFilterProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public DailyJournalPresenter get() {
    // Each call constructs a new presenter from the providers' current values.
    DailyJournalPresenter instance =
        newInstance(
            getDailyJournalProvider.get(),
            getJournalFilterProvider.get(),
            saveJournalFilterProvider.get());
    // Must follow construction; the logger is only present after this step, so an instance
    // obtained from newInstance alone has none set.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static DailyJournalPresenter_Factory create(
      Provider<GetDailyJournal> getDailyJournalProvider,
      Provider<GetSelectedJournalFilter> getJournalFilterProvider,
      Provider<SaveJournalFilter> saveJournalFilterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new DailyJournalPresenter_Factory(
        getDailyJournalProvider,
        getJournalFilterProvider,
        saveJournalFilterProvider,
        loggerUtilsProvider);
  }

  /**
   * Only runs the constructor; the logger member is not injected here.
   */
  public static DailyJournalPresenter newInstance(
      GetDailyJournal getDailyJournal,
      GetSelectedJournalFilter getJournalFilter,
      SaveJournalFilter saveJournalFilter) {
    return new DailyJournalPresenter(getDailyJournal, getJournalFilter, saveJournalFilter);
  }
}
