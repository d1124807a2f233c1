/*
 * Abstract fragment shared by the customer create and edit screens. It places a subclass-supplied
 * input view V into a fixed layout, wires the header and footer listeners, and loads countries
 * once its view exists. Its lifecycle runs in order: onAttach registers for keyboard events and
 * captures the host callback. onCreate binds the presenter to this view. onViewCreated builds V,
 * swaps it in, calls the subclass hook, and then requests countries. onDestroy undoes the
 * registration and tears down the presenter and V. Save and cancel leave through
 * CustomerCreateEditCallback, while close finishes the activity. Activity results go first to
 * EasyImage, then to V.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.common.dialog.ChangeAvatarDialog;
import ch.klara.pos.common.dialog.DialogUtils;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.ViewGroupUtils;
import ch.klara.pos.screens.customers.list.CustomerListener;
import ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo.SearchCustomerInfoDialog;

import java.io.File;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public abstract class BaseCustomerFragment<V extends BaseRelativeLayout> extends BaseFragment
        implements BaseActivity.KeyboardListening, BaseCustomerContract.View, CustomerListener,
        HeaderSearchCustomerView.OnClickHeaderSearchCustomerListener, FooterCustomerView.OnClickFooterCustomer {

    /**
     * Request codes passed to EasyImage to tag camera picks versus gallery picks.
     */
    private static final int PICK_FROM_CAMERA = 1;
    private static final int PICK_FROM_GALLERY = 2;
    @SuppressWarnings("unused")
    private static final int SELECT_POST_CODE = 100;
    /**
     * Must be set before onCreate, which calls setView on it.
     */
    @Inject
    protected BaseCustomerContract.Presenter presenter;
    /**
     * Created in onViewCreated by createInputFieldCustomerView. onDestroy and onActivityResult
     * both call into it.
     */
    protected V inputFieldCustomerView;
    @BindView(R.id.header_customer_view)
    HeaderSearchCustomerView headerSearchCustomerView;
    @BindView(R.id.footer_customer_view)
    FooterCustomerView footerCustomerView;
    @BindView(R.id.view_keyboard_push_up)
    View keyboardSpace;
    @BindView(R.id.iv_customer_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_customer_create_edit_holder)
    RelativeLayout rlCustomerCreateEditHolder;

    /**
     * Assigned only when the host context implements CustomerCreateEditCallback. onSaveSuccess and
     * onClickCancel dereference it.
     */
    private CustomerCreateEditCallback callback;

    private boolean isEnabled = true;
    /**
     * Built on the first showPickImageDialog call and reused after that. The EasyImage result
     * callbacks dismiss it.
     */
    private ChangeAvatarDialog changeAvatarDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener registration is reversed in onDestroy, so the activity does not keep
        // calling a destroyed fragment.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setKeyboardListening(this);
        }
        if (context instanceof CustomerCreateEditCallback) {
            this.callback = (CustomerCreateEditCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view before onViewCreated calls loadCountries, which immediately calls
        // getView().showLoading().
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // V is created and swapped into the holder's place before the subclass hook runs, so the
        // hook can already use inputFieldCustomerView.
        inputFieldCustomerView = createInputFieldCustomerView();
        ViewGroupUtils.replaceView(rlCustomerCreateEditHolder, inputFieldCustomerView);
        onViewCreated(view);

        headerSearchCustomerView.setListener(this);
        footerCustomerView.setListener(this);

        // Triggers showLoading right away, then either showCountries or showErrorLoadCountries
        // when GetListCountry reports back.
        presenter.loadCountries();
    }

    @Override
    public void onShowKeyboard(int keyboardHeight) {
        // The spacer is sized to the keyboard height minus 90. For example, a 400 px keyboard
        // gives a 310 px spacer. requestLayout makes the new height take effect.
        this.keyboardSpace.getLayoutParams().height = keyboardHeight - 90;
        keyboardSpace.requestLayout();
        this.keyboardSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideKeyboard() {
        this.keyboardSpace.setVisibility(View.GONE);
        // getView() is null once the fragment's view is gone, so the relayout is skipped then.
        if (this.getView() != null) {
            this.getView().invalidate();
            this.getView().requestLayout();
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the registration made in onAttach.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).removeKeyboardListening(this);
        }
        presenter.onDestroy();
        inputFieldCustomerView.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.iv_customer_avatar)
    public void onClickAvatar() {
        // Shows a single-option dialog with the image_add_currently_unavailable message instead of
        // opening the picker.
        showDialog(new KlaraDialogNoOptionWrapper(getContext(), R.string.image_add_currently_unavailable));
    }

    @SuppressWarnings("unused")
    private void showPickImageDialog() {
        // The dialog and its listener are created once; later calls only show it again.
        if (changeAvatarDialog == null) {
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
        }

        this.changeAvatarDialog.show();
    }

    private void pickPhotoFromCamera() {
        // If camera permission is already granted, the camera opens at once. Otherwise Nammu asks
        // for it: the camera opens on grant, and a long toast appears on refusal.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            EasyImage.openCamera(this, PICK_FROM_CAMERA);
        } else {
            Nammu.askForPermission(this, Manifest.permission.CAMERA, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    EasyImage.openCamera(BaseCustomerFragment.this, PICK_FROM_CAMERA);
                }

                @Override
                public void permissionRefused() {
                    Toast.makeText(getActivity(), R.string.camera_message_pick_photo_permission, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    private void pickPhotoFromGallery() {
        // Same flow as the camera path, but for READ_EXTERNAL_STORAGE and the gallery.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            EasyImage.openGallery(this, PICK_FROM_GALLERY);
        } else {
            Nammu.askForPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    EasyImage.openGallery(BaseCustomerFragment.this, PICK_FROM_GALLERY);
                }

                @Override
                public void permissionRefused() {
                    Toast.makeText(getActivity(), R.string.gallery_message_pick_photo_permission, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onSaveSuccess(Customer customer) {
        // Hands the saved customer to the host callback, which must be set; see the callback
        // field.
        this.isEnabled = false;
        this.callback.onSaveCustomerClick(customer);
    }

    @Override
    public void showLoading() {
        // Shown through showDialog and closed again by hideLoading via hideAlertDialog.
        showDialog(DialogUtils.showLoadingDialogWithMessage(getContext(), R.layout.dialog_loading, null));
    }

    @Override
    public void hideLoading() {
        hideAlertDialog();
    }

    @Override
    public void showErrorLoadCountries(String message) {
        showError(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every EasyImage outcome, whether cancel, error or picked image, ends by dismissing the
        // avatar dialog.
        EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                super.onCanceled(source, type);
                changeAvatarDialog.dismiss();
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                changeAvatarDialog.dismiss();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                changeAvatarDialog.dismiss();
            }
        });

        // Forwarded for every request code, after EasyImage has handled the result, so V can react
        // to its own requests.
        inputFieldCustomerView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickSearchBar(View view, int keyboardHeight, int scrollPosition) {
        // The dialog receives the header's keyboard height and scroll position. A chosen customer
        // comes back through onSelectCustomer, which subclasses must implement.
        SearchCustomerInfoDialog dialog = new SearchCustomerInfoDialog(getActivity(), keyboardHeight, scrollPosition);
        dialog.setOnSelectCustomerListener(this);
        // Once the dialog is dismissed, the keyboard is hidden 200 ms later through a Handler
        // created on the calling thread.
        dialog.setOnDismissListener(dialog1 -> new Handler().postDelayed(() -> {
            ViewUtils.hideKeyboard(view);
        }, 200));
        showDialog(dialog);
    }

    @Override
    public void onClickClose() {
        this.isEnabled = false;
        // Close finishes the host activity directly and does not go through the callback.
        getActivity().finish();
    }

    /**
     * Cancel is left to the host, unlike close.
     */
    @Override
    public void onClickCancel() {
        this.isEnabled = false;
        this.callback.onCancelCreateEditClick();
    }

    /**
     * Supplies the input view that replaces the placeholder holder layout.
     */
    protected abstract V createInputFieldCustomerView();

    @Override
    protected int getContentView() {
        return R.layout.base_fragment_customer;
    }

    /**
     * Subclass hook. It runs after V is in place but before the header and footer listeners are
     * set.
     */
    protected abstract void onViewCreated(View view);

    /**
     * Implemented by the host activity to receive a saved customer or a cancel request from this
     * fragment.
     */
    public interface CustomerCreateEditCallback {
        void onSaveCustomerClick(Customer customer);

        void onCancelCreateEditClick();
    }
}
