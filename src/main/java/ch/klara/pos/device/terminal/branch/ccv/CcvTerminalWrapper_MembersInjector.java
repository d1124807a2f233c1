/*
 * Sets the package-private loggerUtils field of any CcvTerminalWrapper. The static
 * injectLoggerUtils is shared with the subclass factory and members injector, so all of them write
 * the logger the same way.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CcvTerminalWrapper_MembersInjector implements MembersInjector<CcvTerminalWrapper> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CcvTerminalWrapper_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CcvTerminalWrapper> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CcvTerminalWrapper_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CcvTerminalWrapper instance) {
    injectLoggerUtils(instance, loggerUtilsProvider.get());
  }

  public static void injectLoggerUtils(CcvTerminalWrapper instance, ILoggerUtils loggerUtils) {
    // A direct field write; it works because this class shares a package with CcvTerminalWrapper,
    // and it overwrites any logger already set through setLoggerUtils.
    instance.loggerUtils = loggerUtils;
  }
}
