/*
 * Screen for barcode scanner setup; it only hands its layout resource to the base activity.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;

public class SettingBarcodeScannerActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_setting_barcode_scanner;
    }
}
