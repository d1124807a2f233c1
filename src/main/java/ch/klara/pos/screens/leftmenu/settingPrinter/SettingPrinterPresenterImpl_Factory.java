/*
 * Builds a SettingPrinterPresenterImpl for Dagger. get constructs it with the discovery wrapper
 * from its provider, then fills the logger field through the base presenter's injector and the
 * context field through this presenter's members injector. Each get call asks the providers again
 * and returns a new instance.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import android.content.Context;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.printer.device.PrinterDiscoveryWrapper;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPrinterPresenterImpl_Factory implements Factory<SettingPrinterPresenterImpl> {
  private final Provider<PrinterDiscoveryWrapper> printerDiscoveryWrapperProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<Context> contextProvider;

  public SettingPrinterPresenterImpl_Factory(
      Provider<PrinterDiscoveryWrapper> printerDiscoveryWrapperProvider,
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<Context> contextProvider) {
    this.printerDiscoveryWrapperProvider = printerDiscoveryWrapperProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPrinterPresenterImpl get() {
    // Constructor injection comes first, so the logger and context fields are still unset while
    // the constructor runs; only the wrapper is available there.
    SettingPrinterPresenterImpl instance = newInstance(printerDiscoveryWrapperProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // context must be set before any Bluetooth receiver is registered, and it is, because this
    // runs before the instance is returned.
    SettingPrinterPresenterImpl_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SettingPrinterPresenterImpl_Factory create(
      Provider<PrinterDiscoveryWrapper> printerDiscoveryWrapperProvider,
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<Context> contextProvider) {
    return new SettingPrinterPresenterImpl_Factory(printerDiscoveryWrapperProvider, loggerUtilsProvider, contextProvider);
  }

  /**
   * Lets code in the same package call the package-private constructor directly with a wrapper and
   * no providers.
   */
  public static SettingPrinterPresenterImpl newInstance(
      PrinterDiscoveryWrapper printerDiscoveryWrapper) {
    return new SettingPrinterPresenterImpl(printerDiscoveryWrapper);
  }
}
