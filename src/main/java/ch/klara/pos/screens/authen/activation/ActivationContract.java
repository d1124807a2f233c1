/*
 * Pairs the activation screen's view with its presenter. The presenter takes a scanned QR code or
 * a typed activation code and reports back through the View callbacks: success, a failed attempt
 * with its count, an expired code, a device lock, the progress dialog, network and server errors,
 * and filling the four code boxes.
 */
package ch.klara.pos.screens.authen.activation;

import ch.klara.pos.base.Contract;

public interface ActivationContract {

    interface View extends Contract.IView {

        void activateSuccess();

        void activateFailed(int atemp);

        void activateCodeExpired();

        void lockDevice();

        void showErrorNetwork();

        void showProgressDialog();

        void hideProgressDialog();

        void serverError();

        void showForbiddenErrMessage();

        void showNotFoundErrMessage();

        void showTimeOutErrMessage();

        void updateBarCode(String firstInput, String secondInput, String thirdInput, String fourthInput);
    }

    interface Presenter extends Contract.IPresenter<View> {

        void init();

        void resultQRCode(String qrCode);

        void activateDevice(String activateCode);
    }
}
