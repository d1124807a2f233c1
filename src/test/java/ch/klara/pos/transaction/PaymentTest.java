package ch.klara.pos.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.printer.PrinterProxy;
import ch.klara.pos.common.printer.device.PrinterInformation;
import ch.klara.pos.screens.transaction.TransactionActivity;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
 * Payment and completion (issue 10) from the app's start: a cart of mineral water 2.50 and
 * espresso 4.20 (total 6.70) from the backend stand-in's catalogue is tendered at the pay button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class PaymentTest {

    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppDriver.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void cashWithChangeIsStoredSyncedAndPrinted() throws Exception {
        TransactionActivity activity = Selling.open();
        // the shop's receipt printer, as the printer settings leave it: an Epson on the local network
        PrinterInformationManager.getInstance().savePrinter(new PrinterInformation("TM-m30", "TCP:127.0.0.1"));
        PrinterProxy.getInstance().initConnection();
        // the tablet's Bluetooth is on, as the app asks before it drives the printer
        org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(activity, "Drinks", "Espresso");
        View pay = activity.findViewById(R.id.btn_pay);
        AppDriver.click(pay);

        View payment = AppDriver.waitForFragment(activity, "PaymentFragment").getView();
        AppDriver.click(payment.findViewById(R.id.btnNumber_20));
        assertEquals("20.00", Selling.text(payment, R.id.tv_payment_money_tool_bar_received_value));
        assertEquals("13.30", Selling.text(payment, R.id.tv_payment_money_tool_bar_change_value));
        AppDriver.screenshot(activity, "payment-cash.png");
        AppDriver.click(pay);
        AppDriver.idle(20);
        // the drawer opens through the printer; the sale completes when it is closed again
        AppDriver.waitFor("the payment completed screen", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_payment_completed_print_receipt) != null);

        Dialog completed = ShadowDialog.getLatestDialog();
        assertTrue(completed.isShowing());
        View printReceipt = completed.findViewById(R.id.btn_payment_completed_print_receipt);
        AppDriver.click(printReceipt.findViewById(R.id.ll_progress_button));
        AppDriver.waitFor("the receipt", () -> Printer.getLastPrintedReceipt() != null);
        String receipt = Printer.getLastPrintedReceipt();
        assertTrue(receipt, receipt.contains("Laden Bahnhofstrasse"));
        assertTrue(receipt, receipt.contains("Espresso") && receipt.contains("Mineral water"));
        assertTrue(receipt, receipt.matches("(?s).*\\s6\\.70\\s.*\\s20\\.00\\s.*\\s13\\.30\\s.*"));

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("luz").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor sale = db.rawQuery("SELECT totalGross, receivedMoney, changeMoney FROM TRANSACTION_LOCAL", null)) {
            assertEquals(1, sale.getCount());
            sale.moveToFirst();
            assertEquals(6.70, sale.getDouble(0), 0.001);
            assertEquals(20.00, sale.getDouble(1), 0.001);
            assertEquals(13.30, sale.getDouble(2), 0.001);
        }
        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the sale on the backend", () -> backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size() > 0);
        JsonArray synced = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray();
        assertEquals(1, synced.size());
        JsonObject sale = synced.get(0).getAsJsonObject();
        assertEquals("SALE", sale.get("transactionType").getAsString());
        assertEquals(6.70, sale.get("totalGross").getAsDouble(), 0.001);
        assertEquals(13.30, sale.get("changeMoney").getAsDouble(), 0.001);
        assertEquals(0.37, sale.get("tax").getAsDouble(), 0.001);
        JsonObject cash = sale.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("CASH", cash.get("paymentType").getAsString());
        assertEquals(6.70, cash.get("amount").getAsDouble(), 0.001);
        assertEquals(2, sale.getAsJsonArray("transactionItems").size());
    }

    @Test
    public void giftCardAndCashSplitLeavesTheCardBalanceOnTheBackend() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        Selling.addArticle(activity, "Drinks", "Espresso");
        View pay = activity.findViewById(R.id.btn_pay);
        AppDriver.click(pay);
        View payment = AppDriver.waitForFragment(activity, "PaymentFragment").getView();

        View redeem = redeemScreen(activity, payment, "GC-1000");
        assertEquals("Available: 50.00", Selling.text(redeem, R.id.tv_redeem_available_amount));
        AppDriver.click(redeem.findViewById(R.id.btnClear));
        for (int key : new int[]{R.id.btnNumber_5, R.id.btnNumber_0, R.id.btnNumber_0}) {
            AppDriver.click(redeem.findViewById(key));
        }
        assertEquals("5.00", Selling.text(redeem, R.id.tv_redeem_money_bar_redeem_value));
        assertEquals("45.00", Selling.text(redeem, R.id.tv_redeem_money_bar_remaining_value));
        AppDriver.click(pay);

        AppDriver.waitForFragment(activity, "PaymentFragment");
        assertEquals("1.70", Selling.text(payment, R.id.tv_payment_money_tool_bar_to_pay_value));
        AppDriver.click(payment.findViewById(R.id.btnNumber_10));
        assertEquals("8.30", Selling.text(payment, R.id.tv_payment_money_tool_bar_change_value));
        AppDriver.screenshot(activity, "payment-split.png");
        AppDriver.click(pay);
        AppDriver.waitForFragment(activity, "PaymentCompletedDialog");

        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the sale on the backend", () -> backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size() > 0);
        JsonArray payments = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("payments");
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
        AppDriver.click(activity.findViewById(R.id.btn_pay));
        View payment = AppDriver.waitForFragment(activity, "PaymentFragment").getView();
        View redeem = redeemScreen(activity, payment, "GC-1000");
        assertEquals("4.20", Selling.text(redeem, R.id.tv_redeem_money_bar_redeem_value));

        AppDriver.click(redeem.findViewById(R.id.btnNumber_9));

        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        String message = Selling.text(warning.getWindow().getDecorView(), R.id.tv_dialog_message);
        assertTrue(message, message.contains("4.20"));
        assertEquals("4.20", Selling.text(redeem, R.id.tv_redeem_money_bar_redeem_value));
    }

    @Test
    public void cardWithoutTerminalIsConfirmedByHandAndStoredAsCredit() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Books", "City guide");
        View pay = activity.findViewById(R.id.btn_pay);
        AppDriver.click(pay);
        View payment = AppDriver.waitForFragment(activity, "PaymentFragment").getView();

        // VISA, the first card type of the list
        View visa = Selling.firstRow(payment, R.id.recyclerView_payment_card);
        AppDriver.click(visa.findViewById(R.id.toggleVisa));
        assertEquals("24.90", Selling.text(payment, R.id.tv_payment_money_tool_bar_received_value));
        AppDriver.click(pay);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("24.90", Selling.text(confirm.getWindow().getDecorView(), R.id.tv_dialog_payment_completion_no_terminal_total_gross));
        AppDriver.click(confirm.findViewById(R.id.btn_button_bar_primary));
        AppDriver.waitForFragment(activity, "PaymentCompletedDialog");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("luz").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor paid = db.rawQuery("SELECT paymentType, amount, cardType FROM PAYMENT", null)) {
            assertEquals(1, paid.getCount());
            paid.moveToFirst();
            assertEquals("CREDIT", paid.getString(0));
            assertEquals(24.90, paid.getDouble(1), 0.001);
            assertEquals("VISA", paid.getString(2));
        }
    }

    /** Taps the gift card among the tenders and looks the card up by its id; returns the redeem screen. */
    private static View redeemScreen(TransactionActivity activity, View payment, String giftCardId) throws Exception {
        AppDriver.click(payment.findViewById(R.id.iv_gift_card));
        View search = AppDriver.waitForFragment(activity, "SearchGiftCardFragment").getView();
        ((EditText) search.findViewById(R.id.et_gift_cards_search)).setText(giftCardId);
        AppDriver.click(search.findViewById(R.id.btn_search_gift_card));
        View redeem = AppDriver.waitForFragment(activity, "EnterRedeemFragment").getView();
        assertEquals("Gift card ID: " + giftCardId, Selling.text(redeem, R.id.tv_redeem_gift_card_id));
        return redeem;
    }
}
