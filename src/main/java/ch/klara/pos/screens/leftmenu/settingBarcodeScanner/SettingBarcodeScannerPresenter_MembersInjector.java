/*
 * Sets the logger on an existing SettingBarcodeScannerPresenter by delegating to
 * BasePresenter_MembersInjector; the logger is the only member injected, since the presenter
 * declares no injected fields of its own.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBarcodeScannerPresenter_MembersInjector implements MembersInjector<SettingBarcodeScannerPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SettingBarcodeScannerPresenter_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<SettingBarcodeScannerPresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SettingBarcodeScannerPresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(SettingBarcodeScannerPresenter instance) {
    // The provider is queried on every call, so each instance gets whatever the provider returns
    // at that moment.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
