/*
 * View and presenter pair for the single serial-number scan; the presenter decides between success
 * and error and which camera to show.
 */
package ch.klara.pos.screens.transaction.inventory;

import ch.klara.pos.base.Contract;

/**
 * Camera scan of one serial number: a readable code is handed back, an empty one shows an error.
 */
public interface ScanSerialNumberBarCodeContract {

    interface View extends Contract.IView {

        void onScanSuccess(String serialNumber);

        void showBarCodeCanNotReadError();

        void showCameraFront();

        void showCameraBack();
    }

    interface Presenter extends Contract.IPresenter<View> {

        void handleResult(String code);

        /**
         * Toggles between the two cameras. The view is told the target camera and is never asked
         * to choose one itself.
         */
        void switchCamera();
    }
}
