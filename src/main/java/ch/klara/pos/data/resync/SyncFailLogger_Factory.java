package ch.klara.pos.data.resync;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFailLogger_Factory implements Factory<SyncFailLogger> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SyncFailLogger_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SyncFailLogger get() {
    // Resolves the logger utility on each call, so every get returns a new SyncFailLogger.
    return newInstance(loggerUtilsProvider.get());
  }

  public static SyncFailLogger_Factory create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SyncFailLogger_Factory(loggerUtilsProvider);
  }

  /**
   * Builds one directly from an existing logger utility.
   */
  public static SyncFailLogger newInstance(ILoggerUtils loggerUtils) {
    return new SyncFailLogger(loggerUtils);
  }
}
