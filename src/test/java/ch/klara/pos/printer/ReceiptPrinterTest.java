package ch.klara.pos.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.printer.device.PrinterInformation;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.leftmenu.setting.SettingItemToggle;
import ch.klara.pos.screens.leftmenu.settingPrinter.SettingPrinterActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/**
 * Receipt printing from the app's start: the Epson stand-in "has" one printer on this machine
 * (system property epos2.printers), which the printer settings find and save.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class ReceiptPrinterTest {

    /**
     * The property value joins target and name with a bar; the saved printer's address is compared
     * with the target, and the search list's row is found by the name.
     */
    public static final String PRINTER_TARGET = "TCP:127.0.0.1";
    public static final String PRINTER_NAME = "TM-m30";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        System.setProperty("epos2.printers", PRINTER_TARGET + "|" + PRINTER_NAME);
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("epos2.printers");
    }

    /** Signs in from the start and opens the left menu with the selling screen's menu button. */
    public static LeftMenuActivity openMenu() throws Exception {
        TransactionActivity selling = AppDriver.loginToTransaction();
        AppDriver.click(selling.findViewById(R.id.iv_header_hamburger_menu));
        return AppDriver.startNext(LeftMenuActivity.class);
    }

    /** In the menu: settings, printer switch, search, pick the printer. */
    public static LeftMenuActivity setUpPrinter(LeftMenuActivity menu) throws Exception {
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        SettingItemToggle printerRow = menu.findViewById(R.id.rl_setting_printer);
        AppDriver.click(printerRow.findViewById(R.id.toggleButton_setting));

        // Robolectric does not launch a started activity itself, so the intent the toggle started
        // for a result is taken from the shadow, checked, and the search screen is built from it
        // by hand.
        Intent request = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(SettingPrinterActivity.class.getName(), request.getComponent().getClassName());
        // Bluetooth is enabled before setup(), which runs the screen through create, start and
        // resume.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ActivityController<SettingPrinterActivity> screen = Robolectric.buildActivity(SettingPrinterActivity.class, request).setup();
        SettingPrinterActivity search = screen.get();
        AppDriver.click(search.findViewById(R.id.btn_search_printer));
        // The printer's row is found in the list by its displayed name.
        AppDriver.click(AppDriver.row(search.getWindow().getDecorView(), R.id.rv_printers, PRINTER_NAME));
        assertTrue("the printer screen closes on a pick", search.isFinishing());
        // The finished screen goes away (its discovery stops), and the settings get its result.
        screen.pause().stop().destroy();
        // The same request intent is passed back, so its request code matches what the settings
        // are waiting for.
        shadowOf(menu).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Gives the settings time to handle the result before callers read the saved printer or
        // the switch.
        AppDriver.idle(10);
        return menu;
    }

    @Test
    public void discoverSaveAndRemovePrinter() throws Exception {
        LeftMenuActivity menu = setUpPrinter(openMenu());

        PrinterInformation saved = PrinterInformationManager.getInstance().getSavedPrinter();
        assertNotNull("a printer is saved", saved);
        assertEquals(PRINTER_TARGET, saved.getAddress());
        SettingItemToggle printerRow = menu.findViewById(R.id.rl_setting_printer);
        assertTrue(printerRow.isChecked());
        AppDriver.screenshot(menu, "printer-saved.png");

        // Switching the printer off asks first, then forgets it.
        AppDriver.click(printerRow.findViewById(R.id.toggleButton_setting));
        // Confirms the dialog with its primary button; only after that is the saved printer gone.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));
        assertNull(PrinterInformationManager.getInstance().getSavedPrinter());
        assertFalse(printerRow.isChecked());
    }
}
