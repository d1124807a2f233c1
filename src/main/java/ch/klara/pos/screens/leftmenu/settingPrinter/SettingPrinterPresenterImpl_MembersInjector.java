/*
 * Sets SettingPrinterPresenterImpl's injected fields on an instance that already exists: first the
 * logger through the base presenter's injector, then the context. injectMembers takes both values
 * from the stored providers, and the factory calls injectContext directly after constructing the
 * presenter.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import android.content.Context;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPrinterPresenterImpl_MembersInjector implements MembersInjector<SettingPrinterPresenterImpl> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<Context> contextProvider;

  public SettingPrinterPresenterImpl_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<Context> contextProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<SettingPrinterPresenterImpl> create(
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<Context> contextProvider) {
    return new SettingPrinterPresenterImpl_MembersInjector(loggerUtilsProvider, contextProvider);
  }

  @Override
  public void injectMembers(SettingPrinterPresenterImpl instance) {
    // The base class field is filled before this class's context field, matching the order the
    // factory uses.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(SettingPrinterPresenterImpl instance, Context context) {
    // Writes the package-private field directly; turnOnBluetooth and the receiver methods use this
    // context, so it must be set before they run.
    instance.context = context;
  }
}
