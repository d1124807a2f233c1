/*
 * Runs the device activation screen: the user types a four-part code into QrCodeInputWrapper or
 * scans a QR code, and the fragment passes the code to the injected presenter, which answers
 * through the View callbacks here. The presenter is bound and initialized in onViewCreated and
 * released in onDestroy. Results appear as messages in textViewError, and the wrapper is told to
 * show its fields as errored or normal. lockDevice sets isDeviceLocked, which then blocks the
 * activate button and the done action and keeps reset from clearing the message.
 */
package ch.klara.pos.screens.authen.activation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.jobservices.SyncDataMax3TimesPerDayJob;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.CameraUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.commonview.KlaraDialogRequestPermission;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.data.common.cloud.SwitchServerManager;
import ch.klara.pos.data.common.utils.DeviceUuidFactory;
import ch.klara.pos.screens.authen.activation.barcode.QrCodeScannerActivity;
import ch.klara.pos.screens.authen.activation.barcode.QrCodeScannerUtils;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivityLoadingListener;

import com.google.common.base.Strings;

import javax.inject.Inject;

public class ActivationFragment extends BaseFragment implements ActivationContract.View,
        QrCodeInputWrapper.Listener {

    public static final String TAG = "ActivationFragment";

    @BindView(R.id.tv_activation_error_message)
    TextView textViewError;
    @BindView(R.id.bt_activation_activate)
    Button activateButton;
    @BindView(R.id.bt_activation_scan)
    Button btnScan;
    @BindView(R.id.ll_activation_container)
    View activationContainer;

    @Inject
    ActivationContract.Presenter activationPresenter;
    @Inject
    SwitchServerManager switchServerManager;

    /**
     * Set in onAttach only when the host activity implements Callback; otherwise it stays null,
     * and activateSuccess skips both the host notification and the sync-counter reset.
     */
    private Callback callback = null;
    /**
     * Also optional: when the host does not implement it, requests to show or hide the progress
     * dialog are ignored.
     */
    private AuthenticationActivityLoadingListener loadingListener;
    private QrCodeInputWrapper qrCodeInputWrapper;

    /**
     * Inside this class only lockDevice sets it to true; setDeviceLocked lets the host set either
     * value.
     */
    private boolean isDeviceLocked;

    public void setDeviceLocked(boolean deviceLocked) {
        isDeviceLocked = deviceLocked;
    }

    /**
     * Index of the last server item chosen, kept between selection and confirmation.
     */
    private Integer selectedServer;

    public ActivationFragment() {
    }

    /**
     * Attaches an empty arguments Bundle; the fragment reads no arguments.
     */
    public static ActivationFragment newInstance() {
        Bundle args = new Bundle();
        ActivationFragment fragment = new ActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            this.callback = (Callback) context;
        }
        if (context instanceof AuthenticationActivityLoadingListener) {
            this.loadingListener = (AuthenticationActivityLoadingListener) context;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_authen_activation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wrapper is created before the presenter is bound, so any View callback the presenter
        // makes from init, such as updateBarCode or an error message, finds it ready.
        qrCodeInputWrapper = new QrCodeInputWrapper(view, this);
        this.qrCodeInputWrapper.setupUI();
        setupHideKeyBoard();
        activationPresenter.setView(this);
        activationPresenter.init();
        // Regenerates the device UUID only when DeviceUuidFactory reports none, so an existing id
        // is left unchanged.
        if (DeviceUuidFactory.getDeviceUuid() == null) {
            DeviceUuidFactory.regenerate(getContext());
        }
    }

    private void setupHideKeyBoard() {
        // Returning false leaves the event unconsumed, so the container's normal touch handling
        // still runs after the keyboard is hidden.
        activationContainer.setOnTouchListener((view, motionEvent) -> {
            ViewUtils.hideSoftKeyboard(getActivity());
            return false;
        });
    }

    @OnClick(R.id.bt_activation_scan)
    public void onScanButtonClick() {
        // Opens the scanner only when a camera is reported available; the same request code 104 is
        // matched again in onActivityResult.
        if (CameraUtils.isCameraAvailable(getContext())) {
            Intent cameraIntent = new Intent(getContext(), QrCodeScannerActivity.class);
            startActivityForResult(cameraIntent, 104);
        } else {
            Toast.makeText(getContext(), R.string.camera_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.bt_activation_change_server)
    public void onChangeServerClick() {
    }

    // server choice handlers; no dialog is wired to them
    private void onServerSelected(DialogInterface dialog, int which) {
        selectedServer = which;
    }

    private void onServerConfirmed(DialogInterface dialog, int which) {
        switchServerManager.updateSelectedServer(selectedServer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's request code is handled here; any other result goes straight to the
        // superclass call below.
        if (requestCode == 104) {
            String scanCode = "";
            switch (resultCode) {
                case 0:
                    // A null or empty extracted string returns early, so the presenter is not
                    // called and the superclass onActivityResult is skipped in that case.
                    scanCode = QrCodeScannerUtils.extractQrCodeString(data);
                    if (Strings.isNullOrEmpty(scanCode)) {
                        return;
                    }
                    activationPresenter.resultQRCode(scanCode);
                    break;
                case 16:
                    // Result code 16 shows the dialog that only closes, while result code 100
                    // shows the one that also offers the app settings page.
                    showDialogCameraDeniedAccess(false);
                    break;
                case 100:
                    showDialogCameraDeniedAccess(true);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showDialogCameraDeniedAccess(boolean isAlwaysDenied) {
        if (isAlwaysDenied) {
            createDialogAlwaysDeniedCameraPermission().show();
        } else {
            createDialogDeniedCameraPermission().show();
        }
    }

    /**
     * Single-button dialog whose only action dismisses it.
     */
    private KlaraDialogRequestPermission createDialogDeniedCameraPermission() {
        // build dialog
        final KlaraDialogRequestPermission requestPermission = new KlaraDialogRequestPermission
                .Builder(getContext())
                .setTitle(R.string.access_camera_error)
                .setPostitiveButtonText(R.string.all_close)
                .setMessage(R.string.qr_code_request_camera_permission_denied)
                .create();
        // set button listener
        requestPermission.setPositiveButtonListener(requestPermission::dismiss);
        return requestPermission;
    }

    private KlaraDialogRequestPermission createDialogAlwaysDeniedCameraPermission() {
        // build dialog
        final KlaraDialogRequestPermission requestPermission = new KlaraDialogRequestPermission
                .Builder(getContext())
                .setTitle(R.string.access_camera_error)
                .setNegativeButtonText(R.string.all_close)
                .setPostitiveButtonText(R.string.all_open_settings)
                .setMessage(R.string.qr_code_request_camera_permission_always_denied)
                .create();
        // set button listener
        requestPermission.setNegativeButtonListener(requestPermission::dismiss);
        // Dismisses the dialog first, then opens the system app-details settings page for this
        // package, where the camera permission can be changed.
        requestPermission.setPositiveButtonListener(() -> {
            requestPermission.dismiss();
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getContext().getPackageName());
            intent.setData(uri);
            startActivity(intent);
        });
        return requestPermission;
    }

    @Override
    public void updateBarCode(String barCode1, String barCode2, String barCode3, String barCode4) {
        // Passes the four parts straight to the wrapper, which exists only after onViewCreated has
        // run.
        qrCodeInputWrapper.updateBarCode(barCode1, barCode2, barCode3, barCode4);
    }

    @OnClick(R.id.bt_activation_help)
    public void onActivationHelp() {
        KlaraDialogNoOptionWrapper dialogWrapper = new KlaraDialogNoOptionWrapper(getContext(), R.string.activation_help_title);
        dialogWrapper.show();
    }

    @Override
    public void onDoneClick() {
        // The keyboard done action starts activation only while the device is not locked, in step
        // with the button's disabled state.
        if (isDeviceLocked == false) {
            onActivateButtonClick();
        }
    }

    @Override
    public void onFullFill(boolean fullfill) {
        // Enabled only when the wrapper reports every field filled and the device is not locked;
        // for example, filled but locked gives false.
        activateButton.setEnabled(fullfill && !isDeviceLocked);
    }

    @OnClick(R.id.bt_activation_reset)
    public void onResetButtonClick() {
        // The inputs are always cleared, but a lock message stays on screen so the user can still
        // see why activation is blocked.
        qrCodeInputWrapper.reset();
        if (isDeviceLocked == false) {
            hideMessage();
        }
    }

    @OnClick(R.id.bt_activation_activate)
    public void onActivateButtonClick() {
        ViewUtils.hideSoftKeyboard(getActivity());
        // The code is validated locally in the wrapper; an invalid code shows a message and never
        // reaches the presenter.
        if (qrCodeInputWrapper.isValidActivateCode()) {
            activationPresenter.activateDevice(qrCodeInputWrapper.getActivateCode());
        } else {
            showMessage(getContext().getResources().getString(R.string.activate_valid_message));
        }
    }

    @Override
    public void activateSuccess() {
        logger.logEvent("activation_successful");
        // The sync-counter reset and the host notification need a host Callback, while the event
        // log above and the preference write below happen in every case.
        if (callback != null) {
            SyncDataMax3TimesPerDayJob.setCountTimes(0);
            callback.onActivationSuccess();
        }
        // change get_device_state
        PreferencesUtil.getInstance().setIntValue("GET_DEVICE_STATE", 1);
    }

    @Override
    public void activateFailed(int atemp) {
        logger.logEvent("activation_unsuccessful");
        // The attempt count from the presenter fills the localized string's placeholder; for
        // example, 2 is formatted into the message as 2.
        String msg = String.format(getContext().getResources().getString(R.string.activate_error_atemp), atemp);
        showMessage(msg);
    }

    @Override
    public void activateCodeExpired() {
        String msg = getContext().getResources().getString(R.string.activation_code_expired);
        showMessage(msg);
    }

    @Override
    public void showErrorNetwork() {
        String msg = getContext().getResources().getString(R.string.message_no_internet_connection);
        showMessage(msg);
    }

    @Override
    public void serverError() {
        String msg = getContext().getResources().getString(R.string.activation_server_error);
        showMessage(msg);
    }

    @Override
    public void showProgressDialog() {
        if (this.loadingListener != null) {
            this.loadingListener.showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (this.loadingListener != null) {
            this.loadingListener.hideProgressDialog();
        }
    }

    @Override
    public void showForbiddenErrMessage() {
        String msg = getContext().getResources().getString(R.string.activation_server_err_forbidden);
        showMessage(msg);
    }

    @Override
    public void showNotFoundErrMessage() {
        String msg = getContext().getResources().getString(R.string.activation_server_err_notfound);
        showMessage(msg);
    }

    @Override
    public void showTimeOutErrMessage() {
        String msg = getContext().getResources().getString(R.string.activation_server_err_timeout);
        showMessage(msg);
    }

    @Override
    public void lockDevice() {
        // Sets the lock flag so that later calls to onFullFill, onDoneClick and onResetButtonClick
        // respect it, then disables the button and greys its text at once.
        isDeviceLocked = true;
        String alert = getContext().getResources().getString(R.string.device_lock);
        showMessage(alert);
        activateButton.setEnabled(false);
        activateButton.setTextColor(getContext().getColor(R.color.disabled_text_color));
    }

    private void showMessage(String msg) {
        // Each message also switches the wrapper's inputs to the error state; hideMessage undoes
        // both.
        textViewError.setVisibility(View.VISIBLE);
        textViewError.setText(msg);
        this.qrCodeInputWrapper.updateInputState(getActivity(), true);
    }

    public void hideMessage() {
        textViewError.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the message's space in the layout, so the views around
        // it do not move.
        textViewError.setText("");
        this.qrCodeInputWrapper.updateInputState(getActivity(), false);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter and the wrapper before the superclass teardown.
        activationPresenter.onDestroy();
        qrCodeInputWrapper.destroy();
        super.onDestroy();
    }

    /**
     * Implemented by the host activity so it learns that activation succeeded.
     */
    public interface Callback {

        void onActivationSuccess();
    }
}
