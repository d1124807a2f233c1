/*
 * Creates a TerminalHelperWrapper on each get by pulling one value from each of its three
 * providers. The static newInstance builds one from values already at hand.
 */
package ch.klara.pos.device.terminal;

import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalAdapter;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalHelperWrapper_Factory implements Factory<TerminalHelperWrapper> {
  private final Provider<CcvTerminalAdapter> ccvTerminalAdapterProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ICrashlyticsLogger> crashlyticsLoggerProvider;

  public TerminalHelperWrapper_Factory(Provider<CcvTerminalAdapter> ccvTerminalAdapterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider) {
    this.ccvTerminalAdapterProvider = ccvTerminalAdapterProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public TerminalHelperWrapper get() {
    // Providers are read in constructor order: adapter, logger, crash logger. Whether each call
    // yields a new object is up to the provider.
    return newInstance(ccvTerminalAdapterProvider.get(), loggerUtilsProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static TerminalHelperWrapper_Factory create(
      Provider<CcvTerminalAdapter> ccvTerminalAdapterProvider,
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider) {
    return new TerminalHelperWrapper_Factory(ccvTerminalAdapterProvider, loggerUtilsProvider, crashlyticsLoggerProvider);
  }

  /**
   * No null check here; the values reach the constructor exactly as given.
   */
  public static TerminalHelperWrapper newInstance(CcvTerminalAdapter ccvTerminalAdapter,
      ILoggerUtils loggerUtils, ICrashlyticsLogger crashlyticsLogger) {
    return new TerminalHelperWrapper(ccvTerminalAdapter, loggerUtils, crashlyticsLogger);
  }
}
