/*
 * Declares the view and presenter interfaces of the sales-agent profile editor. The presenter
 * loads and saves the profile and handles PIN keypad input and permission results. It calls back
 * into the view to fill fields, flag errors, show dialogs, and open the camera or gallery.
 */
package ch.klara.pos.screens.saleagent;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.SalesAgent;

public interface EditSaleAgentContract {
    interface View extends Contract.IView {
        void updateAvatar(String avatar);

        void updateEmailAddress(String email);

        void fillPinCodeField(String pinCode);

        void updateName(String name);

        void showLoadingDialog();

        void hideDialog();

        void updateProfileSuccessfully(SalesAgent salesAgent);

        void updateProfileFailed();

        void openCamera();

        void showDeniedPermissionOpenCameraMessage();

        void openGallery();

        void showDeniedPermissionOpenGalleryMessage();

        /**
         * Passes permission results to the default handling. The fragment implements it by calling
         * its superclass method.
         */
        void onDefaultRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        void showVerifyPinCodeDialog();

        void notifyEmailFieldError();

        void notifyPinCodeFieldError();
    }

    interface Presenter extends Contract.IPresenter<EditSaleAgentContract.View> {
        void loadSaleAgent();

        void onClickSave(String email, String pinCode);

        void onClickNumber(String number, StringBuilder pinCode);

        /**
         * avatarByteArray carries the converted avatar bitmap. When no new photo was picked, the
         * fragment passes the result of converting a null bitmap.
         */
        void updateSaleAgent(String email, String pinCode, String verifyPinCode, byte[] avatarByteArray);

        void checkPermissions(int requestCode, String[] permissions, int[] grantResults);
    }
}
