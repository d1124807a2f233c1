/*
 * Hosts ScanSerialNumberBarCodeFragment and finishes as soon as the fragment reports a scanned
 * code or a close. Both outcomes return RESULT_CANCELED (0), so the caller tells them apart only
 * by whether the KEY_SCANNED_CODE extra is present.
 */
package ch.klara.pos.screens.transaction.inventory;

import android.content.Intent;
import android.os.Bundle;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.dagger.component.ApplicationComponent;

/**
 * Scans one serial number with the camera for the serial-number screen and returns it the way the
 * QR code scanner does: result code 0 with the code under the scanner's key, which
 * QrCodeScannerUtils reads back. Closing returns no code.
 */
public class ScanSerialNumberBarCodeActivity extends BaseActivity implements ScanSerialNumberBarCodeFragment.OnScanSerialNumberListener {

    /**
     * The key QrCodeScannerUtils reads the scanned code from.
     */
    static final String KEY_SCANNED_CODE = "QRCodeScanner";

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment that already exists, so adding
        // another one then would place two scanners in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout_scan_barcode, ScanSerialNumberBarCodeFragment.newInstance(), ScanSerialNumberBarCodeFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onScanSerialNumberSuccess(String serialNumber) {
        Intent intent = new Intent();
        intent.putExtra(KEY_SCANNED_CODE, serialNumber);
        // Attaches the already trimmed, non-blank code that the presenter approved.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onCloseScanSerialNumber() {
        // No data intent is set, so the caller finds no code.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan_serial_number;
    }
}
