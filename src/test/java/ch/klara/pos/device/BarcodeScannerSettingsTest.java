/*
 * The tests drive the scanner settings as a cashier would, with a shadowed Bluetooth adapter and a
 * single shadowed remote device. setUp gives the adapter a live set of bonded devices, computed
 * from the device's bond state on every call, so pairing and unpairing inside the app show up in
 * that list with no further setup. Each test goes from the left menu to the settings, taps the
 * scanner switch, builds the scanner screen from the intent the settings started, drives it, and
 * then hands its result back to the menu by hand. The saved scanner is checked in the app's shared
 * preferences under the key SCANNER_MODEL.
 */
package ch.klara.pos.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.printer.ReceiptPrinterTest;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.leftmenu.setting.SettingItemToggle;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.SettingBarcodeScannerActivity;
import ch.klara.pos.screens.leftmenu.settingBarcodeScanner.dialog.ListPairedDeviceDialog;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/**
 * The Bluetooth barcode scanner in the left menu's settings, from the app's start. Bluetooth is
 * Robolectric's shadowed adapter; the scanner is a shadowed device of the keyboard class that
 * bonds when asked, and the test plays the radio: it reports the device found while the app
 * discovers, as Android's broadcast does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BarcodeScannerSettingsTest {

    private static final String SCANNER_ADDRESS = "00:11:22:33:44:55";
    /**
     * The name that both the discovery list and the paired list show, and that each row is looked
     * up by.
     */
    private static final String SCANNER_NAME = "Scanner BT-100";
    /** BluetoothClass.Device.PERIPHERAL_KEYBOARD: what a barcode scanner that types reports. */
    private static final int KEYBOARD_CLASS = 0x0540;

    /**
     * Started fresh for every test and stopped in tearDown.
     */
    private BackendStandIn backend;
    /**
     * This one instance is reported in the broadcast and listed as bonded, so its shadow settings
     * are what the app sees.
     */
    private BluetoothDevice scanner;
    /** The settings' request that started the scanner screen. */
    private Intent request;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.startBackend();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter.getRemoteDevice(SCANNER_ADDRESS);
        shadowOf(scanner).setName(SCANNER_NAME);
        shadowOf(scanner).setBluetoothClass(bluetoothClass(KEYBOARD_CLASS));
        // With this set, createBond succeeds and the device's bond state becomes BOND_BONDED,
        // which is what both tests expect after pairing.
        shadowOf(scanner).setCreatedBond(true);
        // Android's list of bonded devices: those of the known devices whose bond is made.
        shadowOf(adapter).setBondedDevices(new AbstractSet<BluetoothDevice>() {
            private List<BluetoothDevice> bonded() {
                return Stream.of(scanner)
                        .filter(device -> device.getBondState() == BluetoothDevice.BOND_BONDED)
                        .collect(Collectors.toList());
            }

            @Override
            public Iterator<BluetoothDevice> iterator() {
                return bonded().iterator();
            }

            @Override
            public int size() {
                return bonded().size();
            }
        });
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aFoundScannerIsPairedSavedAndRemovedAgain() throws Exception {
        ShadowBluetoothAdapter bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter());
        // Bluetooth starts off, so the search goes through the app's switch-on dialog and
        // Android's enable prompt.
        bluetooth.setEnabled(false);
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        SettingItemToggle scannerRow = openScannerRow(menu);
        ActivityController<SettingBarcodeScannerActivity> screen = startScannerSettings(menu, scannerRow);
        SettingBarcodeScannerActivity settings = screen.get();

        // Bluetooth is off: searching asks to switch it on, and Android's prompt is accepted.
        AppDriver.click(settings.findViewById(R.id.btn_search_printer));
        AppDriver.waitFor("the Bluetooth-off dialog",
                () -> ShadowDialog.getLatestDialog() instanceof KlaraDialogWithOptionWrapper);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));
        // The app's request to enable Bluetooth is taken from the shadow and checked, but it is
        // never run.
        ShadowActivity.IntentForResult enable = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        // The adapter is switched on before RESULT_OK is delivered, so the adapter already reports
        // enabled when the app reacts to the result.
        bluetooth.setEnabled(true);
        shadowOf(settings).receiveResult(enable.intent, Activity.RESULT_OK, null);

        // The app discovers; the radio finds the scanner, which is listed by name.
        AppDriver.waitFor("the discovery", BluetoothAdapter.getDefaultAdapter()::isDiscovering);
        broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, scanner));
        // DISCOVERY_FINISHED closes the search, as the broadcast does at the end of a real scan.
        broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        // The row is found by the device name inside the rv_printers list of the scanner screen.
        View row = AppDriver.row(settings, R.id.rv_printers, SCANNER_NAME);
        AppDriver.screenshot(settings, "scanner-found.png");

        // Picking it pairs it; the screen closes and the settings show the saved scanner.
        AppDriver.click(row);
        // Picking a row pairs the device and finishes the screen; the bond is checked only after
        // that.
        AppDriver.waitFor("the settings screen to close", settings::isFinishing);
        assertEquals(BluetoothDevice.BOND_BONDED, scanner.getBondState());
        // The stored JSON serves as the message of the assertion, so a failure shows what was
        // saved.
        assertTrue(savedScanner(), savedScanner().contains(SCANNER_ADDRESS));
        // The screen was built apart from the menu, so its result has to be passed over by hand.
        returnResult(menu, screen);
        assertTrue(scannerRow.isChecked());
        // The settings row shows the name, " - ", then the device address.
        assertEquals(SCANNER_NAME + " - " + SCANNER_ADDRESS,
                ((TextView) scannerRow.findViewById(R.id.tv_current_setting)).getText().toString());
        AppDriver.screenshot(menu, "scanner-saved.png");

        // Switching it off asks first, then unpairs and forgets it.
        AppDriver.click(scannerRow.findViewById(R.id.toggleButton_setting));
        // The switch shows a confirmation first; its primary button confirms the removal.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));
        // Forgetting the scanner is awaited rather than checked at once, because the preference is
        // cleared after the tap returns.
        AppDriver.waitFor("the scanner forgotten", () -> savedScanner() == null);
        assertEquals(BluetoothDevice.BOND_NONE, scanner.getBondState());
        assertFalse(scannerRow.isChecked());
    }

    @Test
    public void aScannerPairedBeforeIsPickedFromThePairedList() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Bluetooth is on and the scanner already bonded before the screen opens, so the screen
        // offers the paired-device dialog instead of a search.
        scanner.createBond();
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        SettingItemToggle scannerRow = openScannerRow(menu);
        ActivityController<SettingBarcodeScannerActivity> screen = startScannerSettings(menu, scannerRow);

        AppDriver.waitFor("the paired devices", () -> ShadowDialog.getLatestDialog() instanceof ListPairedDeviceDialog);
        ListPairedDeviceDialog paired = (ListPairedDeviceDialog) ShadowDialog.getLatestDialog();
        // The dialog's rows live in its own window, so they are looked up from the decor view and
        // not from the activity.
        AppDriver.click(AppDriver.row(paired.getWindow().getDecorView(), R.id.rv_paired_bluetooth_device, SCANNER_NAME));

        AppDriver.waitFor("the settings screen to close", screen.get()::isFinishing);
        assertTrue(savedScanner(), savedScanner().contains(SCANNER_ADDRESS));
        returnResult(menu, screen);
        assertTrue(scannerRow.isChecked());
    }

    /**
     * Opens the settings from the left menu and returns the scanner row; it asserts the switch is
     * off, so each test must start with no scanner saved.
     */
    private static SettingItemToggle openScannerRow(LeftMenuActivity menu) throws Exception {
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        SettingItemToggle scannerRow = menu.findViewById(R.id.rl_setting_barcode_scanner);
        assertFalse(scannerRow.isChecked());
        return scannerRow;
    }

    /** Taps the scanner switch and builds the scanner settings screen the settings start. */
    private ActivityController<SettingBarcodeScannerActivity> startScannerSettings(
            LeftMenuActivity menu, SettingItemToggle scannerRow) throws Exception {
        AppDriver.click(scannerRow.findViewById(R.id.toggleButton_setting));
        // Kept in the request field so returnResult can pass the same intent back with the result.
        request = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(SettingBarcodeScannerActivity.class.getName(), request.getComponent().getClassName());
        // setup() runs create, start and resume with the intent the settings sent.
        ActivityController<SettingBarcodeScannerActivity> screen =
                Robolectric.buildActivity(SettingBarcodeScannerActivity.class, request).setup();
        AppDriver.idle(5);
        return screen;
    }

    /** The finished scanner screen goes away, and the settings get its result. */
    private void returnResult(LeftMenuActivity menu, ActivityController<SettingBarcodeScannerActivity> screen)
            throws Exception {
        SettingBarcodeScannerActivity settings = screen.get();
        // The screen is taken down before its result is handed on, as Android finishes a child
        // activity before its caller gets the result.
        screen.pause().stop().destroy();
        // These are the result code and intent the screen set through setResult before it
        // finished.
        shadowOf(menu).receiveResult(request, shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        AppDriver.idle(10);
    }

    /** The scanner the app keeps in its preferences (as JSON), or null. */
    private static String savedScanner() {
        // Mode 0 is Context.MODE_PRIVATE; the app keeps its settings in the file named "Luzpos".
        return RuntimeEnvironment.getApplication().getSharedPreferences("Luzpos", 0).getString("SCANNER_MODEL", null);
    }

    private static void broadcast(Intent intent) throws Exception {
        // Receivers run on the main looper, so the looper is idled after sending before anything
        // is checked.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        AppDriver.idle(5);
    }

    /**
     * BluetoothClass has no public constructor, so one is read from a parcel that holds only the
     * class int.
     */
    private static BluetoothClass bluetoothClass(int deviceClass) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(deviceClass);
        // The write moved the position past the int; it is set back to 0 so that CREATOR reads
        // from the start.
        parcel.setDataPosition(0);
        BluetoothClass created = BluetoothClass.CREATOR.createFromParcel(parcel);
        // The parcel goes back to Android's pool once the object has been read from it.
        parcel.recycle();
        return created;
    }
}
