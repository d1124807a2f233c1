/*
 * Dagger factory that builds CcvTerminalWrapperImpl by constructing it with a Context from the
 * context provider. It then fills the inherited loggerUtils field through
 * CcvTerminalWrapper_MembersInjector. Each get call makes a new instance and calls both providers
 * again.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import android.content.Context;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcvTerminalWrapperImpl_Factory implements Factory<CcvTerminalWrapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public CcvTerminalWrapperImpl_Factory(
      Provider<Context> contextProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.contextProvider = contextProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public CcvTerminalWrapperImpl get() {
    // The instance is created before injection, so loggerUtils stays null until the next line
    // runs, and the constructor must not use it.
    CcvTerminalWrapperImpl instance = newInstance(contextProvider.get());
    CcvTerminalWrapper_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static creation helper that lets Dagger obtain the factory from its two providers.
   */
  public static CcvTerminalWrapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new CcvTerminalWrapperImpl_Factory(contextProvider, loggerUtilsProvider);
  }

  public static CcvTerminalWrapperImpl newInstance(Context context) {
    return new CcvTerminalWrapperImpl(context);
  }
}
