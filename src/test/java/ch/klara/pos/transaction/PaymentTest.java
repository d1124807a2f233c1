package ch.klara.pos.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.printer.ReceiptPrinterTest;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.leftmenu.setting.SettingItemToggle;
import ch.klara.pos.screens.paymentcompleted.receipt.SendReceiptDialog;
import ch.klara.pos.screens.transaction.TransactionActivity;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/**
 * Payment and completion from the app's start: a cart from the backend stand-in's
 * catalogue (mineral water 2.50 and espresso 4.20, total 6.70; or the city guide 24.90) is tendered
 * at the pay button: cash through the Epson stand-in's drawer, with the bill read back from it,
 * gift card GC-1000 (50.00 on the stand-in) plus cash, a card picked by hand, and the
 * receipt sent by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PaymentTest {

    /**
     * Typed into the receipt-text setting in the cash test; its appearance on a printout is also
     * the sign that the bill has finished printing.
     */
    private static final String PROMOTION = "Coffee week: the third espresso is free";

    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        // the shop's Epson receipt printer with its cash drawer, which the printer settings find
        System.setProperty("epos2.printers", ReceiptPrinterTest.PRINTER_TARGET + "|" + ReceiptPrinterTest.PRINTER_NAME);
        backend = AppDriver.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
        // Cleared so the printer is configured only for the test that set it.
        System.clearProperty("epos2.printers");
    }

    @Test
    public void cashWithChangeIsStoredSyncedAndPrinted() throws Exception {
        TransactionActivity activity = Selling.open();
        // In the settings: the printer found and saved, and a promotion text for the bills.
        AppDriver.click(activity.findViewById(R.id.iv_header_hamburger_menu));
        // The hamburger tap starts the left menu, which startNext picks up; setUpPrinter finds and
        // saves the printer there and returns that menu.
        LeftMenuActivity menu = ReceiptPrinterTest.setUpPrinter(AppDriver.startNext(LeftMenuActivity.class));
        SettingItemToggle promotionRow = menu.findViewById(R.id.rl_setting_receipt_text);
        // Turning the receipt-text toggle on opens the promotion dialog, found below by its
        // fragment tag.
        AppDriver.click(promotionRow.findViewById(R.id.toggleButton_setting));
        Dialog promotion = ((DialogFragment) AppDriver.waitForFragment(menu, "SettingReceiptPromotionDialog")).getDialog();
        ((EditText) promotion.findViewById(R.id.et_promotion_text)).setText(PROMOTION);
        // The primary button saves the text, so bills printed later carry it.
        AppDriver.click(promotion.findViewById(R.id.btn_button_bar_primary));

        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(activity, "Drinks", "Espresso");
        // Opens payment for the 6.70 cart: 2.50 water plus 4.20 espresso.
        View payment = Selling.pay(activity, "6.70");
        View pay = activity.findViewById(R.id.btn_pay);

        // Cash is taken in steps of 5 Rappen: 20.02 is refused before the drawer opens.
        for (int key : new int[]{R.id.btnNumber_2, R.id.btnNumber_0, R.id.btnNumber_0, R.id.btnNumber_2}) {
            AppDriver.click(payment.findViewById(key));
        }
        // The keys build 20.02, which is not a multiple of 0.05, so the pay tap below must be
        // refused.
        assertEquals("20.02", Selling.text(payment, R.id.tv_payment_money_tool_bar_received_value));
        AppDriver.click(pay);
        // The latest dialog is the one the refused pay tap just showed; its message quotes the
        // amount typed.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals(activity.getString(R.string.dialog_wrong_receive_amount_warning, "20.02"),
                Selling.text(refused.getWindow().getDecorView(), R.id.tv_dialog_message));
        AppDriver.click(refused.findViewById(R.id.btn_button_bar_primary));
        // Null means nothing went to the printer, so the drawer stayed shut.
        assertNull("no drawer opened", Printer.getLastPrintedReceipt());

        // Clear empties the entry; the 20 key then tenders a whole 20.00 note.
        AppDriver.click(payment.findViewById(R.id.btnClear));
        AppDriver.click(payment.findViewById(R.id.btnNumber_20));
        assertEquals("20.00", Selling.text(payment, R.id.tv_payment_money_tool_bar_received_value));
        // Change is received minus due: 20.00 minus 6.70 is 13.30.
        assertEquals("13.30", Selling.text(payment, R.id.tv_payment_money_tool_bar_change_value));
        AppDriver.screenshot(activity, "payment-cash.png");
        AppDriver.click(pay);
        // The drawer opens through the printer; the sale completes when it is closed again.
        Fragment done = AppDriver.waitForFragment(activity, "PaymentCompletedDialog");
        // Only the drawer pulse has been printed at this point; the bill comes when it is asked
        // for below.
        assertEquals("[drawer pulse]\n", Printer.getLastPrintedReceipt());
        AppDriver.screenshot(((DialogFragment) done).getDialog(), "payment-completed.png");

        View printReceipt = ((DialogFragment) done).getDialog().findViewById(R.id.btn_payment_completed_print_receipt);
        AppDriver.click(printReceipt.findViewById(R.id.ll_progress_button));
        // The test waits until the last printout contains the promotion text before reading it as
        // the bill.
        AppDriver.waitFor("the bill", () -> Printer.getLastPrintedReceipt().contains(PROMOTION));
        String bill = Printer.getLastPrintedReceipt();
        // Each check must match a whole trimmed line, so column spacing is matched with " +"
        // rather than fixed widths.
        assertLine(bill, Pattern.quote(AppDriver.STORE));
        assertLine(bill, "Espresso +1 +4\\.20 +4\\.20");
        assertLine(bill, "Mineral water +1 +2\\.50 +2\\.50");
        assertLine(bill, "(?i)" + Pattern.quote(activity.getString(R.string.print_total)) + " +6\\.70");
        // The cash line shows the 6.70 applied to the sale; the 20.00 received and 13.30 change
        // have lines of their own.
        assertLine(bill, label(activity, R.string.printer_receipt_payment_type_cash) + " +6\\.70");
        assertLine(bill, label(activity, R.string.printer_receipt_cash_received) + " +20\\.00");
        assertLine(bill, label(activity, R.string.printer_receipt_cash_change) + " +13\\.30");
        // VAT included: 2.6 % of 2.50 and 8.1 % of 4.20
        assertLine(bill, "2\\.60%.* +2\\.50 +0\\.06");
        assertLine(bill, "8\\.10%.* +4\\.20 +0\\.31");
        // One name a rate: a name longer than its column goes on in the next row, not again whole.
        assertEquals(1, bill.lines().filter(printed -> printed.trim().startsWith("2.60%")).count());
        assertLine(bill, Pattern.quote(PROMOTION));

        // The Room file is opened read-only with plain SQLite, so the stored row is read without
        // going through the app's repositories.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("luz").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor sale = db.rawQuery("SELECT totalGross, receivedMoney, changeMoney FROM TRANSACTION_LOCAL", null)) {
            // One TRANSACTION_LOCAL row for the one completed sale; the refused 20.02 attempt
            // stored nothing.
            assertEquals(1, sale.getCount());
            sale.moveToFirst();
            assertEquals(6.70, sale.getDouble(0), 0.001);
            assertEquals(20.00, sale.getDouble(1), 0.001);
            assertEquals(13.30, sale.getDouble(2), 0.001);
        }
        // The upload job the sale queued is run by hand, as the device's scheduler would run it.
        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the sale on the backend", () -> backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size() > 0);
        JsonArray synced = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray();
        assertEquals(1, synced.size());
        JsonObject sale = synced.get(0).getAsJsonObject();
        assertEquals("SALE", sale.get("transactionType").getAsString());
        assertEquals(6.70, sale.get("totalGross").getAsDouble(), 0.001);
        assertEquals(13.30, sale.get("changeMoney").getAsDouble(), 0.001);
        // The uploaded tax is the sum of the bill's two VAT amounts: 0.06 plus 0.31.
        assertEquals(0.37, sale.get("tax").getAsDouble(), 0.001);
        // The one payment carries the 6.70 applied, not the 20.00 received.
        JsonObject cash = sale.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("CASH", cash.get("paymentType").getAsString());
        assertEquals(6.70, cash.get("amount").getAsDouble(), 0.001);
        assertEquals(2, sale.getAsJsonArray("transactionItems").size());
    }

    @Test
    public void giftCardAndCashSplitLeavesTheCardBalanceOnTheBackendAndOnItsReceipt() throws Exception {
        TransactionActivity activity = Selling.open();
        AppDriver.click(activity.findViewById(R.id.iv_header_hamburger_menu));
        // The printer is set up because the gift-card receipt is printed further on.
        ReceiptPrinterTest.setUpPrinter(AppDriver.startNext(LeftMenuActivity.class));
        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(activity, "Drinks", "Espresso");
        View payment = Selling.pay(activity, "6.70");
        View pay = activity.findViewById(R.id.btn_pay);

        View redeem = redeemScreen(activity, payment, "GC-1000");
        assertEquals("Available: 50.00", Selling.text(redeem, R.id.tv_redeem_available_amount));
        // Clear drops the prefilled amount; 5, 0, 0 then give 5.00.
        AppDriver.click(redeem.findViewById(R.id.btnClear));
        for (int key : new int[]{R.id.btnNumber_5, R.id.btnNumber_0, R.id.btnNumber_0}) {
            AppDriver.click(redeem.findViewById(key));
        }
        assertEquals("5.00", Selling.text(redeem, R.id.tv_redeem_money_bar_redeem_value));
        // Remaining on the card is available minus redeemed: 50.00 minus 5.00 is 45.00.
        assertEquals("45.00", Selling.text(redeem, R.id.tv_redeem_money_bar_remaining_value));
        AppDriver.click(pay);

        AppDriver.waitForFragment(activity, "PaymentFragment");
        // Still due is 6.70 minus the 5.00 redeemed, 1.70.
        assertEquals("1.70", Selling.text(payment, R.id.tv_payment_money_tool_bar_to_pay_value));
        AppDriver.click(payment.findViewById(R.id.btnNumber_10));
        // A 10 note against 1.70 due leaves 8.30 change.
        assertEquals("8.30", Selling.text(payment, R.id.tv_payment_money_tool_bar_change_value));
        AppDriver.screenshot(activity, "payment-split.png");
        AppDriver.click(pay);
        Fragment done = AppDriver.waitForFragment(activity, "PaymentCompletedDialog");
        View printGiftCard = ((DialogFragment) done).getDialog().findViewById(R.id.btn_payment_completed_print_giftcard);
        // The gift-card receipt is printed from the completed dialog, separately from the bill.
        AppDriver.click(printGiftCard.findViewById(R.id.ll_progress_button));
        AppDriver.waitFor("the gift-card receipt", () -> Printer.getLastPrintedReceipt().contains("GC-1000"));
        // Newlines are removed so the label and 45.00 still match when the printout breaks them
        // across lines.
        String receipt = Printer.getLastPrintedReceipt().replace("\n", "");
        assertTrue(receipt, receipt.matches("(?s).*" + label(activity, R.string.receipt_gift_card_remaining) + " *45\\.00.*"));

        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the sale on the backend", () -> backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size() > 0);
        JsonArray payments = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("payments");
        // Payments come in tender order: gift card 5.00 first, then cash 1.70, the amount applied
        // rather than the 10.00 note.
        assertEquals(2, payments.size());
        assertEquals("GIFT_CARD", payments.get(0).getAsJsonObject().get("paymentType").getAsString());
        assertEquals(5.00, payments.get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        assertEquals("CASH", payments.get(1).getAsJsonObject().get("paymentType").getAsString());
        assertEquals(1.70, payments.get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
        JsonObject card = backend.read("tenant-demo/companies/1/gift-cards").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(45.00, card.get("remainingAmount").getAsDouble(), 0.001);
    }

    @Test
    public void redeemingMoreThanIsDueIsRefusedWithAWarning() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");
        View payment = Selling.pay(activity, "4.20");
        View redeem = redeemScreen(activity, payment, "GC-1000");
        // The redeem amount starts at the whole 4.20 due, less than the 50.00 on the card.
        assertEquals("4.20", Selling.text(redeem, R.id.tv_redeem_money_bar_redeem_value));

        // A further digit would take the redeem amount above the 4.20 due.
        AppDriver.click(redeem.findViewById(R.id.btnNumber_9));

        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        String message = Selling.text(warning.getWindow().getDecorView(), R.id.tv_dialog_message);
        // The warning names the 4.20 limit, and the amount entered stays at 4.20.
        assertTrue(message, message.contains("4.20"));
        assertEquals("4.20", Selling.text(redeem, R.id.tv_redeem_money_bar_redeem_value));
    }

    @Test
    public void cardWithoutTerminalIsConfirmedByHandAndStoredAsCredit() throws Exception {
        TransactionActivity activity = Selling.open();
        payCityGuideByVisa(activity);
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("luz").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor paid = db.rawQuery("SELECT paymentType, amount, cardType FROM PAYMENT", null)) {
            // The one PAYMENT row stores the hand-picked card as type CREDIT, with the brand in
            // cardType.
            assertEquals(1, paid.getCount());
            paid.moveToFirst();
            assertEquals("CREDIT", paid.getString(0));
            assertEquals(24.90, paid.getDouble(1), 0.001);
            assertEquals("VISA", paid.getString(2));
        }
    }

    @Test
    public void theReceiptIsSentByEmail() throws Exception {
        TransactionActivity activity = Selling.open();
        DialogFragment completed = payCityGuideByVisa(activity);
        View sendEmail = completed.getDialog().findViewById(R.id.btn_payment_completed_send_email);
        AppDriver.click(sendEmail.findViewById(R.id.ll_progress_button));
        // The e-mail dialog is a child fragment of the completed dialog, so it is looked for in
        // that dialog's child fragment manager and must be resumed before its view is used.
        AppDriver.waitFor("the e-mail dialog", () -> completed.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SendReceiptDialog && f.isResumed()));
        View send = completed.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SendReceiptDialog).findFirst().get().getView();

        ((EditText) send.findViewById(R.id.et_email)).setText("anna@example.com");
        // The primary button sends; success is shown on the response view inside the same dialog.
        AppDriver.click(send.findViewById(R.id.btn_button_bar_primary));

        View answer = send.findViewById(R.id.send_email_response_view);
        // The expected text is the success string formatted with the address entered.
        String sent = activity.getString(R.string.send_receipt_success_message, "anna@example.com");
        AppDriver.waitFor("the answer", () -> sent.equals(Selling.text(answer, R.id.tv_message)));
        // The e-mail waits in Room for its sale; the sale's sync sends both.
        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the receipt e-mail on the backend", () -> backend.read("tenant-demo/companies/1/receipts").isJsonArray());
        JsonObject receipt = backend.read("tenant-demo/companies/1/receipts").getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(receipt.toString(), receipt.toString().contains("anna@example.com"));
        String uuid = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().get(0).getAsJsonObject().get("uuid").getAsString();
        // The receipt's transactionId is the uploaded sale's uuid, which ties the e-mail to its
        // sale.
        assertEquals(uuid, receipt.get("transactionId").getAsString());
    }

    /** City guide 24.90 in the cart, paid with VISA picked by hand and confirmed; returns the completed dialog. */
    private static DialogFragment payCityGuideByVisa(TransactionActivity activity) throws Exception {
        Selling.addArticle(activity, "Books", "City guide");
        View payment = Selling.pay(activity, "24.90");
        View pay = activity.findViewById(R.id.btn_pay);

        // VISA, the first card type of the list
        View visa = Selling.firstRow(payment, R.id.recyclerView_payment_card);
        // Toggling VISA fills the received amount with the whole 24.90 due.
        AppDriver.click(visa.findViewById(R.id.toggleVisa));
        assertEquals("24.90", Selling.text(payment, R.id.tv_payment_money_tool_bar_received_value));
        AppDriver.click(pay);
        // Without a terminal, pay opens a confirmation dialog showing the total instead of
        // completing at once.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("24.90", Selling.text(confirm.getWindow().getDecorView(), R.id.tv_dialog_payment_completion_no_terminal_total_gross));
        AppDriver.click(confirm.findViewById(R.id.btn_button_bar_primary));
        // Confirming completes the sale; the completed dialog is found by its tag and returned.
        return (DialogFragment) AppDriver.waitForFragment(activity, "PaymentCompletedDialog");
    }

    /** The bill has a line (trailing blanks and centring aside) that matches the pattern. */
    private static void assertLine(String bill, String regex) {
        Pattern line = Pattern.compile(regex);
        for (String printed : bill.split("\n")) {
            // Each line is trimmed and must match the whole pattern, since matches is used and not
            // find; the first match ends the check.
            if (line.matcher(printed.trim()).matches()) return;
        }
        // The whole bill goes into the failure message to show what was printed.
        throw new AssertionError("no line /" + regex + "/ in the bill:\n" + bill);
    }

    private static String label(Context context, int id) {
        // Quoted so dots, brackets or other regex characters in a translated label match
        // literally.
        return Pattern.quote(context.getString(id));
    }

    /** Taps the gift card among the tenders and looks the card up by its id; returns the redeem screen. */
    public static View redeemScreen(TransactionActivity activity, View payment, String giftCardId) throws Exception {
        // The gift-card icon opens the search fragment, where the card id is typed and searched.
        AppDriver.click(payment.findViewById(R.id.iv_gift_card));
        View search = AppDriver.waitForFragment(activity, "SearchGiftCardFragment").getView();
        ((EditText) search.findViewById(R.id.et_gift_cards_search)).setText(giftCardId);
        AppDriver.click(search.findViewById(R.id.btn_search_gift_card));
        View redeem = AppDriver.waitForFragment(activity, "EnterRedeemFragment").getView();
        assertEquals("Gift card ID: " + giftCardId, Selling.text(redeem, R.id.tv_redeem_gift_card_id));
        return redeem;
    }

    @Test
    public void theCompletedDialogRebuiltWithoutItsSaleClosesItself() throws Exception {
        // openScreen returns the controller rather than the activity, so the screen can be
        // recreated below.
        ActivityController<TransactionActivity> screen = Selling.openScreen();
        payCityGuideByVisa(screen.get());

        // the system rebuilds the selling screen with the dialog on it, e.g. after a configuration change
        screen.recreate();
        // Idling lets the rebuilt dialog start and close itself before the check.
        AppDriver.idle(5);
        // No PaymentCompletedDialog is left in the rebuilt screen's fragment manager.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("PaymentCompletedDialog"));
    }
}
