/*
 * Dagger members injector for an existing CcvTerminalPresenter. It sets only the logger field
 * inherited from BasePresenter and delegates that write to BasePresenter_MembersInjector; the
 * presenter's own dependencies come through its constructor instead.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CcvTerminalPresenter_MembersInjector implements MembersInjector<CcvTerminalPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CcvTerminalPresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CcvTerminalPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CcvTerminalPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CcvTerminalPresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
