/*
 * Drives the settings screen. Each init method reads the current state and pushes it to the view:
 * preferences flags and texts, the saved printer, terminal or scanner, or the stored shop. Each
 * click method opens a removal-confirm dialog when a device is saved, and otherwise its setup
 * screen. Cash register changes, deactivation, test data removal, scanner unpairing and log upload
 * run as use cases. Their observers report back to getView() only when they fire, so their results
 * arrive after the calling method returns.
 */
package ch.klara.pos.screens.leftmenu.setting;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.device.bluetooth.BarcodeScannerInformationManager;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.DeactivationDevice;
import ch.klara.pos.domain.interactor.GetCashRegistersWithSelectedExcluded;
import ch.klara.pos.domain.interactor.LoadSelectedCashRegisterInfo;
import ch.klara.pos.domain.interactor.RemoveTestTransaction;
import ch.klara.pos.domain.interactor.SaveCashRegister;
import ch.klara.pos.domain.interactor.extendedlogging.Logger4jUpload;
import ch.klara.pos.domain.interactor.setting.scanner.UnpairBluetoothDevice;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.screens.authen.assign.cashregister.CashRegisterViewMapper;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;

import com.google.common.base.Strings;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements
SettingContract.Presenter {
  private final DeactivationDevice deactivationDevice;
  private final GetCashRegistersWithSelectedExcluded getCashRegistersWithSelectedExcluded;
  private final SaveCashRegister saveCashRegister;
  private final RemoveTestTransaction removeTestTransaction;
  private final LoadSelectedCashRegisterInfo loadSelectedCashRegisterInfo;
  private final StorePreferences storePreferences;
  private final PreferencesUtil preferencesUtil;
  private final BarcodeScannerInformationManager barcodeScannerInformationManager;
  private final UnpairBluetoothDevice unpairBluetoothDevice;
  private final Logger4jUpload logger4jUpload;
  
  @Inject
  public SettingPresenter(
      DeactivationDevice deactivationDevice,
      GetCashRegistersWithSelectedExcluded getCashRegistersWithSelectedExcluded,
      SaveCashRegister saveCashRegister,
      RemoveTestTransaction removeTestTransaction,
      LoadSelectedCashRegisterInfo loadSelectedCashRegisterInfo,
      StorePreferences storePreferences,
      PreferencesUtil preferencesUtil,
      BarcodeScannerInformationManager barcodeScannerInformationManager,
      UnpairBluetoothDevice unpairBluetoothDevice,
      Logger4jUpload logger4jUpload) {
    // The six use cases go to BasePresenter as well as into fields; storePreferences,
    // preferencesUtil, barcodeScannerInformationManager and logger4jUpload stay here only.
    super(deactivationDevice, getCashRegistersWithSelectedExcluded, saveCashRegister, removeTestTransaction, loadSelectedCashRegisterInfo, unpairBluetoothDevice);
    this.deactivationDevice = deactivationDevice;
    this.getCashRegistersWithSelectedExcluded = getCashRegistersWithSelectedExcluded;
    this.saveCashRegister = saveCashRegister;
    this.removeTestTransaction = removeTestTransaction;
    this.loadSelectedCashRegisterInfo = loadSelectedCashRegisterInfo;
    this.storePreferences = storePreferences;
    this.preferencesUtil = preferencesUtil;
    this.barcodeScannerInformationManager = barcodeScannerInformationManager;
    this.unpairBluetoothDevice = unpairBluetoothDevice;
    this.logger4jUpload = logger4jUpload;
  }

  @Override
  public void initStatePrinter() {
    // Connected means a printer is saved in PrinterInformationManager; no live link to the device
    // is checked.
    if (isPrinterConnected()) {
      getView().onPrinterConnected(PrinterInformationManager.getInstance().getSavedPrinter());
    } else {
      getView().onPrinterNoConnected();
    }
  }

  @Override
  public void initStateScanner() {
    if (isScannerConnected()) {
      getView().onBarcodeConnected(barcodeScannerInformationManager.getSavedScanner());
    } else {
      getView().onBarcodeNoConnected();
    }
  }

  @Override
  public void initPromotionText() {
    String promotionText = getPromotionText();
    // promotionText is null when none was saved, and it is passed to the view as is.
    getView().setPromotionText(promotionText);
    // The toggle defaults to off and is read separately from the text, so it may be on even when
    // the text is empty.
    boolean isSupportPromotion = preferencesUtil.getBooleanValue("IS_SUPPORT_PROMOTION", false);
    getView().setTogglePromotion(isSupportPromotion);
  }

  @Override
  public void clickSettingPrinter() {
    if (isPrinterConnected()) {
      getView().showDialogConfirmRemovePrinter();
    } else {
      getView().startSettingPrinterActivity();
    }
  }

  @Override
  public void disconnectBarcodeScanner() {
    // The result callback is empty, so the view is not refreshed here after unpairing.
    UseCaseExecutor.execute(unpairBluetoothDevice, result -> {
    });
}

  @Override
  public void clickSettingBarcodeScanner() {
    if (isScannerConnected()) {
      getView().showDialogConfirmRemoveScanner();
    } else {
      getView().startSettingBarcodeScannerActivity();
    }
  }

  @Override
  public void initCashRegister() {
    // Two independent loads: the list excludes the selected register, and the selected name
    // arrives by its own callback. This code does not fix the order in which the two callbacks
    // arrive.
    getCashRegistersWithSelectedExcluded();
    setSelectedCashRegister();
  }

  private void setSelectedCashRegister() {
    loadSelectedCashRegisterInfo.execute(new OutputObserver<String>() {
      @Override
      public void onNext(String value) {
        super.onNext(value);
        getView().setSelectedCashRegister(value);
      }
    });
  }

  private void getCashRegistersWithSelectedExcluded() {
    getCashRegistersWithSelectedExcluded.execute(new OutputObserver<List<CashRegister>>() {
      @Override
      public void onNext(List<CashRegister> value) {
        super.onNext(value);
        getView().renderCashRegisters(CashRegisterViewMapper.INSTANCE.toViewModels(value));
      }
    });
  }

  @Override
  public void initStateTerminal() {
    if (isTerminalConnected()) {
      getView().onTerminalConnected(PaymentTerminalManager.getInstance().getTerminalName());
    } else {
      getView().onTerminalNoConnected();
    }
  }


  @Override
  public void initStateAutoPrint() {
    // Only the enabled case reaches the view; with auto print off nothing is called.
    if (autoPrintEnabled()) {
      getView().onAutoPrintEnabled();
    }
  }

  @Override
  public void initSelectedStore() {
    Store store = storePreferences.getStore();
    if (store != null) {
      // For example, name "Shop" and city "Town" give "Shop (Town)". StringUtils.join treats null
      // elements as empty strings, so a null city gives "Shop ()".
      String text = StringUtils.join(store.getName(), " (",
          store.getCityName(), ")");
      getView().setSelectedStore(text);
    }
  }

  @Override
  public void onClickSettingReceiptPromotionText(boolean isCheckedPromotion) {
    String promotionText = preferencesUtil.getStringValue("PRINT_TEXT_PROMOTION",
        null);

    // Without a saved promotion text the user is asked to enter one first
    if (Strings.isNullOrEmpty(promotionText)) {
      getView().showSettingReceiptPromotionDialog();
    } else {
      // The flag is stored only once a promotion text exists; in the dialog branch
      // isCheckedPromotion is not saved.
      preferencesUtil.setBooleanValue("IS_SUPPORT_PROMOTION", isCheckedPromotion);
    }
  }

  @Override
  public void clickSettingTerminal() {
    if (isTerminalConnected()) {
      getView().showDialogConfirmRemoveTerminal();
    } else {
      getView().startSettingTerminalActivity();
    }
  }

  @Override
  public void initMode() {
    // TEST_MODE defaults to false, so a device with no stored value starts in normal mode.
    boolean isTestMode = isTestMode();

    if (isTestMode) {
      getView().onInTestMode();
    } else {
      getView().onNormalMode();
    }
  }

  @Override
  public void initScanSound() {
    // Scan sound defaults to on, while the other flags read here default to off.
    boolean isEnableSound = isEnableSound();
    if (isEnableSound) {
      getView().enableSound();
    } else {
      getView().disableSound();
    }
  }

  @Override
  public void initScanTime(List<String> fullScanDelayTimes, String currentSelectedDelayTime) {
    // For example, the times "1s", "2s", "3s" with current "2S" leave "1s" and "3s", since the
    // match ignores case. Every equal entry is dropped, and a null current value keeps them all.
    List<String> remain = fullScanDelayTimes.stream()
        .filter(s -> !s.equalsIgnoreCase(currentSelectedDelayTime))
        .collect(Collectors.toList());
    getView().renderScanDelayTime(remain);
    getView().setSelectedDelayTime(currentSelectedDelayTime);
  }

  @Override
  public void deactiveDevice() {
    deactivationDevice.execute(new OutputObserver<Boolean>() {
      @Override
      public void onNext(Boolean isSuccess) {
        super.onNext(isSuccess);
        // A false result and an error both end in onFailedDeactivation, so the view has a single
        // failure path.
        if (isSuccess) {
          getView().onFinishDeactivation();
        } else {
          getView().onFailedDeactivation();
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        getView().onFailedDeactivation();
      }
    });
  }

  @Override
  public void removeTestData() {
    removeTestTransaction.execute(new OutputObserver<Boolean>() {
      @Override
      public void onNext(Boolean success) {
        // The result reaches only the base observer; the view is not told about success or
        // failure.
        super.onNext(success);
      }
    });
  }

  @Override
  public void changeCashRegister(CashRegister cashRegister) {
    // The name is shown if present, otherwise the id. The label changes before the save completes,
    // so a failed save leaves the new name shown and adds only the error message.
    String currentSelectedCashRegisterNameOrID = (cashRegister.getName() != null) ? cashRegister.getName() : cashRegister.getId();
    getView().setSelectedCashRegister(currentSelectedCashRegisterNameOrID);
    saveCashRegister.execute(new OutputObserver<Boolean>() {
      @Override
      public void onNext(Boolean value) {
        super.onNext(value);
        if (value) {
          // A successful save reloads the list so that it again excludes the newly selected
          // register; the label was already set above.
          getCashRegistersWithSelectedExcluded();
        } else {
          getView().showErrorChangeCashRegister();
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        getView().showErrorChangeCashRegister();
      }
    }, cashRegister );
  }

  private boolean isPrinterConnected() {
    // As with the scanner and terminal checks below, a saved record counts as connected.
    return PrinterInformationManager.getInstance().getSavedPrinter() != null;
  }

  private boolean isScannerConnected() {
    return barcodeScannerInformationManager.getSavedScanner() != null;
  }

  private boolean isTerminalConnected() {
    return PaymentTerminalManager.getInstance().getSavedPaymentTerminal() != null;
  }

  private boolean isEnableSound() {
    return preferencesUtil.getBooleanValue("pref_setting_scan_sound", true);
  }

  private boolean isTestMode() {
    return preferencesUtil.getBooleanValue("TEST_MODE", false);
  }

  private boolean autoPrintEnabled() {
    return preferencesUtil.getBooleanValue("pref_setting_auto_print", false);
  }

  private String getPromotionText() {
    return preferencesUtil.getStringValue("PRINT_TEXT_PROMOTION", null);
  }

  @Override
  public void logger4jUpload(){
    // Both callbacks are empty, so neither the upload outcome nor an error is shown to the user.
    UseCaseExecutor.execute(logger4jUpload, true, isSuccess ->
    {} , error -> {});
  }

}
