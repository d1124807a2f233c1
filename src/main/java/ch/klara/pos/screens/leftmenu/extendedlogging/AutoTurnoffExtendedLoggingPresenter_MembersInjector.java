/*
 * Dagger members injector that fills the loggerUtils field AutoTurnoffExtendedLoggingPresenter
 * inherits, on an instance that already exists. It holds only the ILoggerUtils provider and
 * delegates to BasePresenter_MembersInjector, the same step the presenter factory performs inline.
 * injectMembers asks the provider for a value on each call.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoTurnoffExtendedLoggingPresenter_MembersInjector
    implements MembersInjector<AutoTurnoffExtendedLoggingPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AutoTurnoffExtendedLoggingPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<AutoTurnoffExtendedLoggingPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AutoTurnoffExtendedLoggingPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(AutoTurnoffExtendedLoggingPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
