/*
 * Builds JournalFilterDialogPresenter instances for Dagger. It first calls the constructor with
 * the GetSelectedJournalFilter from its provider, then sets the logger field inherited from
 * BasePresenter through that base class's members injector.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.dailyJournal.GetSelectedJournalFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalFilterDialogPresenter_Factory implements Factory<JournalFilterDialogPresenter> {
  private final Provider<GetSelectedJournalFilter> getSelectedJournalFilterProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public JournalFilterDialogPresenter_Factory(
      Provider<GetSelectedJournalFilter> getSelectedJournalFilterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getSelectedJournalFilterProvider = getSelectedJournalFilterProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  /**
   * Each call makes a new presenter and fetches a value from both providers.
   */
  @Override
  public JournalFilterDialogPresenter get() {
    JournalFilterDialogPresenter instance = newInstance(getSelectedJournalFilterProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static JournalFilterDialogPresenter_Factory create(
      Provider<GetSelectedJournalFilter> getSelectedJournalFilterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new JournalFilterDialogPresenter_Factory(getSelectedJournalFilterProvider, loggerUtilsProvider);
  }

  /**
   * Constructs the presenter without setting the logger.
   */
  public static JournalFilterDialogPresenter newInstance(
      GetSelectedJournalFilter getSelectedJournalFilter) {
    return new JournalFilterDialogPresenter(getSelectedJournalFilter);
  }
}
