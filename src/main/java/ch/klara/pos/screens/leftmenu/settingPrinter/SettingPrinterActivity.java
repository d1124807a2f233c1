/*
 * Hosts the printer settings screen and, right after super.onCreate, asks for fine location
 * permission if it is not yet held. A denial reported to onRequestPermissionsResult closes the
 * activity. The layout is supplied through getContentView.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;

import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingPrinterActivity extends BaseActivity {


    /**
     * Request code that lets onRequestPermissionsResult recognise the answer to this activity's
     * own permission request.
     */
    private static final int REQUEST_PERMISSION = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        requestRuntimePermission();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting_printer;
    }

    private void requestRuntimePermission() {

        // Below API 23 (Android 6.0) permissions are granted at install time, so there is nothing
        // to ask at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        int permissionStateLocation = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION);

        // Collects only the permissions still missing; with location as the only one checked, it
        // holds zero or one entry.
        List<String> requestPermission = new ArrayList<>();

        if (permissionStateLocation == PERMISSION_DENIED) {
            requestPermission.add(ACCESS_FINE_LOCATION);
        }

        // An empty list means everything is already granted, so no system dialog is shown.
        if (!requestPermission.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    requestPermission.toArray(new String[requestPermission.size()]),
                    REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION: {
                // Android passes empty result arrays when the request was interrupted, and that
                // case leaves the screen open.
                if (grantResults.length > 0) {

                    // Searches the returned names instead of assuming index 0, so the location
                    // result is found wherever it sits in the array.
                    for (int i = 0; i < permissions.length; ++i) {
                        if (permissions[i].equals(ACCESS_FINE_LOCATION)) {

                            if (grantResults[i] == PERMISSION_DENIED) {
                                // Denying location closes the settings screen instead of leaving
                                // it open without that permission.
                                finish();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
