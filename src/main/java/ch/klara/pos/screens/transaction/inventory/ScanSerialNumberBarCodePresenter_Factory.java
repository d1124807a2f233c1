/*
 * Builds a ScanSerialNumberBarCodePresenter for the Dagger graph. get calls the no-argument
 * constructor through newInstance and then sets the logger utilities the presenter inherits from
 * BasePresenter, asking the provider again on every call. newInstance only runs the constructor,
 * without that injection, and create just wraps a provider in a new factory.
 */
package ch.klara.pos.screens.transaction.inventory;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanSerialNumberBarCodePresenter_Factory implements Factory<ScanSerialNumberBarCodePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ScanSerialNumberBarCodePresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ScanSerialNumberBarCodePresenter get() {
    ScanSerialNumberBarCodePresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ScanSerialNumberBarCodePresenter_Factory create(Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ScanSerialNumberBarCodePresenter_Factory(loggerUtilsProvider);
  }

  public static ScanSerialNumberBarCodePresenter newInstance() {
    return new ScanSerialNumberBarCodePresenter();
  }
}
