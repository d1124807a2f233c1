/*
 * Creates ScanBarCodePresenter for Dagger: the constructor takes nothing, and the only provider
 * supplies the logger that is set on the presenter after construction. Each get builds a new
 * presenter, while newInstance skips the logger.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanBarCodePresenter_Factory implements Factory<ScanBarCodePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanBarCodePresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ScanBarCodePresenter get() {
    // Construction comes first, and the logger is set afterwards.
    ScanBarCodePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ScanBarCodePresenter_Factory create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanBarCodePresenter_Factory(loggerUtilsProvider);
  }

  public static ScanBarCodePresenter newInstance() {
    return new ScanBarCodePresenter();
  }
}
