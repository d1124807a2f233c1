/*
 * Builds SettingPaymentTerminalPresenter for Dagger. get constructs a presenter from the two
 * constructor dependencies and then injects the logger utilities through BasePresenter's members
 * injector, so loggerUtils is not set while the constructor runs. Each get call yields a new
 * instance.
 */
package ch.klara.pos.screens.leftmenu.settingTerminal;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.device.terminal.TerminalHelperWrapper;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.GetTerminalList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPaymentTerminalPresenter_Factory implements Factory<SettingPaymentTerminalPresenter> {
  private final Provider<GetTerminalList> getTerminalListProvider;

  private final Provider<TerminalHelperWrapper> terminalHelperWrapperProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public SettingPaymentTerminalPresenter_Factory(Provider<GetTerminalList> getTerminalListProvider, Provider<TerminalHelperWrapper> terminalHelperWrapperProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getTerminalListProvider = getTerminalListProvider;
    this.terminalHelperWrapperProvider = terminalHelperWrapperProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SettingPaymentTerminalPresenter get() {
    // The providers are asked on every get, so each presenter receives whatever instances they
    // hand out at that moment.
    SettingPaymentTerminalPresenter instance = newInstance(getTerminalListProvider.get(), terminalHelperWrapperProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SettingPaymentTerminalPresenter_Factory create(Provider<GetTerminalList> getTerminalListProvider, Provider<TerminalHelperWrapper> terminalHelperWrapperProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SettingPaymentTerminalPresenter_Factory(getTerminalListProvider, terminalHelperWrapperProvider, loggerUtilsProvider);
  }

  /**
   * Constructs only; a presenter made through this method alone has no logger utilities injected.
   */
  public static SettingPaymentTerminalPresenter newInstance(GetTerminalList getTerminalList, TerminalHelperWrapper terminalHelperWrapper) {
    return new SettingPaymentTerminalPresenter(getTerminalList, terminalHelperWrapper);
  }
}
