/*
 * Fills the fragment's injected fields. injectMembers takes a value from each Provider, sets the
 * logger through BaseFragment_MembersInjector and then sets the presenter field. create and the
 * constructor only store the providers, and nothing is requested from them until injectMembers
 * runs.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPaymentTerminalFragment_MembersInjector implements MembersInjector<SettingPaymentTerminalFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<SettingPaymentTerminalContract.Presenter> presenterProvider;

  public SettingPaymentTerminalFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<SettingPaymentTerminalContract.Presenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingPaymentTerminalFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<SettingPaymentTerminalContract.Presenter> presenterProvider) {
    return new SettingPaymentTerminalFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingPaymentTerminalFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    // The base class's logger is injected before the subclass's presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingPaymentTerminalFragment instance,
      SettingPaymentTerminalContract.Presenter presenter) {
    // Writes the package-private presenter field directly, which needs this class to sit in the
    // fragment's package.
    instance.presenter = presenter;
  }
}
