/*
 * Mutable holder for a barcode-scanner-support flag, set by the constructor and replaceable later;
 * nothing here checks the device.
 */
package ch.klara.pos.common.utils;

public class BarcodeScannerUtil {

    private boolean isSupportBarcodeScanner;

    public BarcodeScannerUtil(boolean isSupportBarcodeScanner) {
        this.isSupportBarcodeScanner = isSupportBarcodeScanner;
    }

    public boolean isSupportBarcodeScanner() {
        return isSupportBarcodeScanner;
    }

    public void setSupportBarcodeScanner(boolean supportBarcodeScanner) {
        isSupportBarcodeScanner = supportBarcodeScanner;
    }
}
