/*
 * Drives the screen where the logged-in sales agent edits their e-mail, PIN and avatar, reading
 * the agent from AccountManager and reporting back through the view contract. The fragment first
 * calls loadSaleAgent to fill the fields and feeds keypad digits through onClickNumber. On save, a
 * validation pass ends in a request to verify the current PIN. Once that is verified,
 * updateSaleAgent uploads the avatar when there is one and then chains into updateProfile, which
 * changes the shared SalesAgent in place and restores the e-mail if the update does not succeed.
 * checkPermissions routes permission results for the camera and gallery request codes.
 */
package ch.klara.pos.screens.saleagent;

import android.content.pm.PackageManager;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.utils.ValidationUtils;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentAvatarUpload;
import ch.klara.pos.domain.interactor.saleagent.SaleAgentUpdateProfile;
import ch.klara.pos.domain.model.SalesAgent;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Edits the logged-in sales agent's own profile: e-mail, PIN and avatar. Saving asks for the
 * current PIN first; a new avatar is uploaded before the profile is updated.
 */
public class EditSaleAgentPresenterImpl extends BasePresenter<EditSaleAgentContract.View> implements EditSaleAgentContract.Presenter {

    /**
     * Length of a PIN; both the save check and the keypad input stop at it.
     */
    private static final int PIN_LENGTH = 4;
    /**
     * Request codes the fragment uses when it asks for the camera and the gallery.
     */
    private static final int REQUEST_CAMERA = 106;
    private static final int REQUEST_GALLERY = 107;

    private final SaleAgentUpdateProfile saleAgentUpdateProfile;
    private final SaleAgentAvatarUpload saleAgentAvatarUpload;
    private final AccountManager accountManager;
    private final ValidationUtils validationUtils;

    @Inject
    EditSaleAgentPresenterImpl(SaleAgentUpdateProfile saleAgentUpdateProfile,
                               SaleAgentAvatarUpload saleAgentAvatarUpload,
                               AccountManager accountManager,
                               ValidationUtils validationUtils) {
        // Both use cases are handed to BasePresenter as well as kept here.
        super(saleAgentUpdateProfile, saleAgentAvatarUpload);
        this.saleAgentUpdateProfile = saleAgentUpdateProfile;
        this.saleAgentAvatarUpload = saleAgentAvatarUpload;
        this.accountManager = accountManager;
        this.validationUtils = validationUtils;
    }

    /**
     * Leaves the fields untouched when AccountManager holds no agent.
     */
    @Override
    public void loadSaleAgent() {
        SalesAgent salesAgent = accountManager.getSalesAgent();
        if (salesAgent == null) {
            return;
        }
        getView().updateName(salesAgent.getFullName());
        getView().updateEmailAddress(salesAgent.getEmail());
        getView().updateAvatar(salesAgent.getAvatarUrl());
    }

    /**
     * An empty PIN keeps the current one; any other PIN must have four digits.
     */
    @Override
    public void onClickSave(String email, String pinCode) {
        // Both checks run even when the first one fails, so the e-mail and PIN errors can show at
        // the same time; pinCode must not be null. For example, "123" fails on length, "12a4"
        // fails as non-numeric, and "1234" and "" both pass.
        boolean valid = true;
        if (!validationUtils.validEmail(email)) {
            getView().notifyEmailFieldError();
            valid = false;
        }
        if (!pinCode.isEmpty() && (pinCode.length() != PIN_LENGTH || !StringUtils.isNumeric(pinCode))) {
            getView().notifyPinCodeFieldError();
            valid = false;
        }
        if (valid) {
            getView().showVerifyPinCodeDialog();
        }
    }

    /**
     * Appends to the caller's builder in place. With "123" and "4" it becomes "1234" and the field
     * shows it; after that, further digits are ignored.
     */
    @Override
    public void onClickNumber(String number, StringBuilder pinCode) {
        if (pinCode.length() >= PIN_LENGTH) {
            return;
        }
        pinCode.append(number);
        getView().fillPinCodeField(pinCode.toString());
    }

    /**
     * verifyPinCode is the current PIN the agent confirmed; it is sent again when no new PIN was
     * typed. A new avatar is uploaded first, and the profile is updated only after it arrived.
     */
    @Override
    public void updateSaleAgent(String email, String pinCode, String verifyPinCode, byte[] avatarByteArray) {
        SalesAgent salesAgent = accountManager.getSalesAgent();
        // Fails before the loading dialog is shown, so there is no dialog to hide here.
        if (salesAgent == null) {
            getView().updateProfileFailed();
            return;
        }
        getView().showLoadingDialog();
        // With pinCode "" and verifyPinCode "5678", the profile is sent with "5678", so the PIN
        // stays as it is.
        String newPinCode = StringUtils.isEmpty(pinCode) ? verifyPinCode : pinCode;
        // Null or empty avatar data means no new photo, so the current avatar URL is reused and no
        // upload happens.
        if (avatarByteArray == null || avatarByteArray.length == 0) {
            updateProfile(salesAgent, email, newPinCode, salesAgent.getAvatarUrl());
            return;
        }
        // updateProfile starts only from the upload callback, so the profile update always follows
        // a successful upload.
        UseCaseExecutor.execute(saleAgentAvatarUpload,
                new SaleAgentAvatarUpload.SaleAgentUploadAvatarParam(salesAgent, avatarByteArray),
                avatarUri -> {
                    // An empty address stands for a failed upload.
                    if (StringUtils.isEmpty(avatarUri)) {
                        onUpdateFailed();
                    } else {
                        updateProfile(salesAgent, email, newPinCode, avatarUri);
                    }
                },
                throwable -> onUpdateFailed());
    }

    /**
     * The e-mail is set on the shared SalesAgent before the call because the parameter carries the
     * agent itself. The avatar URL is written only once the update reports success.
     */
    private void updateProfile(SalesAgent salesAgent, String email, String pinCode, String avatarUrl) {
        // Kept so that both the false result and the error path can put the old address back.
        String oldEmail = salesAgent.getEmail();
        salesAgent.setEmail(email);
        UseCaseExecutor.execute(saleAgentUpdateProfile,
                new SaleAgentUpdateProfile.SaleAgentProfileParam(salesAgent, pinCode),
                success -> {
                    // The dialog is closed on both outcomes, before the view is told the result.
                    getView().hideDialog();
                    if (success) {
                        salesAgent.setAvatarUrl(avatarUrl);
                        getView().updateProfileSuccessfully(salesAgent);
                    } else {
                        salesAgent.setEmail(oldEmail);
                        getView().updateProfileFailed();
                    }
                },
                throwable -> {
                    salesAgent.setEmail(oldEmail);
                    onUpdateFailed();
                });
    }

    /**
     * Shared failure path for the upload and the profile update: it closes the loading dialog,
     * then reports the failure.
     */
    private void onUpdateFailed() {
        getView().hideDialog();
        getView().updateProfileFailed();
    }

    @Override
    public void checkPermissions(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and an empty result array counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (requestCode == REQUEST_CAMERA) {
            if (granted) {
                getView().openCamera();
            } else {
                getView().showDeniedPermissionOpenCameraMessage();
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (granted) {
                getView().openGallery();
            } else {
                getView().showDeniedPermissionOpenGalleryMessage();
            }
        } else {
            // Any other request code is handed back to the view unhandled.
            getView().onDefaultRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
