/*
 * Declares the scan screen's view actions: showing or hiding the clear and proceed buttons,
 * choosing a camera, and reporting scan results or read errors. It also declares the presenter
 * calls for manual text entry and camera switching.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.base.Contract;

public interface ScanBarCodeContract {
    interface View extends  Contract.IView{

        void hideClearBtn();

        void hideProceedBtn();

        void showClearBtn();

        void showProceedBtn();

        void showCameraFront();

        void showCameraBack();

        void showBarCodeCanNotReadError();

        void onScanSuccess(String barcode);
    }
    interface Presenter extends Contract.IPresenter<View>{

        void onEnterManually(String barCode);

        void switchCamera();
    }
}
