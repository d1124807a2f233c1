/*
 * Drives the left menu's back-office screens end to end under Robolectric, from login or the
 * selling screen through the daily journal, cash in and out, till check, gift cards and settings,
 * then checks the screens, the printed receipt, the app's preferences and database, and what the
 * backend received. Each test gets its own backend from setUp, and tearDown stops it. Small
 * helpers chain into one another: openMenu leads to openSettings or openDailyJournal, sellForCash
 * is followed by syncSales, and backToSelling closes the menu again. Waiting is done with
 * AppDriver.waitFor polls or with pass, which moves the main looper's clock forward.
 */
package ch.klara.pos.leftmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.printer.ReceiptPrinterTest;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.transaction.PaymentTest;
import ch.klara.pos.transaction.ScheduledJobs;
import ch.klara.pos.transaction.Selling;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.dailyreports.CashInOutActivity;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.data.common.utils.DeviceUuidFactory;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.leftmenu.setting.SettingItemToggle;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckActivity;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckCloseDrawer;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckEnterAmount;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckPrinter;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.dialogs.KlaraDialogTillCheckResult;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    /**
     * Replaced in every setUp and stopped in every tearDown, so no test sees another test's sales
     * or logs; syncSales and assertUploadedLog read from it.
     */
    private BackendStandIn backend;

    /**
     * Runs before each test: the printer properties must be in place before the backend and the
     * app start.
     */
    @Before
    public void setUp() throws Exception {
        // Sets the printer list as ReceiptPrinterTest's target and name joined by a bar; tearDown
        // clears it so it does not carry over into other test classes.
        System.setProperty("epos2.printers", ReceiptPrinterTest.PRINTER_TARGET + "|" + ReceiptPrinterTest.PRINTER_NAME);
        // The cash drawer stays open until the person closes it (and confirms that on the screen).
        System.setProperty("epos2.drawerCloseMs", "-1");
        // Started after the properties are set, and kept in the field so tearDown can stop it even
        // when a test fails.
        backend = AppDriver.startBackend();
    }

    /**
     * Undoes setUp in reverse order; the drawer property is also cleared here because
     * journalDetailReprintsTheSaleWithTheReceiptPromotionText clears it halfway through its own
     * run.
     */
    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("epos2.printers");
        System.clearProperty("epos2.drawerCloseMs");
    }

    /**
     * Backend paths read through backend.read: synced sales and cash movements go to TRANSACTIONS,
     * uploaded log files go to LOGS.
     */
    private static final String TRANSACTIONS = "tenant-demo/companies/1/transactions";
    private static final String LOGS = "tenant-demo/companies/1/logs";
    /**
     * Saved as the receipt promotion text and later used as the marker that the reprinted receipt
     * has arrived.
     */
    private static final String PROMOTION = "Every tenth espresso is free";

    /** The selling screen's menu button: the left menu. */
    private static LeftMenuActivity openMenu(TransactionActivity selling) throws Exception {
        // The hamburger icon in the selling header; startNext returns the activity that this click
        // launched.
        AppDriver.click(selling.findViewById(R.id.iv_header_hamburger_menu));
        return AppDriver.startNext(LeftMenuActivity.class);
    }

    /** The settings, once their delayed loading (cash registers) has run. */
    private static View openSettings(LeftMenuActivity menu) throws Exception {
        // The settings load part of their content after a delay, so the 500 ms pass lets that work
        // run before a caller looks up rows such as the cash-register picker.
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        View settings = AppDriver.waitForFragment(menu, "SettingFragment").getView();
        pass(500);
        return settings;
    }

    /** From the menu's screens back to selling: menu button, then Sales; the menu closes. */
    private static void backToSelling(LeftMenuActivity menu, View screen) throws Exception {
        // The settings and journal screens have their own menu button, which shows the
        // LeftMenuFragment again inside the same activity.
        AppDriver.click(screen.findViewById(R.id.btn_hamburger_menu));
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_sales));
        // Gives the activity time to finish before the isFinishing check below.
        pass(500);
        assertTrue("the menu closes", menu.isFinishing());
    }

    /** Lets time pass on the main thread's clock, so delayed work (timers, debounced input) runs. */
    private static void pass(long millis) throws Exception {
        // idleFor runs every task posted up to 'millis' ahead on the main looper, so a timer set
        // for 5 minutes fires only once the total passed reaches 5 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppDriver.idle(2);
    }

    /** Sells the "Drinks" articles for cash, a 20 note tendered, and finishes the sale. */
    private static void sellForCash(TransactionActivity selling, String... articles) throws Exception {
        // Every article is looked up in the "Drinks" category; an empty list goes straight to
        // payment.
        for (String article : articles) {
            Selling.addArticle(selling, "Drinks", article);
        }
        // The payment is only finished once the completed dialog's finish button is tapped, and
        // the next sale can only start after that.
        Selling.payCash(selling);
        View completed = AppDriver.waitForFragment(selling, "PaymentCompletedDialog").getView();
        AppDriver.click(completed.findViewById(R.id.btn_dialog_payment_completed_finish));
    }

    /** Runs the scheduled sale sync until the stand-in holds the sales and none is left only on the device. */
    private void syncSales(TransactionActivity selling, int sales) throws Exception {
        // Runs the pending sync job once; the poll below then waits for its result rather than
        // assuming it finished at once.
        ScheduledJobs.runPending("SyncTransactionJob");
        // Both conditions are needed: the backend holds exactly 'sales' transactions, and the
        // device's TRANSACTION_LOCAL table is empty, so nothing is still waiting to be sent. A
        // cumulative total is expected, so the second call after a second sale passes 2.
        AppDriver.waitFor("the sales on the stand-in", () -> backend.read(TRANSACTIONS).getAsJsonArray().size() == sales
                && count(selling, "TRANSACTION_LOCAL") == 0);
    }

    /** Rows of the app's database table. */
    private static int count(android.content.Context context, String table) {
        // Opens the app's database read-only, so counting never changes app data;
        // try-with-resources closes the cursor and then the database. COUNT(*) always returns one
        // row, so an empty table gives 0 rather than an error.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("luz").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            rows.moveToFirst();
            return rows.getInt(0);
        }
    }

    /** The journal's rows as "total|VAT|turnover|cash balance", top down. */
    private static List<String> journalRows(View journal) {
        // A RecyclerView only creates rows once it has been measured and laid out. This forces a
        // 1280 px wide pass with at most 800 px of height, so only rows that fit in that height
        // become children and are read.
        RecyclerView list = journal.findViewById(R.id.rv_daily_journal);
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is joined in the order total|VAT|turnover|cash balance, the format the
            // journal assertions compare against.
            rows.add(Selling.text(row, R.id.tv_item_journal_total) + "|" + Selling.text(row, R.id.tv_item_journal_vat)
                    + "|" + Selling.text(row, R.id.tv_item_daily_journal_turnover)
                    + "|" + Selling.text(row, R.id.tv_item_daily_journal_cash_balance));
        }
        return rows;
    }

    /**
     * Returns the newest dialog shown, which is the filter only if tapping the button opened it
     * and nothing else opened after it.
     */
    private static Dialog openFilter(View journal) throws Exception {
        AppDriver.click(journal.findViewById(R.id.btn_daily_journal_filter));
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the radio button (which checks it; it has no click listener of its own). */
    private static void choose(View radio) throws Exception {
        // performClick is used instead of AppDriver.click because the radio has no listener of its
        // own; the assertion then checks that the tap really checked it.
        radio.performClick();
        AppDriver.idle(2);
        assertTrue(((android.widget.RadioButton) radio).isChecked());
    }

    /** Taps the date field and sets the date in the date picker it opens. */
    private static void pickDate(View field, int year, int month, int day) throws Exception {
        // The field opens a DatePickerDialog; 'month' is zero-based as in Calendar, so
        // Calendar.JANUARY is 0.
        AppDriver.click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The date only counts once the picker's positive button is tapped; updateDate alone does
        // not confirm it.
        AppDriver.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** From the settings (where the printer was set up): the menu button, then the daily journal. */
    private static LeftMenuActivity openDailyJournal(LeftMenuActivity menu) throws Exception {
        // Assumes the settings screen is showing, as setUpPrinter leaves it; the menu button there
        // leads back to the LeftMenuFragment.
        AppDriver.click(menu.findViewById(R.id.btn_hamburger_menu));
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_daily_journal));
        AppDriver.waitForFragment(menu, "DailyJournalFragment");
        // Returns the same activity so calls can be chained, for example
        // openDailyJournal(setUpPrinter(openMenu())).
        return menu;
    }

    private static boolean receiptHas(String text) {
        // Returns false until something has been printed (null), so waitFor keeps polling. Line
        // ends are removed because receipts wrap long lines, which could split the searched text.
        String receipt = Printer.getLastPrintedReceipt();
        return receipt != null && receipt.replace("\n", "").contains(text);
    }

    private static void typeAmount(View numpad, String digits) throws Exception {
        // Numpad key ids indexed by digit value, so keys[digit - '0'] turns '7' into index 7.
        int[] keys = {R.id.btnNumber_0, R.id.btnNumber_1, R.id.btnNumber_2, R.id.btnNumber_3, R.id.btnNumber_4,
                R.id.btnNumber_5, R.id.btnNumber_6, R.id.btnNumber_7, R.id.btnNumber_8, R.id.btnNumber_9};
        // Only characters 0 to 9 work: any other character gives an index outside the array and
        // throws. Amounts are typed in hundredths, so "12500" shows as 125.00.
        for (char digit : digits.toCharArray()) {
            AppDriver.click(numpad.findViewById(keys[digit - '0']));
        }
    }

    /**
     * A cash-in of type "other" from the daily journal: amount, close drawer, print, then the new
     * journal row and its detail.
     */
    @Test
    public void cashIn() throws Exception {
        // Printer set up in the settings first, so the receipt print at the end has a printer to
        // go to.
        LeftMenuActivity menu = openDailyJournal(ReceiptPrinterTest.setUpPrinter(ReceiptPrinterTest.openMenu()));
        AppDriver.click(menu.findViewById(R.id.btn_daily_journal_open_cash_drawer));
        CashInOutActivity cash = AppDriver.startNext(CashInOutActivity.class);

        AppDriver.click(cash.findViewById(R.id.img_cash_in_out_cash_in));
        AppDriver.click(cash.findViewById(R.id.tv_cash_in_out_target_type_other));
        AppDriver.screenshot(cash, "cash-in-type.png");
        AppDriver.click(cash.findViewById(R.id.tv_cash_in_out_next));
        View input = AppDriver.waitForFragment(cash, "CashInOutMoneyInputFragment").getView();
        // "12500" typed on the numpad is 125.00, the amount the receipt and the journal row are
        // matched on.
        typeAmount(input, "12500");
        AppDriver.screenshot(cash, "cash-in-amount.png");
        AppDriver.click(input.findViewById(R.id.btn_numpad_ok));
        View closeDrawer = AppDriver.waitForFragment(cash, "DailyJournalCloseCashDrawerFragment").getView();
        // The drawer never closes by itself in these tests (drawerCloseMs -1), so the close-drawer
        // step has to be confirmed.
        AppDriver.click(closeDrawer.findViewById(R.id.btn_till_check_close_drawer));
        View print = AppDriver.waitForFragment(cash, "DailyJournalPrintReceiptFragment").getView();
        AppDriver.click(print.findViewById(R.id.btnPrint));
        // Polls until a receipt holding 125.00 has been printed; an earlier receipt would not
        // match.
        AppDriver.waitFor("the cash-in receipt", () -> receiptHas("125.00"));
        // The stand-in prints 48 columns and wraps longer lines: read the text without line ends.
        String receipt = Printer.getLastPrintedReceipt().replace("\n", "");
        assertTrue(receipt, receipt.contains(menu.getString(R.string.daily_journal_cash_in)));
        assertTrue(receipt, receipt.contains(AppDriver.STORE));
        assertTrue(receipt, receipt.contains(AppDriver.AGENT));
        AppDriver.idle(200);
        AppDriver.click(print.findViewById(R.id.btn_close));
        // Closing the print step ends the whole cash in/out activity and returns to the menu
        // activity.
        assertTrue("the cash in/out screen closes", cash.isFinishing());

        // The journal, opened again from the menu, lists the cash-in with its amount.
        AppDriver.click(menu.findViewById(R.id.img_daily_journal_menu));
        // Comes back to the journal through the menu, so the list is rebuilt and must contain the
        // new cash-in.
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_daily_journal));
        // Finds the row whose text includes 125.00; opening it leads to the detail fragment.
        View row = AppDriver.row(AppDriver.waitForFragment(menu, "DailyJournalFragment").getView(),
                R.id.rv_daily_journal, "125.00");
        assertNotNull(row);
        AppDriver.screenshot(AppDriver.waitForFragment(menu, "DailyJournalFragment").getView(), "journal-cash-in.png");
        AppDriver.click(row);
        AppDriver.screenshot(AppDriver.waitForFragment(menu, "DailyJournalDetailFragment").getView(), "journal-cash-in-detail.png");
    }

    /**
     * A till check: counted cash entered, drawer closed, the difference shown, booked, and
     * printed.
     */
    @Test
    public void tillCheck() throws Exception {
        LeftMenuActivity menu = openDailyJournal(ReceiptPrinterTest.setUpPrinter(ReceiptPrinterTest.openMenu()));
        AppDriver.click(menu.findViewById(R.id.btn_daily_journal_till_check));
        TillCheckActivity check = AppDriver.startNext(TillCheckActivity.class);

        AppDriver.waitFor("the amount dialog", () -> ShadowDialog.getLatestDialog() instanceof KlaraDialogTillCheckEnterAmount);
        Dialog enter = ShadowDialog.getLatestDialog();
        // The numpad sits inside the dialog's journal layout; "5000" is 50.00.
        typeAmount(enter.findViewById(R.id.layout_journal_numpad), "5000");
        AppDriver.screenshot(enter, "till-check-amount.png");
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
        AppDriver.screenshot(result, "till-check-result.png");
        // Booking leads to the print dialog; the receipt is recognised by its till-check header.
        AppDriver.click(result.findViewById(R.id.btnBook));
        AppDriver.waitFor("the print dialog", () -> ShadowDialog.getLatestDialog() instanceof KlaraDialogTillCheckPrinter);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint));
        AppDriver.waitFor("the till-check receipt", () -> receiptHas(menu.getString(R.string.till_check_header)));
        String receipt = Printer.getLastPrintedReceipt();
        // (?s) lets .* cross line ends; the label must be followed by a colon, one or more spaces
        // and exactly 50.00.
        assertTrue(receipt, receipt.matches("(?s).*" + menu.getString(R.string.print_till_check_amount_drawer) + ": +50\\.00.*"));
        assertTrue(receipt, receipt.matches("(?s).*" + menu.getString(R.string.print_till_check_calculated_by_system) + ": +0\\.00.*"));
    }

    @Test
    public void giftCards() throws Exception {
        // An espresso (4.20) paid with gift card GC-1000 (50.00 in the seed) leaves 45.80 on it.
        TransactionActivity selling = Selling.open();
        // Gift card redemption: 4.20 for the espresso taken from GC-1000's 50.00, leaving 50.00 -
        // 4.20 = 45.80.
        Selling.addArticle(selling, "Drinks", "Espresso");
        AppDriver.click(selling.findViewById(R.id.btn_pay));
        // Redeems GC-1000 on the payment screen; the second pay tap below then completes the sale.
        PaymentTest.redeemScreen(selling, AppDriver.waitForFragment(selling, "PaymentFragment").getView(), "GC-1000");
        AppDriver.click(selling.findViewById(R.id.btn_pay));
        View completed = AppDriver.waitForFragment(selling, "PaymentCompletedDialog").getView();
        AppDriver.click(completed.findViewById(R.id.btn_dialog_payment_completed_finish));
        // The sale has to reach the backend before the gift-card list can show the card at 45.80.
        syncSales(selling, 1);

        LeftMenuActivity menu = openMenu(selling);
        // Opens the gift-card list, which shows the balances after the sale.
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_gift_card));
        View list = AppDriver.waitForFragment(menu, "GiftCardsListFragment").getView();
        // The stand-in keeps the amounts to the Rappen, so they read as francs. A column title sorts the list.
        AppDriver.click(list.findViewById(R.id.ll_title_gift_cards_amount));
        // Tapping the row with 45.80 opens GiftCardDetailsDialog.
        AppDriver.click(AppDriver.row(list, R.id.rv_gift_cards_list, "45.80"));
        // The list footer formats the remaining total through the same string resource, so the
        // check holds in any app language.
        assertEquals(menu.getString(R.string.gift_cards_list_total_remaining, "45.80"), Selling.text(list, R.id.tv_gift_cards_total_remaining));
        AppDriver.screenshot(menu, "gift-cards.png");

        // The card's details: its id, its history (the seed's issue, the sale's use) and what remains, as the dialog's window lays them out: no text wraps.
        Dialog details = ((DialogFragment) AppDriver.waitForFragment(menu, "GiftCardDetailsDialog")).getDialog();
        // The issue appears as -50.00 and the sale's use as +4.20; waiting for both rows makes
        // sure the history has loaded.
        AppDriver.row(details.getWindow().getDecorView(), R.id.rv_gift_cards_detail_history, "-50.00");
        View usedAtSale = AppDriver.row(details.getWindow().getDecorView(), R.id.rv_gift_cards_detail_history, "+4.20");
        // Lets the dialog lay out its text views so getLineCount reflects the real wrapping.
        AppDriver.idle(2);
        TextView header = details.findViewById(R.id.tv_gift_card_details_header_id);
        assertEquals(menu.getString(R.string.gift_card_details_header_id, "GC-1000"), header.getText().toString());
        TextView remaining = details.findViewById(R.id.tv_gift_card_details_total_remaining);
        assertEquals(menu.getString(R.string.gift_card_details_footer_remaining, "45.80"), remaining.getText().toString());
        // For each text, the number of lines drawn must equal the number of lines split by '\n';
        // for example, a date "time\nday" has 2 parts and must take exactly 2 lines, so any extra
        // line means the text wrapped.
        for (TextView text : new TextView[]{header, remaining, usedAtSale.findViewById(R.id.tv_gift_card_details_date),
                usedAtSale.findViewById(R.id.tv_gift_card_details_used), usedAtSale.findViewById(R.id.tv_gift_card_details_remaining)}) {
            // the date is the time over the day, two lines of its own
            assertEquals(text.getText().toString(), text.getText().toString().split("\n").length, text.getLineCount());
        }
        AppDriver.screenshot(details, "gift-card-details.png");
    }

    /**
     * Test mode: switched on without asking, it disables the journal's cash buttons; switched off,
     * it asks for confirmation.
     */
    @Test
    public void testModeOnAndOff() throws Exception {
        // Uses ReceiptPrinterTest's menu without a printer set up; test mode does not need one.
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        SettingItemToggle testMode = menu.findViewById(R.id.rl_setting_test_mode);
        AppDriver.click(testMode.findViewById(R.id.toggleButton_setting));
        // Switching on needs no confirmation; the preference and the header indicator change right
        // away.
        assertTrue(PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.view_test_mode_indicator).getVisibility());

        // In test mode the journal offers neither cash in/out nor a till check.
        openDailyJournal(menu);
        // Both journal actions that move cash are disabled while TEST_MODE is true.
        assertFalse(menu.findViewById(R.id.btn_daily_journal_till_check).isEnabled());
        assertFalse(menu.findViewById(R.id.btn_daily_journal_open_cash_drawer).isEnabled());

        // Leaving test mode asks first, then hides the indicator.
        AppDriver.click(menu.findViewById(R.id.img_daily_journal_menu));
        // Back in the menu; the settings are opened again from there.
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        // Looked up again in the current view hierarchy rather than reused from before the trip
        // through the journal.
        testMode = menu.findViewById(R.id.rl_setting_test_mode);
        assertTrue(testMode.isChecked());
        AppDriver.click(testMode.findViewById(R.id.toggleButton_setting));
        // Switching off opens a confirmation, and its primary button accepts it; only then do the
        // preference and the switch change.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));
        assertFalse(PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false));
        assertFalse(testMode.isChecked());
        assertTrue(menu.findViewById(R.id.view_test_mode_indicator).getVisibility() != View.VISIBLE);
    }

    /**
     * Switching the cash register in the settings changes the register id on later sales, not on
     * sales already sent.
     */
    @Test
    public void aSaleAfterTheCashRegisterIsSwitchedReachesTheNewRegister() throws Exception {
        TransactionActivity selling = Selling.open();
        sellForCash(selling, "Espresso");
        // The first sale is synced before the switch, so it keeps the first register.
        syncSales(selling, 1);
        LeftMenuActivity menu = openMenu(selling);
        View settings = openSettings(menu);
        AppDriver.click(settings.findViewById(R.id.fr_cash_register));
        // Opens the register picker and chooses the row reading "Kasse 2"; the chosen name is
        // shown at once.
        AppDriver.click(AppDriver.row(settings, R.id.rv_option_cash_register, "Kasse 2"));
        assertEquals("Kasse 2", Selling.text(settings, R.id.tv_selected_cash_register));
        backToSelling(menu, settings);

        sellForCash(selling, "Espresso");
        // Passes the cumulative 2, so the poll waits until the second sale has arrived too.
        syncSales(selling, 2);
        // The seed's Kasse 1 is register 21, Kasse 2 register 22.
        List<String> registers = new ArrayList<>();
        // Collects cashRegisterId in the backend's list order; the expected ["21", "22"] means
        // first sale, then second sale.
        backend.read(TRANSACTIONS).getAsJsonArray().forEach(sale -> registers.add(sale.getAsJsonObject().get("cashRegisterId").getAsString()));
        assertEquals(List.of("21", "22"), registers);
    }

    /**
     * The journal lists synced sales newest first, with running totals, and its date filter can
     * empty and refill the list.
     */
    @Test
    public void dailyJournalListsTheSalesMadeBeforeWithTheirTotalsAndFilters() throws Exception {
        TransactionActivity selling = Selling.open();
        // First sale: water and espresso together for 6.70 (espresso 4.20, so water 2.50); second
        // sale: espresso alone for 4.20.
        sellForCash(selling, "Mineral water 0.5 l", "Espresso");
        sellForCash(selling, "Espresso");
        // The journal lists the sales only after they have synced, so both must have reached the
        // backend.
        syncSales(selling, 2);
        LeftMenuActivity menu = openMenu(selling);
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_daily_journal));
        View journal = AppDriver.waitForFragment(menu, "DailyJournalFragment").getView();

        // Newest first: total, VAT, the day's turnover and the cash in the drawer after each sale.
        AppDriver.row(journal, R.id.rv_daily_journal, "4.20");
        // Newest first: the 4.20 sale brings turnover and cash from 6.70 to 6.70 + 4.20 = 10.90.
        // The older row shows 6.70 for both, since all sales were cash and nothing else moved.
        assertEquals(List.of("4.20|0.31|10.90|10.90", "6.70|0.37|6.70|6.70"), journalRows(journal));
        AppDriver.screenshot(menu, "journal-sales.png");

        // A month of last year holds no sale.
        Calendar lastYear = Calendar.getInstance();
        // January of the previous year: always before the sales made today, so the filter must
        // leave nothing.
        lastYear.add(Calendar.YEAR, -1);
        int year = lastYear.get(Calendar.YEAR);
        Dialog filter = openFilter(journal);
        // Only the custom option uses the from and to fields picked below.
        choose(filter.findViewById(R.id.radioButton_journal_filter_custom));
        pickDate(filter.findViewById(R.id.tv_journal_filter_from_date), year, Calendar.JANUARY, 1);
        pickDate(filter.findViewById(R.id.tv_journal_filter_to_date), year, Calendar.JANUARY, 31);
        AppDriver.click(filter.findViewById(R.id.btn_journal_filter_save));
        // Waits for the no-data view, since the filtered list is loaded after saving.
        AppDriver.waitFor("the empty journal", () -> journal.findViewById(R.id.view_daily_journal_no_data).isShown());
        assertEquals(List.of(), journalRows(journal));
        // The filter button shows the chosen range as day.month.year - day.month.year, for example
        // 01.01.2023 - 31.01.2023 for a 2023 range.
        assertEquals("01.01." + year + " - 31.01." + year,
                ((TextView) journal.findViewById(R.id.btn_daily_journal_filter)).getText().toString());

        // Today: both sales again.
        filter = openFilter(journal);
        // "Today" includes both sales made in this test.
        choose(filter.findViewById(R.id.radioButton_journal_filter_today));
        AppDriver.click(filter.findViewById(R.id.btn_journal_filter_save));
        // Waits until a row reads 4.20 again before counting, since the list reloads after saving.
        AppDriver.row(journal, R.id.rv_daily_journal, "4.20");
        assertEquals(2, journalRows(journal).size());
    }

    /**
     * A receipt promotion text is saved in the settings, and a journal reprint of a later sale
     * carries it.
     */
    @Test
    public void journalDetailReprintsTheSaleWithTheReceiptPromotionText() throws Exception {
        // The drawer that the cash payment opens closes again by itself (after 3 s).
        System.clearProperty("epos2.drawerCloseMs");
        // Drawer property cleared above: the cash sale's drawer must close by itself, because no
        // close step is tapped in sellForCash.
        TransactionActivity selling = Selling.open();
        // Printer set up from the selling screen's menu, which leaves the settings showing; that
        // is where the promotion switch is found.
        LeftMenuActivity menu = ReceiptPrinterTest.setUpPrinter(openMenu(selling));
        // Without a text yet, the switch opens the editor.
        SettingItemToggle promotion = menu.findViewById(R.id.rl_setting_receipt_text);
        // With no text saved yet, switching on opens the editor instead of just toggling.
        AppDriver.click(promotion.findViewById(R.id.toggleButton_setting));
        View editor = AppDriver.waitForFragment(menu, "SettingReceiptPromotionDialog").getView();
        ((EditText) editor.findViewById(R.id.et_promotion_text)).setText(PROMOTION);
        // Saving the text leaves the switch on.
        AppDriver.click(editor.findViewById(R.id.btn_button_bar_primary));
        assertTrue(promotion.isChecked());
        // The settings fragment's view supplies the menu button that backToSelling needs.
        backToSelling(menu, AppDriver.waitForFragment(menu, "SettingFragment").getView());

        sellForCash(selling, "Espresso");
        // The sale must be synced before the journal lists it.
        syncSales(selling, 1);
        menu = openMenu(selling);
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_daily_journal));
        View journal = AppDriver.waitForFragment(menu, "DailyJournalFragment").getView();
        // The 4.20 row is the espresso sale; tapping it opens the detail with its items.
        AppDriver.click(AppDriver.row(journal, R.id.rv_daily_journal, "4.20"));
        View detail = AppDriver.waitForFragment(menu, "DailyJournalDetailFragment").getView();
        AppDriver.row(detail, R.id.rv_list_transaction_item, "Espresso");
        AppDriver.screenshot(menu, "journal-detail.png");

        View print = detail.findViewById(R.id.ll_journal_details_print_layout);
        // The print area is enabled only after the detail has loaded, so a tap before that would
        // do nothing.
        AppDriver.waitFor("the reprint to be offered", print::isEnabled);
        AppDriver.click(print);
        AppDriver.waitFor("the reprinted receipt", () -> receiptHas(PROMOTION));
        String receipt = Printer.getLastPrintedReceipt();
        assertTrue(receipt, receipt.contains("Espresso") && receipt.contains(AppDriver.STORE));
        // Total 4.20, cash tendered 20.00 and change 20.00 - 4.20 = 15.80, in that order. Each
        // amount must stand between whitespace, so for example 14.20 would not count as 4.20.
        assertTrue(receipt, receipt.matches("(?s).*\\s4\\.20\\s.*\\s20\\.00\\s.*\\s15\\.80\\s.*"));
    }

    /**
     * Cash out to a bank account, from choosing the account through the receipt to the booking the
     * backend receives.
     */
    @Test
    public void cashOutToTheBank() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        // The data sync that the login schedules brings the company's bank accounts.
        ScheduledJobs.runPending("SyncDataMax3TimesPerDayJob");
        // The bank list on the cash-out screen comes from the app's BANK_ACCOUNT table, which is
        // empty until the data sync job has filled it.
        AppDriver.waitFor("the bank accounts", () -> count(menu, "BANK_ACCOUNT") > 0);
        // Same menu activity: printer set up in the settings, then the journal opened from there.
        openDailyJournal(ReceiptPrinterTest.setUpPrinter(menu));
        AppDriver.click(menu.findViewById(R.id.btn_daily_journal_open_cash_drawer));
        CashInOutActivity cash = AppDriver.startNext(CashInOutActivity.class);

        AppDriver.click(cash.findViewById(R.id.img_cash_in_out_cash_out));
        // Choosing the bank target shows the bank search bar, which opens its own search fragment.
        AppDriver.click(cash.findViewById(R.id.tv_cash_in_out_target_type_bank));
        AppDriver.click(cash.findViewById(R.id.tv_cash_in_out_bank_search_bar));
        View search = AppDriver.waitForFragment(cash, "CashInOutSearchBankFragment").getView();
        ((EditText) search.findViewById(R.id.et_klara_employee_search_bar)).setText("ZKB");
        // Lets the delayed search on the typed text run before the result row is looked for.
        pass(500);
        AppDriver.click(AppDriver.row(search, R.id.rv_klara_employees, "Bank ZKB"));
        // After the pick, the search bar shows the chosen account's short name.
        assertEquals("Bank ZKB", ((TextView) cash.findViewById(R.id.tv_cash_in_out_bank_search_bar)).getText().toString());
        AppDriver.click(cash.findViewById(R.id.tv_cash_in_out_next));
        View input = AppDriver.waitForFragment(cash, "CashInOutMoneyInputFragment").getView();
        // "4000" is 40.00, matched on the receipt and in the backend booking.
        typeAmount(input, "4000");
        AppDriver.click(input.findViewById(R.id.btn_numpad_ok));
        View closeDrawer = AppDriver.waitForFragment(cash, "DailyJournalCloseCashDrawerFragment").getView();
        AppDriver.click(closeDrawer.findViewById(R.id.btn_till_check_close_drawer));
        View print = AppDriver.waitForFragment(cash, "DailyJournalPrintReceiptFragment").getView();
        AppDriver.click(print.findViewById(R.id.btnPrint));
        AppDriver.waitFor("the cash-out receipt", () -> receiptHas("40.00"));
        String receipt = Printer.getLastPrintedReceipt().replace("\n", "");
        assertTrue(receipt, receipt.contains(menu.getString(R.string.daily_journal_cash_out)));
        assertTrue(receipt, receipt.contains("Bank ZKB"));
        AppDriver.idle(200);
        AppDriver.click(print.findViewById(R.id.btn_close));

        // No sale was made, so after the sync the cash-out is the only transaction on the backend.
        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the cash-out on the stand-in", () -> backend.read(TRANSACTIONS).getAsJsonArray().size() == 1);
        JsonObject booked = backend.read(TRANSACTIONS).getAsJsonArray().get(0).getAsJsonObject();
        // A cash out is booked as a negative gross total, -40.00, compared with a tolerance of
        // 0.001 because it is read as a double.
        assertEquals(-40.00, booked.get("totalGross").getAsDouble(), 0.001);
        assertEquals("BANK", booked.getAsJsonObject("cashInOut").get("cashInOutType").getAsString());
        // The booking carries the account's short name that was picked in the search.
        assertEquals("Bank ZKB", booked.getAsJsonObject("cashInOut").getAsJsonObject("bankAccount").get("shortName").getAsString());
    }

    /**
     * Settings rows show their titles, and the delay, scan sound and auto print choices survive
     * leaving and reopening the menu and land in the preferences.
     */
    @Test
    public void scannerAndPrintSettingsPersist() throws Exception {
        // Logs in straight to selling, with no printer set up.
        TransactionActivity selling = AppDriver.loginToTransaction();
        LeftMenuActivity menu = openMenu(selling);
        View settings = openSettings(menu);
        // Each row reads what it switches or picks.
        int[][] rowTitles = {{R.id.rl_setting_auto_print, R.string.menu_auto_print_title},
                {R.id.rl_setting_printer, R.string.menu_printer_title},
                {R.id.rl_setting_barcode_scanner, R.string.menu_barcode_scanner_title},
                {R.id.rl_setting_terminal, R.string.menu_payment_terminal_title},
                {R.id.rl_setting_extended_log, R.string.menu_extended_logging_title},
                {R.id.rl_setting_test_mode, R.string.menu_test_mode_title},
                {R.id.rl_setting_deactive, R.string.menu_deactivate_title},
                {R.id.rl_setting_scan_sound, R.string.menu_scan_sound_title},
                {R.id.rl_setting_cash_register, R.string.assign_cash_register_hint},
                {R.id.rl_setting_delay_time, R.string.menu_scan_delay_title},
                {R.id.rl_setting_receipt_text, R.string.menu_receipt_text_title}};
        // Each pair is a row id and its title string; every row's tv_title must read that string.
        for (int[] row : rowTitles) {
            assertEquals(menu.getString(row[1]), Selling.text(settings.findViewById(row[0]), R.id.tv_title));
        }
        AppDriver.screenshot(menu, "settings.png");
        // The screen scrolls to its last rows: the receipt text and the menu button.
        settings.scrollTo(0, settings.findViewById(R.id.root_layout).getBottom());
        AppDriver.screenshot(menu, "settings-end.png");
        // The scan delay starts at 500 ms.
        assertEquals("500 ms", ((TextView) settings.findViewById(R.id.tv_selected_delay_time)).getText().toString());
        AppDriver.click(settings.findViewById(R.id.fr_delay_time));
        AppDriver.click(AppDriver.row(settings, R.id.rv_option_delay_time, "1000 ms"));
        SettingItemToggle sound = settings.findViewById(R.id.rl_setting_scan_sound);
        // Before any change, scan sound is on and auto print is off, so each toggle below flips it
        // to the opposite state.
        assertTrue("the scan sound is on at first", sound.isChecked());
        AppDriver.click(sound.findViewById(R.id.toggleButton_setting));
        SettingItemToggle autoPrint = settings.findViewById(R.id.rl_setting_auto_print);
        assertFalse(autoPrint.isChecked());
        AppDriver.click(autoPrint.findViewById(R.id.toggleButton_setting));

        // Leave the menu, open it again: the settings read back what was chosen.
        backToSelling(menu, settings);
        // A new menu activity and settings fragment, so the values shown are read back, not left
        // over from the old views.
        settings = openSettings(openMenu(selling));
        assertEquals("1000 ms", ((TextView) settings.findViewById(R.id.tv_selected_delay_time)).getText().toString());
        assertFalse(((SettingItemToggle) settings.findViewById(R.id.rl_setting_scan_sound)).isChecked());
        assertTrue(((SettingItemToggle) settings.findViewById(R.id.rl_setting_auto_print)).isChecked());
        PreferencesUtil preferences = PreferencesUtil.getInstance();
        // The delay is stored as the number without the unit; each default below is the opposite
        // of the expected value, so a missing key also fails.
        assertEquals("1000", preferences.getStringValue("pref_setting_scan_delay", null));
        assertFalse(preferences.getBooleanValue("pref_setting_scan_sound", true));
        assertTrue(preferences.getBooleanValue("pref_setting_auto_print", false));
    }

    /**
     * Deactivation, once confirmed, empties the device's data and opens the activation screen.
     */
    @Test
    public void deactivatingTheDeviceWipesItsDataAndReturnsToActivation() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        // Login has stored sale agents, so the later 0 shows that the data was removed.
        assertTrue(count(menu, "SALE_AGENT") > 0);
        View settings = openSettings(menu);
        SettingItemToggle deactivate = settings.findViewById(R.id.rl_setting_deactive);
        AppDriver.click(deactivate.findViewById(R.id.toggleButton_setting));
        // Deactivation only happens after the confirmation dialog's primary button is tapped.
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));

        AuthenticationActivity authentication = AppDriver.startNext(AuthenticationActivity.class);
        // The first activation code field appears only on the activation screen.
        AppDriver.waitFor("the activation screen", () -> authentication.findViewById(R.id.et_activate_code_block_1) != null);
        assertTrue(menu.isFinishing());
        // The database is still readable from the finished menu's context; the SALE_AGENT table is
        // now empty.
        assertEquals(0, count(menu, "SALE_AGENT"));
        assertFalse(PreferencesUtil.getInstance().getBooleanValue("pref_setting_auto_print", false));
        AppDriver.screenshot(authentication, "deactivated.png");
    }

    /**
     * Extended logging switched on and then off again uploads the log file.
     */
    @Test
    public void extendedLoggingOnAndOffUploadsTheLog() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        SettingItemToggle logging = openSettings(menu).findViewById(R.id.rl_setting_extended_log);
        AppDriver.click(logging.findViewById(R.id.toggleButton_setting));
        // The preference is set as soon as the switch is on; the default false means a missing key
        // fails.
        assertTrue(PreferencesUtil.getInstance().getBooleanValue("SETTING_EXTENDED_LOG", false));

        AppDriver.click(logging.findViewById(R.id.toggleButton_setting));
        // The default true here means a missing key would fail as well.
        assertFalse(PreferencesUtil.getInstance().getBooleanValue("SETTING_EXTENDED_LOG", true));
        assertUploadedLog(menu);
    }

    /**
     * Extended logging switches itself off exactly 5 minutes after it was switched on and uploads
     * the log.
     */
    @Test
    public void extendedLoggingTurnsItselfOffAfterFiveMinutes() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        SettingItemToggle logging = openSettings(menu).findViewById(R.id.rl_setting_extended_log);
        AppDriver.click(logging.findViewById(R.id.toggleButton_setting));
        // One second before the 5 minutes are up, logging is still on.
        pass(TimeUnit.MINUTES.toMillis(5) - 1000);
        assertTrue(PreferencesUtil.getInstance().getBooleanValue("SETTING_EXTENDED_LOG", false));

        // The remaining second brings the total to 5 minutes, and the timer switches logging off.
        pass(1000);
        assertFalse(PreferencesUtil.getInstance().getBooleanValue("SETTING_EXTENDED_LOG", true));
        // The switch on the screen changes with the preference, not only the stored value.
        assertFalse("the switch follows", logging.isChecked());
        assertUploadedLog(menu);
    }

    /** The app's log file arrives at the stand-in, sent from this device. */
    private void assertUploadedLog(LeftMenuActivity menu) throws Exception {
        // Polls until the logs path reads as a JSON array, so the first upload is in place before
        // reading it.
        AppDriver.waitFor("the log on the stand-in", () -> backend.read(LOGS).isJsonArray());
        JsonObject log = backend.read(LOGS).getAsJsonArray().get(0).getAsJsonObject();
        // The upload carries the device id that DeviceUuidFactory gives for this context.
        assertEquals(DeviceUuidFactory.getDeviceUuid(menu), log.get("deviceUuid").getAsString());
        // The uploaded file text must not begin with "0 "; the log object is printed as the
        // message if it does.
        assertFalse(log.toString(), log.get("file").getAsString().startsWith("0 "));
    }

    /**
     * The about screen shows the app version.
     */
    @Test
    public void about() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        AppDriver.click(menu.findViewById(R.id.left_menu_about));
        View about = AppDriver.waitForFragment(menu, "AboutFragment").getView();
        // Compared with the version and build string fixed in the test.
        assertEquals("1.26.0 (9789)", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }
}
