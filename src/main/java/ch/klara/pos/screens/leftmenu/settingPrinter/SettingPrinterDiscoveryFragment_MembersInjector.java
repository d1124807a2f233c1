/*
 * Fills the fragment's injected fields for Dagger. injectMembers sets the logger through the base
 * fragment's injector, then sets the presenter from its provider. The constructor and create only
 * store the two providers, which are queried again on each injectMembers call.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPrinterDiscoveryFragment_MembersInjector implements MembersInjector<SettingPrinterDiscoveryFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<SettingPrinterContract.SettingPrinterPresenter> presenterProvider;

  public SettingPrinterDiscoveryFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SettingPrinterContract.SettingPrinterPresenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingPrinterDiscoveryFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<SettingPrinterContract.SettingPrinterPresenter> presenterProvider) {
    return new SettingPrinterDiscoveryFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingPrinterDiscoveryFragment instance) {
    // The base class field is filled before the subclass field, so base fragment code sees its
    // logger first.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingPrinterDiscoveryFragment instance,
      SettingPrinterContract.SettingPrinterPresenter presenter) {
    // Writes the field directly, which requires presenter in the fragment to be visible within the
    // package rather than private.
    instance.presenter = presenter;
  }
}
