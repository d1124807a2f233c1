/*
 * Runs a full-screen camera scanner that reads one QR code, returns it to the calling activity as
 * a result extra, and then finishes. Camera permission is checked in onCreate. If it is missing, a
 * request is sent and waittingPermission stops onResume from starting the camera or asking again
 * until onRequestPermissionsResult answers. On grant the camera starts; on denial the activity
 * finishes with result 100 when Android will no longer show the prompt, or 16 otherwise. The
 * camera runs between onResume and onPause, and a button swaps between the back and front cameras.
 */
package ch.klara.pos.screens.authen.activation.barcode;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.commonview.barcode.wrapper.Scanner;
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper;

/**
 * Decoded codes arrive through Scanner.ResultHandler once startCamera has registered this activity
 * on the scanner view.
 */
public class QrCodeScannerActivity extends AppCompatActivity implements Scanner.ResultHandler {

    @BindView(R.id.view_scanner)
    ZXingScannerViewWrapper mScannerView;

    private static final int REQUEST_CAMERA = 1;
    /**
     * True from the moment onCreate sends a permission request until its result arrives. While it
     * is true, onResume does nothing, so the pause and resume caused by the system prompt does not
     * start the camera or send a second request.
     */
    private boolean waittingPermission = false;

    // when set, the next switch click opens the front camera
    private static boolean frontCameraNext = false;

    /**
     * Result code reported when the camera permission is denied and Android will no longer show
     * the prompt.
     */
    public static final int CAMERA_PERMISSION_ALWAYS_DENIED = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("onCreate", "onCreate");

        setContentView(R.layout.activity_qr_code_scanner);

        mScannerView = findViewById(R.id.view_scanner);
        ImageButton button = findViewById(R.id.bt_barcode_capture_switch);
        button.setOnClickListener(clickListener);
        if (!checkPermission()) {
            waittingPermission = true;
            requestPermission();
        }
    }

    private boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (isCameraAccepted(grantResults)) {
                    Log.d("QrCodeScannerActivity", "Permission Granted, Now you can access camera");
                    waittingPermission = false;
                    startCamera();
                } else {
                    // After a denial, shouldShowRequestPermissionRationale returns false when the
                    // user chose not to be asked again, so the caller gets
                    // CAMERA_PERMISSION_ALWAYS_DENIED. Any other denial finishes with result 16.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(QrCodeScannerActivity.this, Manifest.permission.CAMERA)) {
                        setResult(CAMERA_PERMISSION_ALWAYS_DENIED);
                        finish();
                    } else {
                        setResult(16);
                        finish();
                    }
                }
                break;
        }
    }

    private void startCamera() {
        // The handler is set before the camera starts so that the first decoded code reaches
        // handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    private boolean isCameraAccepted(@NonNull int[] grantResults) {
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // counts as denied.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    public boolean shouldShowRequestPermissionRationaleCamera() {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
    }

    private void showDialogRequestPermission() {
        showMessageOKCancel("You need to allow access to both the permissions",
                (dialogInterface, i) -> requestPermissions(new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA));
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(QrCodeScannerActivity.this).setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.all_cancel, null).create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // do not recreate CAMERA when waitting permission
        if (waittingPermission) {
            return;
        }

        // Runs on every return to the foreground once no request is pending. If the permission was
        // revoked meanwhile, it is requested again without setting waittingPermission.
        if (checkPermission()) {
            startCamera();
        } else {
            requestPermission();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground; onResume starts it
        // again.
        mScannerView.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(String qrCode) {
        Intent intent = new Intent();
        // The caller reads this extra back with QrCodeScannerUtils.extractQrCodeString.
        intent.putExtra(QrCodeScannerUtils.KEY_QR_CODE, qrCode);
        // Returns result code 0 with the scanned text and closes the scanner after the first
        // delivered code.
        setResult(0, intent);
        finish();
    }

    /**
     * Toggles cameras on each click. frontCameraNext is static, so the toggle position carries
     * over to later launches of this activity. Starting from false, the first click sets it to
     * true and restarts the back camera, and the second click opens the front camera.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (frontCameraNext) {
                frontCameraNext = false;
                mScannerView.stopCamera();
                mScannerView.startCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                frontCameraNext = true;
                mScannerView.stopCamera();
                mScannerView.startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        }
    };
}
