/*
 * Injects an existing CcvTerminalWrapperImpl. Its only injectable member is the loggerUtils field
 * inherited from CcvTerminalWrapper, so it delegates to that class's static injector with a fresh
 * logger from the provider.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CcvTerminalWrapperImpl_MembersInjector implements MembersInjector<CcvTerminalWrapperImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CcvTerminalWrapperImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<CcvTerminalWrapperImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CcvTerminalWrapperImpl_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(CcvTerminalWrapperImpl instance) {
    CcvTerminalWrapper_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
