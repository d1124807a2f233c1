/*
 * Builds SettingBarcodeScannerPresenter instances for the Dagger graph from eight providers. Seven
 * feed the constructor through newInstance; the eighth supplies the logger, which is set on the
 * finished object through BasePresenter_MembersInjector. Because the logger arrives only after the
 * constructor returns, the presenter's constructor cannot rely on it. Each get() makes a new
 * presenter and asks every provider once.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.setting.scanner.CheckBluetoothEnable;
import ch.klara.pos.domain.interactor.setting.scanner.ConnectBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.GetPairedBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.InitBlueToothEventListener;
import ch.klara.pos.domain.interactor.setting.scanner.SavePairedBluetoothDevice;
import ch.klara.pos.domain.interactor.setting.scanner.ScanBluetoothDevice;
import ch.klara.pos.domain.lib.BluetoothConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingBarcodeScannerPresenter_Factory implements Factory<SettingBarcodeScannerPresenter> {
  /**
   * One provider per constructor argument, in constructor order; none is queried until get() runs.
   */
  private final Provider<BluetoothConnection> bluetoothConnectionProvider;

  private final Provider<ScanBluetoothDevice> scanBluetoothDeviceProvider;

  private final Provider<ConnectBluetoothDevice> connectBluetoothDeviceProvider;

  private final Provider<InitBlueToothEventListener> initBlueToothEventListenerProvider;

  private final Provider<CheckBluetoothEnable> checkBluetoothEnableProvider;

  private final Provider<GetPairedBluetoothDevice> getPairedBluetoothDeviceProvider;

  private final Provider<SavePairedBluetoothDevice> savePairedBluetoothDeviceProvider;

  /**
   * Not a constructor argument: its value is injected into the base class after construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  /**
   * Only stores the providers; no provider is called here.
   */
  public SettingBarcodeScannerPresenter_Factory(
      Provider<BluetoothConnection> bluetoothConnectionProvider,
      Provider<ScanBluetoothDevice> scanBluetoothDeviceProvider,
      Provider<ConnectBluetoothDevice> connectBluetoothDeviceProvider,
      Provider<InitBlueToothEventListener> initBlueToothEventListenerProvider,
      Provider<CheckBluetoothEnable> checkBluetoothEnableProvider,
      Provider<GetPairedBluetoothDevice> getPairedBluetoothDeviceProvider,
      Provider<SavePairedBluetoothDevice> savePairedBluetoothDeviceProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.bluetoothConnectionProvider = bluetoothConnectionProvider;
    this.scanBluetoothDeviceProvider = scanBluetoothDeviceProvider;
    this.connectBluetoothDeviceProvider = connectBluetoothDeviceProvider;
    this.initBlueToothEventListenerProvider = initBlueToothEventListenerProvider;
    this.checkBluetoothEnableProvider = checkBluetoothEnableProvider;
    this.getPairedBluetoothDeviceProvider = getPairedBluetoothDeviceProvider;
    this.savePairedBluetoothDeviceProvider = savePairedBluetoothDeviceProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SettingBarcodeScannerPresenter get() {
    // Each provider's get() is called once per presenter, so whether use cases are shared between
    // presenters depends on how each provider is bound.
    SettingBarcodeScannerPresenter instance = newInstance(
            bluetoothConnectionProvider.get(),
            scanBluetoothDeviceProvider.get(),
            connectBluetoothDeviceProvider.get(),
            initBlueToothEventListenerProvider.get(),
            checkBluetoothEnableProvider.get(),
            getPairedBluetoothDeviceProvider.get(),
            savePairedBluetoothDeviceProvider.get());
    // This must follow construction because it targets the finished instance; skipping it would
    // leave the presenter without this logger.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring this factory; it wraps the providers without resolving them.
   */
  public static SettingBarcodeScannerPresenter_Factory create(
      Provider<BluetoothConnection> bluetoothConnectionProvider,
      Provider<ScanBluetoothDevice> scanBluetoothDeviceProvider,
      Provider<ConnectBluetoothDevice> connectBluetoothDeviceProvider,
      Provider<InitBlueToothEventListener> initBlueToothEventListenerProvider,
      Provider<CheckBluetoothEnable> checkBluetoothEnableProvider,
      Provider<GetPairedBluetoothDevice> getPairedBluetoothDeviceProvider,
      Provider<SavePairedBluetoothDevice> savePairedBluetoothDeviceProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new SettingBarcodeScannerPresenter_Factory(bluetoothConnectionProvider, scanBluetoothDeviceProvider, connectBluetoothDeviceProvider, initBlueToothEventListenerProvider, checkBluetoothEnableProvider, getPairedBluetoothDeviceProvider, savePairedBluetoothDeviceProvider, loggerUtilsProvider);
  }

  /**
   * Builds a presenter from ready values with no logger injection, so a caller using it directly
   * must inject the logger itself, for example with the members injector.
   */
  public static SettingBarcodeScannerPresenter newInstance(BluetoothConnection bluetoothConnection,
      ScanBluetoothDevice scanBluetoothDevice, ConnectBluetoothDevice connectBluetoothDevice,
      InitBlueToothEventListener initBlueToothEventListener,
      CheckBluetoothEnable checkBluetoothEnable,
      GetPairedBluetoothDevice getPairedBluetoothDevice,
      SavePairedBluetoothDevice savePairedBluetoothDevice) {
    return new SettingBarcodeScannerPresenter(bluetoothConnection, scanBluetoothDevice, connectBluetoothDevice, initBlueToothEventListener, checkBluetoothEnable, getPairedBluetoothDevice, savePairedBluetoothDevice);
  }
}
