/*
 * Runs the camera scanner in the shared barcode layout and forwards each decoded string to the
 * presenter. The presenter calls back with either a success, which is passed to the host
 * activity's listener, or an error message. The camera starts in onResume or after the permission
 * is granted and stops in onPause, always using the current cameraId. Switching cameras changes
 * cameraId and restarts the camera with it.
 */
package ch.klara.pos.screens.transaction.inventory;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.commonview.barcode.wrapper.Scanner;
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;

import javax.inject.Inject;

/**
 * Camera scanner for one serial number, in the layout of the article scanner without its manual
 * entry (the serial-number screen has its own input field).
 */
public class ScanSerialNumberBarCodeFragment extends BaseFragment implements ScanSerialNumberBarCodeContract.View, Scanner.ResultHandler {

    public static final String TAG = "ScanSerialNumberBarCodeFragment";
    /**
     * Passed to setAspectTolerance every time the camera starts.
     */
    private static final float HALF_ASPECT_TOLERANCE = 0.5f;
    /**
     * Delay in milliseconds for postDelayed: an error message disappears 4000 ms after the last
     * error.
     */
    private static final long TIMER_DISMISS_ERROR = 4000;

    @Inject
    ScanSerialNumberBarCodeContract.Presenter presenter;

    private ZXingScannerViewWrapper viewScanner;
    private TextView tvErrorMessage;
    /**
     * Created on the thread that builds the fragment and used only to hide the error message after
     * a delay.
     */
    private final Handler handlerShowError = new Handler();
    /**
     * Set only when the host context implements the interface; otherwise scans and close taps are
     * silently dropped.
     */
    private OnScanSerialNumberListener listener;
    /**
     * Either 0 or 1. It survives pause and resume, so the camera chosen last is the one restarted.
     */
    private int cameraId = 0;

    public static ScanSerialNumberBarCodeFragment newInstance() {
        ScanSerialNumberBarCodeFragment fragment = new ScanSerialNumberBarCodeFragment();
        // Arguments are an empty Bundle; the fragment needs no input.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnScanSerialNumberListener) {
            listener = (OnScanSerialNumberListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before any click listener or scan can reach the presenter.
        presenter.setView(this);
        viewScanner = view.findViewById(R.id.view_scanner_fragment_scan_barcode);
        tvErrorMessage = view.findViewById(R.id.tv_fragment_scan_barcode_error_message);
        viewScanner.setAutoFocus(true);
        viewScanner.setFormats();
        // These are the manual-entry widgets of the shared layout. They are hidden so that only
        // camera scans produce a result.
        ViewUtils.hideViews(view.findViewById(R.id.tv_fragment_scan_barcode_enter_code),
                view.findViewById(R.id.edt_fragment_scan_barcode_enter_code),
                view.findViewById(R.id.iv_scan_barcode_clear_input),
                view.findViewById(R.id.iv_scan_barcode_proceed_search));
        view.findViewById(R.id.bt_fragment_scan_barcode_btn_switch_camera).setOnClickListener(v -> presenter.switchCamera());
        view.findViewById(R.id.iv_scanner_barcode_btn_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseScanSerialNumber();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission is checked again on every resume, so one revoked while paused is
        // requested once more instead of the camera being started.
        if (checkCameraPermission()) {
            startCamera();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    protected void onCameraPermissionAccepted() {
        startCamera();
    }

    private void startCamera() {
        viewScanner.setResultHandler(this);
        // Uses the current cameraId, so a resume after switching reopens the same camera.
        viewScanner.startCamera(cameraId);
        viewScanner.setAspectTolerance(HALF_ASPECT_TOLERANCE);
        // The delay is read on each start, so a changed setting applies from the next resume or
        // camera switch. The stored value must parse as an integer, and a missing one falls back
        // to "500".
        int delayTime = Integer.valueOf(PreferencesUtil.getInstance().getStringValue("pref_setting_scan_delay", "500"));
        viewScanner.setScanDelayTime(delayTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewScanner.stopCamera();
    }

    @Override
    public void onDestroy() {
        // Removing pending hides means no delayed callback touches the text view after the
        // fragment is gone.
        handlerShowError.removeCallbacksAndMessages(null);
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void handleResult(String result) {
        presenter.handleResult(result);
    }

    @Override
    public void onScanSuccess(String serialNumber) {
        if (listener != null) {
            listener.onScanSerialNumberSuccess(serialNumber);
        }
    }

    @Override
    public void showBarCodeCanNotReadError() {
        tvErrorMessage.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(R.string.fragment_scan_article_error_barcode_can_not_read);
        // Clearing the earlier hide before posting a new one restarts the 4000 ms timer. Errors at
        // 0 ms and 3000 ms keep the message visible until 7000 ms.
        handlerShowError.removeCallbacksAndMessages(null);
        handlerShowError.postDelayed(() -> tvErrorMessage.setVisibility(View.GONE), TIMER_DISMISS_ERROR);
        // Scanning resumes only after an error. After a success the host activity finishes
        // instead.
        viewScanner.resumeScanner();
    }

    @Override
    public void showCameraFront() {
        // The running camera is stopped before cameraId changes, then startCamera opens the newly
        // selected one.
        viewScanner.stopCamera();
        cameraId = 0;
        startCamera();
    }

    @Override
    public void showCameraBack() {
        viewScanner.stopCamera();
        cameraId = 1;
        startCamera();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_scan_barcode;
    }

    public interface OnScanSerialNumberListener {
        void onScanSerialNumberSuccess(String serialNumber);

        void onCloseScanSerialNumber();
    }
}
