/*
 * Sets the logger on an already constructed TillCheckPresenter through the Dagger MembersInjector
 * interface. injectMembers hands the work to BasePresenter_MembersInjector and reads a value from
 * the provider on every call, so repeated injection may assign a different logger each time.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TillCheckPresenter_MembersInjector
    implements MembersInjector<TillCheckPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public TillCheckPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<TillCheckPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new TillCheckPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(TillCheckPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
