/*
 * Fills the fragment's injected fields. injectMembers takes one logger and one presenter from the
 * two providers held since construction. The logger is assigned through the base fragment's
 * injector, and the presenter by writing the package-visible field directly.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyJournalFragment_MembersInjector implements MembersInjector<DailyJournalFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<DailyJournalContract.Presenter> presenterProvider;

  public DailyJournalFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<DailyJournalContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DailyJournalFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<DailyJournalContract.Presenter> presenterProvider) {
    return new DailyJournalFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  /**
   * The providers are asked again on each call, so whether one presenter instance is shared
   * depends on how they are bound.
   */
  @Override
  public void injectMembers(DailyJournalFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Must sit in the fragment's package because the presenter field has package access.
   */
  public static void injectPresenter(DailyJournalFragment instance,
      DailyJournalContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
