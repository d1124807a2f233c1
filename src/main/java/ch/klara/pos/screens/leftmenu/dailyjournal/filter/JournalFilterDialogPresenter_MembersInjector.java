/*
 * Fills the field-injected dependency of JournalFilterDialogPresenter after construction, for
 * Dagger. That is the ILoggerUtils held by BasePresenter, set through the base class's members
 * injector.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalFilterDialogPresenter_MembersInjector implements MembersInjector<JournalFilterDialogPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public JournalFilterDialogPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<JournalFilterDialogPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new JournalFilterDialogPresenter_MembersInjector(loggerUtilsProvider);
  }

  /**
   * Each call fetches a logger from the provider and assigns it to the given presenter.
   */
  @Override
  public void injectMembers(JournalFilterDialogPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
