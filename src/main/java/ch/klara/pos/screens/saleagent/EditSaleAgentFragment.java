/*
 * Fragment for editing a sales agent's avatar, email and PIN, acting as the view for the injected
 * presenter. setupView attaches itself and asks the presenter to load the profile. Save sends the
 * typed email and PIN to presenter.onClickSave. showVerifyPinCodeDialog asks for a verifying PIN
 * and then calls updateSaleAgent with the email, the PIN and the avatar bytes. Photos are picked
 * through a ChangeAvatarDialog, runtime permissions and EasyImage. On a successful update the form
 * is locked and Save and Cancel give way to Finish.
 */
package ch.klara.pos.screens.saleagent;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.customviews.KeyboardPinCodeView;
import ch.klara.pos.common.dialog.ChangeAvatarDialog;
import ch.klara.pos.common.dialog.DialogUtils;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ImageUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.saleagent.verify.VerifyWithPinCodeDialog;

import java.io.File;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.tajchert.nammu.Nammu;

public class EditSaleAgentFragment extends BaseFragment implements EditSaleAgentContract.View, KeyboardPinCodeView.Listener, BaseActivity.KeyboardListening {
    @BindView(R.id.iv_sale_agent_avatar)
    ImageView ivSaleAgentAvatar;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.et_pin_code_field)
    TextView tvPinCode;
    @BindView(R.id.tv_sale_agent_name)
    TextView tvName;
    @BindView(R.id.iv_retake_photo)
    ImageView ivRetakePhoto;
    @BindView(R.id.btn_save)
    View btnSave;
    @BindView(R.id.keyboardView)
    KeyboardPinCodeView keyboardView;
    @BindView(R.id.iv_login_clear)
    View btnClear;
    @BindView(R.id.btn_cancel_edit_sales_agent_fragment)
    View btnCancel;
    @BindView(R.id.btn_finish)
    View btnFinish;
    @BindView(R.id.iv_hide_pin_code)
    ImageView ivEyePinCode;
    @BindView(R.id.tv_status_pin_code)
    TextView tvStatusPinCode;
    @BindView(R.id.ll_email_address)
    View llEmailAddress;
    @BindView(R.id.ll_pincode)
    View llPinCode;
    @Inject
    EditSaleAgentContract.Presenter presenter;
    private ChangeAvatarDialog changeAvatarDialog;
    /**
     * True while the PIN is masked. setupView sets it to true, and only togglePinCode changes the
     * field's transformation.
     */
    private boolean isHidePassword;

    /**
     * Set once a picked image is shown. Only then does the verify step read the avatar bitmap from
     * the image view; otherwise it converts a null bitmap.
     */
    private boolean isChangeAvatar;

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        super.acceptInjector(applicationComponent);
        applicationComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for keyboard show and hide callbacks only when the host is a BaseActivity.
        // onHideKeyboard assumes the same host type.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setKeyboardListening(this);
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The view is attached before loadSaleAgent, so the presenter has a view to call back
        // into.
        presenter.setView(this);
        isHidePassword = true;
        presenter.loadSaleAgent();
        Nammu.init(getContext());
        keyboardView.setOnClickPinCodeNumberListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onShowKeyboard(int keyboardHeight) {

    }

    @Override
    public void onHideKeyboard() {
        ((BaseActivity) getActivity()).enableFullscreenImmersive();
    }

    @Override
    public void updateAvatar(String avatar) {
        ImageLoader.cleanSingleFailedImage(avatar);
        ImageLoader.loadServerAvatar(avatar, ivSaleAgentAvatar, R.drawable.ic_default_avatar);
    }

    @Override
    public void updateEmailAddress(String email) {
        etEmailAddress.setText(email);
    }

    @Override
    public void updateName(String name) {
        tvName.setText(name);
    }

    @Override
    public void showLoadingDialog() {
        showDialog(DialogUtils.showLoadingDialog(getContext(), R.layout.dialog_loading_transparent));
    }

    @Override
    public void hideDialog() {
        hideAlertDialog();
    }

    @OnClick({R.id.iv_retake_photo, R.id.iv_sale_agent_avatar})
    public void onRetakePhoto() {
        // A new dialog is built on each tap. Its reference is kept so the image-picker callbacks
        // can dismiss it.
        changeAvatarDialog = new ChangeAvatarDialog(getActivity());
        changeAvatarDialog.setPickerListener(new ChangeAvatarDialog.Listener() {
            @Override
            public void onTakePictureFromCamera() {
                pickPhotoFromCamera();
            }

            @Override
            public void onPickPhotoFromGallery() {
                pickPhotoFromGallery();
            }
        });
        showDialog(changeAvatarDialog);
    }

    @OnClick({R.id.iv_hide_pin_code, R.id.tv_status_pin_code})
    public void togglePinCode() {
        // The flag is flipped first and then applied. True masks the PIN and offers the show
        // label; false removes the transformation and offers the hide label.
        isHidePassword = !isHidePassword;
        if (isHidePassword) {
            tvPinCode.setTransformationMethod(new PasswordTransformationMethod());
            tvStatusPinCode.setText(R.string.show_pin_code);
            ivEyePinCode.setImageResource(R.drawable.ic_eye_hide_password);
        } else {
            tvPinCode.setTransformationMethod(null);
            tvStatusPinCode.setText(R.string.hide_pin_code);
            ivEyePinCode.setImageResource(R.drawable.ic_eye_show_password);
        }
    }

    @OnClick(R.id.btn_save)
    public void onClickSave() {
        // Red tints from an earlier attempt are cleared first, so the only errors shown are those
        // flagged after this save.
        clearFieldError(llEmailAddress);
        clearFieldError(llPinCode);
        String email = etEmailAddress.getText().toString();
        String pinCode = tvPinCode.getText().toString();
        logger.logEvent("sa_edit_profile_data");
        presenter.onClickSave(email, pinCode);
    }

    @OnClick(R.id.iv_login_clear)
    public void onClearPinCode() {
        // Empties the PIN and removes its error tint. The email field keeps its current state.
        tvPinCode.setText("");
        clearFieldError(llPinCode);
    }

    @OnClick(R.id.btn_cancel_edit_sales_agent_fragment)
    public void onClickCancel() {
        // Cancel and Finish both close the host activity. The caller tells them apart by
        // RESULT_CANCELED or RESULT_OK.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick(R.id.btn_finish)
    public void onClickFinish() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onClickNumber(String number) {
        // The keypad reports only the pressed key. The current PIN text goes to the presenter in a
        // new builder, and the field itself is not changed here.
        StringBuilder pinCodeBuilder = new StringBuilder(tvPinCode.getText().toString());
        presenter.onClickNumber(number, pinCodeBuilder);
    }

    @Override
    public void updateProfileSuccessfully(SalesAgent salesAgent) {
        // Stores the saved agent in the shared AccountManager, then blocks the inputs so the
        // profile cannot be edited again before Finish.
        AccountManager.Companion.getInstance().setSalesAgent(salesAgent);
        ViewUtils.disallowInteractViews(ivRetakePhoto, ivSaleAgentAvatar, etEmailAddress, keyboardView, btnClear);
        ViewUtils.hideViews(btnCancel, btnSave);
        ViewUtils.showViews(btnFinish);
    }

    @Override
    public void updateProfileFailed() {
        KlaraDialogNoOptionWrapper dialog = new KlaraDialogNoOptionWrapper(getContext(), R.string.dialog_sale_agent_warning);
        showDialog(dialog);
    }

    @Override
    public void openCamera() {
        // Uses the same number that pickPhotoFromCamera passes to requestPermissions.
        EasyImage.openCamera(this, 106);
    }

    @Override
    public void showDeniedPermissionOpenCameraMessage() {
        Toast.makeText(getActivity(), R.string.camera_message_pick_photo_permission, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openGallery() {
        EasyImage.openGallery(this, 107);
    }

    @Override
    public void showDeniedPermissionOpenGalleryMessage() {
        Toast.makeText(getActivity(), R.string.gallery_message_pick_photo_permission, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // EasyImage reads the picker's result. Every outcome closes the avatar dialog if it is
        // open, except a pick that arrives after the activity is gone.
        EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(),
                new DefaultCallback() {
                    @Override
                    public void onCanceled(EasyImage.ImageSource source, int type) {
                        super.onCanceled(source, type);
                        dismissDialog();
                    }

                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                        dismissDialog();
                    }

                    @Override
                    public void onImagePicked(File imageFile, EasyImage.ImageSource source,
                                              int type) {
                        // The result can arrive while the activity is finishing or destroyed. In
                        // that case the image is not loaded and the dialog is left as it is.
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing())
                            return;
                        dismissDialog();
                        isChangeAvatar = true;
                        ImageLoader.loadLocalAvatar(imageFile.getPath(), ivSaleAgentAvatar, R.drawable.ic_default_avatar);
                    }
                });
    }
    private void dismissDialog() {
        if (changeAvatarDialog != null && changeAvatarDialog.isShowing()) {
            changeAvatarDialog.dismiss();
        }
    }

    private void pickPhotoFromCamera() {
        // If CAMERA is already granted, the camera opens directly. Otherwise the permission is
        // requested with 106, and the answer reaches the presenter through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            EasyImage.openCamera(this, 106);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 106);
        }
    }

    private void pickPhotoFromGallery() {
        // Same flow as for the camera, using READ_EXTERNAL_STORAGE and 107.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            EasyImage.openGallery(this, 107);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 107);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result goes to the presenter. The contract lets it answer with
        // openCamera, openGallery, the denial toasts or onDefaultRequestPermissionsResult.
        presenter.checkPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public void onDefaultRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calls the superclass handler directly, because calling this class's override would send
        // the result back to the presenter again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showVerifyPinCodeDialog() {
        // Email and PIN are read when the dialog opens, not when it is confirmed, so edits made
        // while it is open are not sent.
        String email = etEmailAddress.getText().toString();
        String pinCode = tvPinCode.getText().toString();
        final VerifyWithPinCodeDialog dialog = new VerifyWithPinCodeDialog(getContext(), verifyPinCode -> {
            // The cast to BitmapDrawable happens only after a local pick has been loaded. With no
            // pick, the bitmap is null.
            Bitmap avatarBitmap = isChangeAvatar ? ((BitmapDrawable) ivSaleAgentAvatar
                    .getDrawable()).getBitmap() : null;
            presenter.updateSaleAgent(email, pinCode, verifyPinCode, ImageUtils.convertBitmapToBytes(avatarBitmap));
        });
        dialog.show();
    }

    @Override
    public void notifyEmailFieldError() {
        notifyFieldError(llEmailAddress);
    }

    @Override
    public void notifyPinCodeFieldError() {
        notifyFieldError(llPinCode);
    }

    @Override
    public void fillPinCodeField(String pinCode) {
        tvPinCode.setText(pinCode);
    }

    private void clearFieldError(View fieldEditText) {
        fieldEditText.setBackgroundTintList(null);
    }

    private void notifyFieldError(View fieldEditText) {
        // Tints the field's background red to flag an error. clearFieldError removes the tint by
        // setting it to null.
        fieldEditText.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_klara_red, null)));
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_edit_sale_agent;
    }
}
