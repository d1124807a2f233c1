/*
 * Reads a barcode from the camera or from typed text and passes it to a listener set by the host.
 * Camera results and the search key both go through handleResult, which reports an empty result as
 * an error and otherwise trims and forwards it. Text changes go to the presenter, which drives the
 * buttons and the camera choice through the view methods. The camera starts just after resume on a
 * timer, stops on pause or when hidden, and restarts when shown if permission is held.
 */
package ch.klara.pos.screens.transaction;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.commonview.barcode.wrapper.Scanner;
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper;
import ch.klara.pos.dagger.component.ApplicationComponent;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ScanBarCodeFragment extends BaseFragment implements ScanBarCodeContract.View, Scanner.ResultHandler {

    public static final String TAG = "ScanBarCodeFragment";
    /**
     * Passed to setAspectTolerance on every camera start except in showCameraBack.
     */
    private static final float HALF_ASPECT_TOLERANCE = 0.5f;
    /**
     * Milliseconds an in-screen error message stays visible before it is hidden.
     */
    private static final long TIMER_DISMISS_ERROR = 4000;
    public static final String KEY_TOAST_MESSAGE = "message";
    protected @BindView(R.id.edt_fragment_scan_barcode_enter_code)
    EditText edtEnterCode;
    protected @BindView(R.id.view_scanner_fragment_scan_barcode)
    ZXingScannerViewWrapper viewScanner;
    protected @BindView(R.id.iv_scan_barcode_clear_input)
    ImageView ivClearInput;
    protected @BindView(R.id.iv_scan_barcode_proceed_search)
    ImageView ivProceedSearch;
    protected @BindView(R.id.tv_fragment_scan_barcode_enter_code)
    TextView tvTitleManually;
    /**
     * Holds the text-change subscription until onDestroy disposes it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @BindView(R.id.tv_fragment_scan_barcode_error_message) TextView tvErrorMessage;
    @BindView(R.id.bt_fragment_scan_barcode_btn_switch_camera) android.view.View btSwitchCamera;
    /**
     * Non-null only between scheduling in onResume and the run of the task. onPause uses this to
     * tell whether the camera has started yet.
     */
    private Timer startCameraTimer;
    private  OnScanBarCodeListener listener;
    private Handler handlerShowError;
    /**
     * Index passed to startCamera. showCameraFront sets it to 0 and showCameraBack sets it to 1,
     * and it is kept across pauses, so resume restarts the same camera.
     */
    private int cameraId = 0;

    public static ScanBarCodeFragment newInstance() {
        Bundle args = new Bundle();
        ScanBarCodeFragment fragment = new ScanBarCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a bundle in the shape onReceivedData expects, with the message under
     * KEY_TOAST_MESSAGE.
     */
    public static Bundle createBundle(String message){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TOAST_MESSAGE,message);
        return bundle;
    }

    @Inject
    ScanBarCodeContract.Presenter presenter;

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be attached before the text-change subscription below starts. RxTextView
        // emits the current text at once, and the presenter reacts by calling back into this view.
        presenter.setView(this);
        // Created here on the main thread, so the delayed hide actions run on it. It must exist
        // before any message is shown.
        handlerShowError = new Handler();
        viewScanner.setAutoFocus(true);
        viewScanner.setFormats();
        initEnterBarcodeManually();
        ClickGuard.guard(ivClearInput,ivProceedSearch,btSwitchCamera);
    }

    private void initEnterBarcodeManually() {
        // Only the search action is consumed. Any other IME action returns false, so the default
        // handling still applies.
        edtEnterCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                handleResult(edtEnterCode.getText().toString());
                return true;
            }
            return false;
        });
        Disposable disposable = RxTextView.textChanges(edtEnterCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    presenter.onEnterManually(charSequence.toString());
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera starts 50 ms later on a Timer thread. The task clears startCameraTimer when
        // it runs, so a pause after that point stops the camera, while a pause before it cancels
        // the timer and the camera never starts.
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                viewScanner.setResultHandler(ScanBarCodeFragment.this);
                viewScanner.startCamera(cameraId);
                viewScanner.setAspectTolerance(HALF_ASPECT_TOLERANCE);
                // The preference is stored as a string and parsed here, with "500" used when it is
                // unset. Only this path applies the scan delay.
                int delayTime = Integer.valueOf(PreferencesUtil.getInstance().getStringValue("pref_setting_scan_delay", "500"));
                viewScanner.setScanDelayTime(delayTime);
                startCameraTimer = null;
            }
        };
        startCameraTimer = new Timer();
        startCameraTimer.schedule(task, 50);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (startCameraTimer != null) {
            startCameraTimer.cancel();
        } else {
            viewScanner.stopCamera();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the camera. Showing again restarts it only if permission is held; otherwise
        // it requests permission and lets onCameraPermissionAccepted start the camera.
        if(hidden){
            viewScanner.stopCamera();
        }else {
            if(checkCameraPermission()){
                initCamera();
            } else {
                requestCameraPermission();
            }
        }
    }

    @Override
    protected void onCameraPermissionAccepted() {
        initCamera();
    }

    @Override
    protected void onCameraPermissionShouldShowRequestRatianale() {
        super.onCameraPermissionShouldShowRequestRatianale();
        // The switch button stays hidden while camera permission is not granted; initCamera shows
        // it again.
        btSwitchCamera.setVisibility(android.view.View.GONE);
    }

    @Override
    protected void onCameraDeniedPermission() {
        super.onCameraDeniedPermission();
        btSwitchCamera.setVisibility(android.view.View.GONE);
    }

    private void initCamera(){
        viewScanner.setResultHandler(this);
        viewScanner.startCamera(cameraId);
        viewScanner.setAspectTolerance(HALF_ASPECT_TOLERANCE);
        btSwitchCamera.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerShowError != null) {
            // Drops any pending hide of the error message so it cannot run after destruction.
            handlerShowError.removeCallbacksAndMessages(null);
        }
        compositeDisposable.dispose();
    }

    public void setOnScanBarCodeListener(OnScanBarCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleResult(String result) {
        Log.e("handleResult", result);
        // Empty here means null or zero-length. A result of only spaces passes this check and
        // reaches the listener as an empty string after trimming.
        if (StringUtils.isEmpty(result)) {
            showBarCodeCanNotReadError();
        } else {
            onScanSuccess(result);
        }
    }

    @Override
    public void showCameraFront() {
        viewScanner.stopCamera();
        cameraId = 0;
        viewScanner.startCamera(cameraId);
        viewScanner.setAspectTolerance(HALF_ASPECT_TOLERANCE);
    }

    @Override
    public void showCameraBack() {
        viewScanner.stopCamera();
        cameraId = 1;
        viewScanner.startCamera(cameraId);
    }
    @Override
    public void showBarCodeCanNotReadError() {
        showToastMessage(R.string.fragment_scan_article_error_barcode_can_not_read);
    }

    @Override
    public void onScanSuccess(String barcode) {
       // listener is used without a null check, so setOnScanBarCodeListener must be called before
       // any scan or button click reaches this.
       listener.onScanSuccess(barcode.trim());
    }

    @Override
    public void hideClearBtn() {
        ViewUtils.hideViews(ivClearInput);
    }

    @Override
    public void hideProceedBtn() {
        ViewUtils.hideViews(ivProceedSearch);
    }

    @Override
    public void showClearBtn() {
        ViewUtils.showViews(ivClearInput);
    }

    @Override
    public void showProceedBtn() {
        ViewUtils.showViews(ivProceedSearch);
    }

    public void showToastMessage(@StringRes int messageResId) {
        tvErrorMessage.setVisibility(android.view.View.VISIBLE);
        // Cancelling earlier hide actions first restarts the timer. A second message shown 3 s
        // after the first therefore stays up a full 4 s, rather than vanishing 1 s later on the
        // first timer.
        handlerShowError.removeCallbacksAndMessages(null);
        tvErrorMessage.setText(messageResId);
        handlerShowError.postDelayed(() -> tvErrorMessage.setVisibility(android.view.View.GONE), TIMER_DISMISS_ERROR);
    }

    @Override
    public void onReceivedData(Bundle data,String action){
        super.onReceivedData(data,action);
        String message = data.getString(KEY_TOAST_MESSAGE);
        showToastMessage(message);
    }

    public void showToastMessage(String message) {
        // While the fragment is hidden its text view cannot be seen, so the message falls back to
        // a long system toast.
        if(isHidden()){
            Toast.makeText(getContext(),message,Toast.LENGTH_LONG).show();
        }else {
            tvErrorMessage.setVisibility(android.view.View.VISIBLE);
            handlerShowError.removeCallbacksAndMessages(null);
            tvErrorMessage.setText(message);
            handlerShowError.postDelayed(() -> tvErrorMessage.setVisibility(android.view.View.GONE), TIMER_DISMISS_ERROR);
        }
    }

    public void refresh() {
        edtEnterCode.setText("");
    }

    @LayoutRes
    @Override
    protected int getContentView() {
        return R.layout.fragment_scan_barcode;
    }

    @OnClick(R.id.iv_scan_barcode_proceed_search)
    public void onProceedSearchClicked() {
        // The text is read and trimmed before refresh clears the field. An empty field still
        // reaches the listener as an empty string, unlike the handleResult path.
        String barcode = edtEnterCode.getText().toString().trim();
        refresh();
        listener.onScanSuccess(barcode);
    }

    @OnClick(R.id.iv_scan_barcode_clear_input)
    public void onClearInputClicked() {
        refresh();
    }

    @OnClick(R.id.bt_fragment_scan_barcode_btn_switch_camera)
    public void onBtnSwitchCameraClicked() {
        presenter.switchCamera();
    }

    @OnClick(R.id.iv_scanner_barcode_btn_close)
    public void onIvBtnCloseClicked(){
        listener.onCloseScanBarcodeFragment();
    }

    public void resumeScanner(){
        // Does nothing when the scanner view is not bound.
        if(viewScanner !=null){
            viewScanner.resumeScanner();
        }
    }

    public void hideBarCodeManually() {
        ViewUtils.hideViews(tvTitleManually,edtEnterCode);
    }

    public void showBarCodeManually() {
        ViewUtils.showViews(tvTitleManually,edtEnterCode);
    }

    /**
     * Implemented by the host to receive scanned or typed barcodes and the close-button click.
     */
    public interface OnScanBarCodeListener{
        void onScanSuccess(String barcode);
        void onCloseScanBarcodeFragment();
    }
}
