/*
 * Builds SettingPresenter instances for Dagger. The constructor and create only store providers;
 * nothing is resolved until get(). Then get() asks each of the ten constructor providers for a
 * value and builds the presenter through newInstance. Only after that does it set ILoggerUtils
 * through BasePresenter_MembersInjector, so that dependency is absent while the presenter's
 * constructor runs.
 */
package ch.klara.pos.screens.leftmenu.setting;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.device.bluetooth.BarcodeScannerInformationManager;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.DeactivationDevice;
import ch.klara.pos.domain.interactor.GetCashRegistersWithSelectedExcluded;
import ch.klara.pos.domain.interactor.LoadSelectedCashRegisterInfo;
import ch.klara.pos.domain.interactor.RemoveTestTransaction;
import ch.klara.pos.domain.interactor.SaveCashRegister;
import ch.klara.pos.domain.interactor.extendedlogging.Logger4jUpload;
import ch.klara.pos.domain.interactor.setting.scanner.UnpairBluetoothDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<DeactivationDevice> deactivationDeviceProvider;

  private final Provider<GetCashRegistersWithSelectedExcluded> getCashRegistersWithSelectedExcludedProvider;

  private final Provider<SaveCashRegister> saveCashRegisterProvider;

  private final Provider<RemoveTestTransaction> removeTestTransactionProvider;

  private final Provider<LoadSelectedCashRegisterInfo> loadSelectedCashRegisterInfoProvider;

  private final Provider<StorePreferences> storePreferencesProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  private final Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider;

  private final Provider<UnpairBluetoothDevice> unpairBluetoothDeviceProvider;

  private final Provider<Logger4jUpload> logger4jUploadProvider;

  /**
   * ILoggerUtils is not a SettingPresenter constructor argument; it is applied after construction
   * by member injection.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  /**
   * Only stores the providers; none is called until get(), so building the factory does not create
   * any dependency.
   */
  public SettingPresenter_Factory(Provider<DeactivationDevice> deactivationDeviceProvider,
      Provider<GetCashRegistersWithSelectedExcluded> getCashRegistersWithSelectedExcludedProvider,
      Provider<SaveCashRegister> saveCashRegisterProvider,
      Provider<RemoveTestTransaction> removeTestTransactionProvider,
      Provider<LoadSelectedCashRegisterInfo> loadSelectedCashRegisterInfoProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider,
      Provider<UnpairBluetoothDevice> unpairBluetoothDeviceProvider,
      Provider<Logger4jUpload> logger4jUploadProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    this.deactivationDeviceProvider = deactivationDeviceProvider;
    this.getCashRegistersWithSelectedExcludedProvider = getCashRegistersWithSelectedExcludedProvider;
    this.saveCashRegisterProvider = saveCashRegisterProvider;
    this.removeTestTransactionProvider = removeTestTransactionProvider;
    this.loadSelectedCashRegisterInfoProvider = loadSelectedCashRegisterInfoProvider;
    this.storePreferencesProvider = storePreferencesProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
    this.barcodeScannerInformationManagerProvider = barcodeScannerInformationManagerProvider;
    this.unpairBluetoothDeviceProvider = unpairBluetoothDeviceProvider;
    this.logger4jUploadProvider = logger4jUploadProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public SettingPresenter get() {
    // The arguments follow SettingPresenter's constructor order. All ten types differ, so a
    // swapped argument fails to compile rather than wiring the wrong object.
    SettingPresenter instance = newInstance(deactivationDeviceProvider.get(), getCashRegistersWithSelectedExcludedProvider.get(), saveCashRegisterProvider.get(), removeTestTransactionProvider.get(), loadSelectedCashRegisterInfoProvider.get(), storePreferencesProvider.get(), preferencesUtilProvider.get(), barcodeScannerInformationManagerProvider.get(), unpairBluetoothDeviceProvider.get(), logger4jUploadProvider.get());
    // Member injection runs after construction; skipping this step would leave the presenter
    // without ILoggerUtils.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<DeactivationDevice> deactivationDeviceProvider,
      Provider<GetCashRegistersWithSelectedExcluded> getCashRegistersWithSelectedExcludedProvider,
      Provider<SaveCashRegister> saveCashRegisterProvider,
      Provider<RemoveTestTransaction> removeTestTransactionProvider,
      Provider<LoadSelectedCashRegisterInfo> loadSelectedCashRegisterInfoProvider,
      Provider<StorePreferences> storePreferencesProvider,
      Provider<PreferencesUtil> preferencesUtilProvider,
      Provider<BarcodeScannerInformationManager> barcodeScannerInformationManagerProvider,
      Provider<UnpairBluetoothDevice> unpairBluetoothDeviceProvider,
      Provider<Logger4jUpload> logger4jUploadProvider, Provider<ILoggerUtils> loggerUtilsProvider) {
    // Wraps the providers without resolving them; each later get() call asks them again.
    return new SettingPresenter_Factory(deactivationDeviceProvider, getCashRegistersWithSelectedExcludedProvider, saveCashRegisterProvider, removeTestTransactionProvider, loadSelectedCashRegisterInfoProvider, storePreferencesProvider, preferencesUtilProvider, barcodeScannerInformationManagerProvider, unpairBluetoothDeviceProvider, logger4jUploadProvider, loggerUtilsProvider);
  }

  /**
   * Builds the presenter without member injection, so a caller using this directly must inject
   * ILoggerUtils itself, for example through SettingPresenter_MembersInjector.
   */
  public static SettingPresenter newInstance(DeactivationDevice deactivationDevice,
      GetCashRegistersWithSelectedExcluded getCashRegistersWithSelectedExcluded,
      SaveCashRegister saveCashRegister, RemoveTestTransaction removeTestTransaction,
      LoadSelectedCashRegisterInfo loadSelectedCashRegisterInfo,
      StorePreferences storePreferences, PreferencesUtil preferencesUtil,
      BarcodeScannerInformationManager barcodeScannerInformationManager,
      UnpairBluetoothDevice unpairBluetoothDevice, Logger4jUpload logger4jUpload) {
    return new SettingPresenter(deactivationDevice, getCashRegistersWithSelectedExcluded, saveCashRegister, removeTestTransaction, loadSelectedCashRegisterInfo, storePreferences, preferencesUtil, barcodeScannerInformationManager, unpairBluetoothDevice, logger4jUpload);
  }
}
