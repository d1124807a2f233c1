package ch.klara.pos.authen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.commonview.barcode.wrapper.ZXingScannerViewWrapper;
import ch.klara.pos.screens.authen.activation.barcode.QrCodeScannerActivity;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStandIn;

/** Activation of a new device from the app's start with the 12-character code typed in four blocks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ActivationTest {

    /**
     * Started before and stopped after every test, so one test's requests never reach the next
     * test's backend.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppDriver.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void seededCodeActivatesTheDevice() throws Exception {
        AuthenticationActivity screen = AppDriver.startAuthentication();

        AppDriver.activate(screen, AppDriver.ACTIVATION_CODE);

        AppDriver.waitForFragment(screen, "AssignStoreFragment");
        // 1 is the state right after activation; the default 0 would mean the device is still not
        // activated.
        assertEquals(1, PreferencesUtil.getInstance().getIntValue("GET_DEVICE_STATE", 0));
        // countries and cities are downloaded once, when the store screen first opens
        AppDriver.waitFor("countries and cities", () ->
                PreferencesUtil.getInstance().getBooleanValue("pre_flag_sync_countries", false)
                        && PreferencesUtil.getInstance().getBooleanValue("pre_flag_sync_cities", false));
    }

    @Test
    public void codeReadByTheCameraActivatesTheDevice() throws Exception {
        AuthenticationActivity screen = AppDriver.startAuthentication();
        // The tablet has a camera, and the person lets the app use it.
        shadowOf(screen.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.waitFor("the activation screen", () -> screen.findViewById(R.id.bt_activation_scan) != null);
        AppDriver.click(screen.findViewById(R.id.bt_activation_scan));

        // Clicking scan starts the scanner for a result; Robolectric only records that intent, so
        // the test builds the scanner itself from it.
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        ActivityController<QrCodeScannerActivity> scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, scan).setup();
        // The camera is a device: the scanner view gets the code it decoded from the activation QR.
        ZXingScannerViewWrapper view = scanner.get().findViewById(R.id.view_scanner);
        // handleResult is fed a decoded Result, as the camera library would feed it, with no raw
        // bytes or result points.
        view.handleResult(new Result(AppDriver.ACTIVATION_CODE, null, null, BarcodeFormat.QR_CODE));
        // Finishing proves the scanner took the code and set its result.
        assertTrue("the scanner closes with the code", scanner.get().isFinishing());
        // Robolectric does not hand a finished activity's result back, so the scanner's result
        // code and intent are passed to the authentication screen here.
        shadowOf(screen).receiveResult(scan, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        // The scanner is taken down in the same order the system would use.
        scanner.pause().stop().destroy();
        // Lets the queued main-thread work run, so that the code is spread over the four blocks.
        AppDriver.idle(5);

        // The scanned code is split over the blocks as a typed one would be; the first and the
        // fourth block are checked.
        assertEquals("DEM", ((TextView) screen.findViewById(R.id.et_activate_code_block_1)).getText().toString());
        assertEquals("001", ((TextView) screen.findViewById(R.id.et_activate_code_block_4)).getText().toString());
        AppDriver.click(screen.findViewById(R.id.bt_activation_activate));
        AppDriver.waitForFragment(screen, "AssignStoreFragment");
        assertEquals(1, PreferencesUtil.getInstance().getIntValue("GET_DEVICE_STATE", 0));
    }

    @Test
    public void wrongCodesAreRefusedUntilTheDeviceLocks() throws Exception {
        AuthenticationActivity screen = AppDriver.startAuthentication();
        TextView message = screen.findViewById(R.id.tv_activation_error_message);

        // Four wrong codes count the attempts left down from 4 to 1. For left = 2, for example,
        // the message reads "Activation failed, 2 attempts left".
        for (int left = 4; left >= 1; left--) {
            AppDriver.activate(screen, "WRONGCODE123");
            String expected = "Activation failed, " + left + " attempts left";
            AppDriver.waitFor(expected, () -> expected.contentEquals(message.getText()));
        }
        // The fifth wrong code locks the device.
        AppDriver.activate(screen, "WRONGCODE123");
        AppDriver.waitFor("the lock", () -> "Device locked".contentEquals(message.getText()));

        // The lock disables the activate button and leaves the device state at 0.
        assertFalse(screen.findViewById(R.id.bt_activation_activate).isEnabled());
        assertEquals(0, PreferencesUtil.getInstance().getIntValue("GET_DEVICE_STATE", 0));
        // the right code typed again leaves the button off and no longer activates from the keyboard's Done either
        AppDriver.typeActivationCode(screen, AppDriver.ACTIVATION_CODE);
        assertFalse(screen.findViewById(R.id.bt_activation_activate).isEnabled());
        ((TextView) screen.findViewById(R.id.et_activate_code_block_4)).onEditorAction(
                android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // This gives the Done action time to do whatever it would; the message and the state must
        // still be those of the lock.
        AppDriver.idle(20);
        assertTrue("Device locked".contentEquals(message.getText()));
        assertEquals(0, PreferencesUtil.getInstance().getIntValue("GET_DEVICE_STATE", 0));
    }
}
