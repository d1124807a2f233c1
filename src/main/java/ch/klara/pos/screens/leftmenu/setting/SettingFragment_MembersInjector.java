/*
 * Fills the injectable fields of a SettingFragment from Dagger providers. The constructor and
 * create only store the nine providers; nothing is fetched until injectMembers. That method calls
 * get on each provider once per injection and assigns the results in a fixed order, starting with
 * the logger that BaseFragment's injector sets. Each static inject method is a single assignment,
 * so it can set one field without any provider.
 */
package ch.klara.pos.screens.leftmenu.setting;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.device.bluetooth.BarcodeScannerInformationManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.leftmenu.extendedlogging.AutoTurnoffExtendedLoggingTimer;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.timer.TimerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Supplies the logger field that BaseFragment declares, which is why its assignment goes through
   * BaseFragment_MembersInjector.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SettingContract.Presenter> presenterProvider;

  private final Provider<PrinterInformationManager> printerInformationManagerProvider;

  private final Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider;

  private final Provider<AutoTurnoffExtendedLoggingTimer> autoTurnoffExtendedLoggingTimerProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<PaymentTerminalManager> paymentTerminalManagerProvider;

  private final Provider<TimerManager> timerManagerProvider;

  /**
   * Each provider has its own type, so passing them in the wrong order fails to compile instead of
   * injecting the wrong object.
   */
  public SettingFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SettingContract.Presenter> presenterProvider,
      Provider<PrinterInformationManager> printerInformationManagerProvider,
      Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider,
      Provider<AutoTurnoffExtendedLoggingTimer> autoTurnoffExtendedLoggingTimerProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<PaymentTerminalManager> paymentTerminalManagerProvider,
      Provider<TimerManager> timerManagerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.presenterProvider = presenterProvider;
    this.printerInformationManagerProvider = printerInformationManagerProvider;
    this.barcodeScannerInformationManagerProvider = barcodeScannerInformationManagerProvider;
    this.autoTurnoffExtendedLoggingTimerProvider = autoTurnoffExtendedLoggingTimerProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.paymentTerminalManagerProvider = paymentTerminalManagerProvider;
    this.timerManagerProvider = timerManagerProvider;
  }

  /**
   * Returns a new injector on every call; nothing is shared between the injectors it makes.
   */
  public static MembersInjector<SettingFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SettingContract.Presenter> presenterProvider,
      Provider<PrinterInformationManager> printerInformationManagerProvider,
      Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider,
      Provider<AutoTurnoffExtendedLoggingTimer> autoTurnoffExtendedLoggingTimerProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<PaymentTerminalManager> paymentTerminalManagerProvider,
      Provider<TimerManager> timerManagerProvider) {
    return new SettingFragment_MembersInjector(loggerUtilsProvider, accountManagerProvider, presenterProvider, printerInformationManagerProvider, barcodeScannerInformationManagerProvider, autoTurnoffExtendedLoggingTimerProvider, preferencesUtilProvider, paymentTerminalManagerProvider, timerManagerProvider);
  }

  /**
   * No result is cached here, so every injection calls every provider again. Whether get returns a
   * new or shared object depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(SettingFragment instance) {
    // The base-class field is set first, before the fields SettingFragment declares itself.
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrinterInformationManager(instance, printerInformationManagerProvider.get());
    injectBarcodeScannerInformationManager(instance, barcodeScannerInformationManagerProvider.get());
    injectAutoTurnoffExtendedLoggingTimer(instance, autoTurnoffExtendedLoggingTimerProvider.get());
    injectPreferencesUtil(instance, preferencesUtilProvider.get());
    injectPaymentTerminalManager(instance, paymentTerminalManagerProvider.get());
    injectTimerManager(instance, timerManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private in SettingFragment, or this class
   * in the same package could not reach it.
   */
  public static void injectAccountManager(SettingFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Whatever implementation the graph binds to SettingContract.Presenter ends up in this field.
   */
  public static void injectPresenter(SettingFragment instance, SettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrinterInformationManager(SettingFragment instance, PrinterInformationManager printerInformationManager) {
    instance.printerInformationManager = printerInformationManager;
  }

  public static void injectBarcodeScannerInformationManager(SettingFragment instance, BarcodeScannerInformationManager barcodeScannerInformationManager) {
    instance.barcodeScannerInformationManager = barcodeScannerInformationManager;
  }

  public static void injectAutoTurnoffExtendedLoggingTimer(SettingFragment instance, AutoTurnoffExtendedLoggingTimer autoTurnoffExtendedLoggingTimer) {
    instance.autoTurnoffExtendedLoggingTimer = autoTurnoffExtendedLoggingTimer;
  }

  public static void injectPreferencesUtil(SettingFragment instance, PreferencesUtil preferencesUtil) {
    instance.preferencesUtil = preferencesUtil;
  }

  public static void injectPaymentTerminalManager(SettingFragment instance, PaymentTerminalManager paymentTerminalManager) {
    instance.paymentTerminalManager = paymentTerminalManager;
  }

  /**
   * The last assignment made by injectMembers; only after that call returns are all nine fields
   * set.
   */
  public static void injectTimerManager(SettingFragment instance, TimerManager timerManager) {
    instance.timerManager = timerManager;
  }
}
