/*
 * Declares the two sides of the settings screen: a Presenter that receives init, click and change
 * requests, and a View that receives results as UI updates, such as device connected or not
 * connected states, lists to render and dialogs to show. No behaviour lives here. Any answer to a
 * Presenter request goes back through View methods, so implementations on both sides must agree on
 * these pairings.
 */
package ch.klara.pos.screens.leftmenu.setting;

import ch.klara.pos.base.Contract;
import ch.klara.pos.common.printer.device.PrinterInformation;
import ch.klara.pos.domain.lib.BluetoothConnection;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.screens.authen.assign.cashregister.CashRegisterViewModel;

import java.util.List;

public interface SettingContract {

    /**
     * Presenter actions.
     */
    interface Presenter extends Contract.IPresenter<View> {

        void initCashRegister();

        void initStateScanner();

        void initStateTerminal();

        void initMode();

        void initSelectedStore();

        void logger4jUpload();

        void clickSettingTerminal();
        void clickSettingPrinter();
        void clickSettingBarcodeScanner();

        void disconnectBarcodeScanner();

        /**
         * Takes the full option list and the current choice together. The View receives them
         * apart, through renderScanDelayTime and setSelectedDelayTime.
         */
        void initScanTime(List<String> delays, String selectedTime);

        void deactiveDevice();

        void initStatePrinter();

        /**
         * Takes the domain CashRegister, while the View lists CashRegisterViewModel items and
         * offers showErrorChangeCashRegister for a failed change.
         */
        void changeCashRegister(CashRegister cashRegister);

        void removeTestData();

        void initPromotionText();

        void onClickSettingReceiptPromotionText(boolean isPrintingLogo);

        void initStateAutoPrint();

        void initScanSound();

    }

    /**
     * Activity, Fragment View interactions, update UI.
     */
    interface View extends Contract.IView {

        void enableSound();
        void disableSound();

        void onPrinterConnected(PrinterInformation printerInformation);

        void onPrinterNoConnected();

        /**
         * These two calls are the View's only ways to report how deactiveDevice ended.
         */
        void onFinishDeactivation();

        void onFailedDeactivation();

        void renderScanDelayTime(List<String> data);

        void startSettingBarcodeScannerActivity();

        void startSettingPrinterActivity();

        void startSettingTerminalActivity();

        void showDialogConfirmRemoveScanner();

        void showDialogConfirmRemoveTerminal();

        void showDialogConfirmRemovePrinter();

        void setSelectedCashRegister(String currentCashRegisterStr);

        void renderCashRegisters(List<CashRegisterViewModel> models);

        void showErrorChangeCashRegister();
        void onInTestMode();

        void onNormalMode();

        void onTerminalConnected(String name);

        void onTerminalNoConnected();

        /**
         * Gets a BluetoothConnection wrapper for the connected scanner, while onBarcodeNoConnected
         * carries no data.
         */
        void onBarcodeConnected(BluetoothConnection.BluetoothDeviceWrapper info);

        void onBarcodeNoConnected();

        void setPromotionText(String promotionText);

        void clearSettingReceiptPromotionText();

        void onAutoPrintEnabled();

        void showSettingReceiptPromotionDialog();

        void setTogglePromotion(boolean state);

        void setSelectedStore(String name);

        void setSelectedDelayTime(String name);
    }
}
