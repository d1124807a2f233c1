/*
 * Reads the scanned QR text out of the scanner activity's result intent, returning null when the
 * intent or the extra is absent.
 */
package ch.klara.pos.screens.authen.activation.barcode;

import android.content.Intent;

public class QrCodeScannerUtils {

    static final String KEY_QR_CODE = "QRCodeScanner";

    public static String extractQrCodeString(Intent data) {
        if (data != null) {
            return data.getStringExtra(KEY_QR_CODE);
        }
        return null;
    }
}
