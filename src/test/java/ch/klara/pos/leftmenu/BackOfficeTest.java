package ch.klara.pos.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.printer.ReceiptPrinterTest;
import ch.klara.pos.screens.dailyreports.CashInOutActivity;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.leftmenu.setting.SettingItemToggle;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckActivity;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckCloseDrawer;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckEnterAmount;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckPrinter;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckResult;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/**
 * The left menu's back office from the app's start: cash in and out, till check, daily journal,
 * gift cards, settings, with the Epson stand-in's printer set up in the settings where a receipt is
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BackOfficeTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        System.setProperty("epos2.printers", ReceiptPrinterTest.PRINTER_TARGET + "|" + ReceiptPrinterTest.PRINTER_NAME);
        // The cash drawer stays open until the person closes it (and confirms that on the screen).
        System.setProperty("epos2.drawerCloseMs", "-1");
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("epos2.printers");
        System.clearProperty("epos2.drawerCloseMs");
    }

    /** From the settings (where the printer was set up): the menu button, then the daily journal. */
    private static LeftMenuActivity openDailyJournal(LeftMenuActivity menu) throws Exception {
        AppDriver.click(menu.findViewById(R.id.btn_hamburger_menu));
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_daily_journal));
        AppDriver.waitForFragment(menu, "DailyJournalFragment");
        return menu;
    }

    private static boolean receiptHas(String text) {
        String receipt = Printer.getLastPrintedReceipt();
        return receipt != null && receipt.replace("\n", "").contains(text);
    }

    private static void typeAmount(View numpad, String digits) throws Exception {
        int[] keys = {R.id.btnNumber_0, R.id.btnNumber_1, R.id.btnNumber_2, R.id.btnNumber_3, R.id.btnNumber_4,
                R.id.btnNumber_5, R.id.btnNumber_6, R.id.btnNumber_7, R.id.btnNumber_8, R.id.btnNumber_9};
        for (char digit : digits.toCharArray()) {
            AppDriver.click(numpad.findViewById(keys[digit - '0']));
        }
    }

    @Test
    public void cashIn() throws Exception {
        LeftMenuActivity menu = openDailyJournal(ReceiptPrinterTest.setUpPrinter(ReceiptPrinterTest.openMenu()));
        AppDriver.click(menu.findViewById(R.id.btn_daily_journal_open_cash_drawer));
        CashInOutActivity cash = AppDriver.startNext(CashInOutActivity.class);

        AppDriver.click(cash.findViewById(R.id.img_cash_in_out_cash_in));
        AppDriver.click(cash.findViewById(R.id.tv_cash_in_out_target_type_other));
        AppDriver.click(cash.findViewById(R.id.tv_cash_in_out_next));
        View input = AppDriver.waitForFragment(cash, "CashInOutMoneyInputFragment").getView();
        typeAmount(input, "12500");
        AppDriver.screenshot(cash, "cash-in-amount.png");
        AppDriver.click(input.findViewById(R.id.btn_numpad_ok));
        View closeDrawer = AppDriver.waitForFragment(cash, "DailyJournalCloseCashDrawerFragment").getView();
        AppDriver.click(closeDrawer.findViewById(R.id.btn_till_check_close_drawer));
        View print = AppDriver.waitForFragment(cash, "DailyJournalPrintReceiptFragment").getView();
        AppDriver.click(print.findViewById(R.id.btnPrint));
        AppDriver.waitFor("the cash-in receipt", () -> receiptHas("125.00"));
        // The stand-in prints 48 columns and wraps longer lines: read the text without line ends.
        String receipt = Printer.getLastPrintedReceipt().replace("\n", "");
        assertTrue(receipt, receipt.contains(menu.getString(R.string.daily_journal_cash_in)));
        assertTrue(receipt, receipt.contains(AppDriver.STORE));
        assertTrue(receipt, receipt.contains(AppDriver.AGENT));
        AppDriver.idle(200);
        AppDriver.click(print.findViewById(R.id.btn_close));
        assertTrue("the cash in/out screen closes", cash.isFinishing());

        // The journal, opened again from the menu, lists the cash-in with its amount.
        AppDriver.click(menu.findViewById(R.id.img_daily_journal_menu));
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_daily_journal));
        View row = AppDriver.row(AppDriver.waitForFragment(menu, "DailyJournalFragment").getView(),
                R.id.rv_daily_journal, "125.00");
        assertNotNull(row);
        AppDriver.screenshot(menu, "journal-cash-in.png");
    }

    @Test
    public void tillCheck() throws Exception {
        LeftMenuActivity menu = openDailyJournal(ReceiptPrinterTest.setUpPrinter(ReceiptPrinterTest.openMenu()));
        AppDriver.click(menu.findViewById(R.id.btn_daily_journal_till_check));
        TillCheckActivity check = AppDriver.startNext(TillCheckActivity.class);

        AppDriver.waitFor("the amount dialog", () -> ShadowDialog.getLatestDialog() instanceof KlaraDialogTillCheckEnterAmount);
        Dialog enter = ShadowDialog.getLatestDialog();
        typeAmount(enter.findViewById(R.id.layout_journal_numpad), "5000");
        AppDriver.click(enter.findViewById(R.id.btn_numpad_ok));
        // The drawer is still open: the person closes it and says so.
        AppDriver.waitFor("the close-drawer dialog", () -> ShadowDialog.getLatestDialog() instanceof KlaraDialogTillCheckCloseDrawer);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_till_check_close_drawer));
        AppDriver.waitFor("the result dialog", () -> ShadowDialog.getLatestDialog() instanceof KlaraDialogTillCheckResult);
        Dialog result = ShadowDialog.getLatestDialog();
        // The counted 50.00 against the system's cash balance: no cash sale yet, so 0.00.
        AppDriver.waitFor("the system's balance", () -> "0.00".contentEquals(
                ((TextView) result.findViewById(R.id.tv_till_check_system_amount_value)).getText()));
        assertEquals("50.00", ((TextView) result.findViewById(R.id.tv_till_check_amount_value)).getText().toString());
        assertEquals("50.00", ((TextView) result.findViewById(R.id.tv_till_check_different_value)).getText().toString());
        AppDriver.click(result.findViewById(R.id.btnBook));
        AppDriver.waitFor("the print dialog", () -> ShadowDialog.getLatestDialog() instanceof KlaraDialogTillCheckPrinter);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint));
        AppDriver.waitFor("the till-check receipt", () -> receiptHas(menu.getString(R.string.till_check_header)));
        String receipt = Printer.getLastPrintedReceipt();
        assertTrue(receipt, receipt.matches("(?s).*" + menu.getString(R.string.print_till_check_amount_drawer) + ": +50\\.00.*"));
        assertTrue(receipt, receipt.matches("(?s).*" + menu.getString(R.string.print_till_check_calculated_by_system) + ": +0\\.00.*"));
    }

    @Test
    public void giftCards() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_gift_card));
        View list = AppDriver.waitForFragment(menu, "GiftCardsListFragment").getView();
        AppDriver.click(AppDriver.row(list, R.id.rv_gift_cards_list, "GC-1000"));
        TextView total = list.findViewById(R.id.tv_gift_cards_total_remaining);
        assertTrue(total.getText().toString(), total.getText().toString().endsWith("50.00"));
        AppDriver.screenshot(menu, "gift-cards.png");

        // The card's details: its id, what remains, and its history .
        View details = AppDriver.waitForFragment(menu, "GiftCardDetailsDialog").getView();
        assertTrue(((TextView) details.findViewById(R.id.tv_gift_card_details_header_id)).getText().toString().endsWith("GC-1000"));
        // The history shows the amounts as the backend sends them (the seed: -50.0 used at issue).
        AppDriver.row(details, R.id.rv_gift_cards_detail_history, "-50.0");
    }

    @Test
    public void testModeOnAndOff() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        SettingItemToggle testMode = menu.findViewById(R.id.rl_setting_test_mode);
        AppDriver.click(testMode.findViewById(R.id.toggleButton_setting));
        assertTrue(PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.view_test_mode_indicator).getVisibility());

        // In test mode the journal offers neither cash in/out nor a till check.
        openDailyJournal(menu);
        assertFalse(menu.findViewById(R.id.btn_daily_journal_till_check).isEnabled());
        assertFalse(menu.findViewById(R.id.btn_daily_journal_open_cash_drawer).isEnabled());

        // Leaving test mode asks first, then hides the indicator.
        AppDriver.click(menu.findViewById(R.id.img_daily_journal_menu));
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        testMode = menu.findViewById(R.id.rl_setting_test_mode);
        assertTrue(testMode.isChecked());
        AppDriver.click(testMode.findViewById(R.id.toggleButton_setting));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));
        assertFalse(PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false));
        assertFalse(testMode.isChecked());
        assertTrue(menu.findViewById(R.id.view_test_mode_indicator).getVisibility() != View.VISIBLE);
    }

    @Test
    public void about() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        AppDriver.click(menu.findViewById(R.id.left_menu_about));
        View about = AppDriver.waitForFragment(menu, "AboutFragment").getView();
        assertEquals("1.26.0 (9789)", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }
}
