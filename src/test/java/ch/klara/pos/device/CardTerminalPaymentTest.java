package ch.klara.pos.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalActivity;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.domain.model.param.PaymentTerminalType;
import ch.klara.pos.printer.ReceiptPrinterTest;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.leftmenu.setting.SettingItemToggle;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.screens.leftmenu.settingTerminal.SettingPaymentTerminalActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.transaction.ScheduledJobs;
import ch.klara.pos.transaction.Selling;

import CCVCH.OPI.FlowManager;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sumup.merchant.reader.api.SumUpAPI;
import com.velneria.timapi.TerminalSettings;
import com.velneria.timapi.stub.SixmlTerminalStandIn;

import java.time.Duration;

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
 * Payment terminals from the app's start: the terminal is chosen, connected and saved in
 * the left menu's settings (the Epson stand-in's printer is set up there too), then a sale of
 * mineral water 2.50 and espresso 4.20 (6.70) is paid by card on it from the payment screen. TIM by
 * IP reaches the SIXml stand-in at 127.0.0.1, CCV's OPI stand-in answers at any address (unless
 * told otherwise), SumUp's stand-in answers the app's sign-in and checkout requests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CardTerminalPaymentTest {

    private static final String TERMINAL_IP = "127.0.0.1";
    /**
     * The article names as they appear in the "Drinks" group, where Selling.addArticle looks them
     * up.
     */
    private static final String WATER = "Mineral water 0.5 l";
    private static final String ESPRESSO = "Espresso";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        System.setProperty("epos2.printers", ReceiptPrinterTest.PRINTER_TARGET + "|" + ReceiptPrinterTest.PRINTER_NAME);
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so each one is cleared here, or a decline, a drop or a
        // list of answering terminals would carry into the next test.
        backend.stop();
        System.clearProperty("epos2.printers");
        System.clearProperty(FlowManager.PROPERTY_DECLINE);
        System.clearProperty(FlowManager.PROPERTY_DROP);
        System.clearProperty(FlowManager.PROPERTY_TERMINALS);
        System.clearProperty(SumUpAPI.PROPERTY_DECLINE);
    }

    @Test
    public void timTerminalByIpIsSavedThenACardSaleIsApprovedOneDeclinedAndOneTakenByHand() throws Exception {
        try (SixmlTerminalStandIn terminal = new SixmlTerminalStandIn("30112233", "Klara Shop")) {
            terminal.setCard("MASTERCARD", "5100000000004321", "10/28");
            terminal.start(TerminalSettings.DEFAULT_PORT);
            ActivityController<TransactionActivity> screen = Selling.openScreen();
            TransactionActivity selling = screen.get();
            // The printer is set up first, so the print buttons on the completed screen produce a
            // printout.
            LeftMenuActivity menu = ReceiptPrinterTest.setUpPrinter(openMenu(screen));

            // The steps run inside the terminal setup screen; setUpTerminal delivers the screen's
            // result to the menu once they end.
            setUpTerminal(menu, setup -> {
                AppDriver.screenshot(setup, "terminal-choose.png");
                clickRow(setup, "SIX - Yomani");
                // each control reads what it does; the IP address guide's word shows only with the guide, by IP
                assertEquals("▼", word(setup, R.id.iv_down_spinner));
                assertEquals(setup.getString(R.string.back), word(setup, R.id.iv_back));
                assertEquals(setup.getString(R.string.ok), word(setup, R.id.btn_dialog_setting_terminal_submit));
                assertEquals(setup.getString(R.string.all_delete), word(setup, R.id.iv_numpad_delete));
                assertEquals(setup.getString(R.string.all_info), word(setup, R.id.iv_terminal_setting_ip_address_guide));
                View guideWord = setup.findViewById(R.id.tv_terminal_setting_ip_address_guide_sign);
                // The guide's word is hidden (alpha 0) while the terminal is entered by id, and
                // shown (alpha 1) once the input mode is switched to IP.
                assertEquals(0f, guideWord.getAlpha(), 0f);
                AppDriver.screenshot(setup, "terminal-tim-by-id.png");
                ToggleButton byIp = setup.findViewById(R.id.toggleButton_setting_terminal_input_mode);
                byIp.performClick();
                assertTrue("the address is an IP", byIp.isChecked());
                assertEquals(1f, guideWord.getAlpha(), 0f);
                typeAddress(setup, TERMINAL_IP);
                AppDriver.click(setup.findViewById(R.id.btn_dialog_setting_terminal_submit));
                View progress = setup.findViewById(R.id.pb_setting_select_terminal);
                // The progress bar hides when the terminal has answered; a hidden status line then
                // means the connection gave no error.
                AppDriver.waitFor("the terminal's answer", () -> !progress.isShown());
                assertFalse("the terminal answered", setup.findViewById(R.id.tv_setting_terminal_status).isShown());
                AppDriver.screenshot(setup, "terminal-tim-connected.png");
                // The second tap on submit saves the connected terminal and closes the setup.
                AppDriver.click(setup.findViewById(R.id.btn_dialog_setting_terminal_submit));
            });
            PaymentTerminal saved = PaymentTerminalManager.getInstance().getSavedPaymentTerminal();
            assertEquals(PaymentTerminalType.YOMANI, saved.getType());
            assertTrue(saved.isUsingIpMode());
            assertEquals(TERMINAL_IP, saved.getInputString());
            assertEquals("SIX - Yomani - " + TERMINAL_IP, settingValue(menu));
            backToSales(menu, screen);

            // 2.50 for the water plus 4.20 for the espresso gives the 6.70 due.
            payByCard(selling, "6.70", WATER, ESPRESSO);
            AppDriver.waitForFragment(selling, "PaymentCompletedDialog");
            assertEquals(1, terminal.getCommittedCount());
            String receipt = print(R.id.btn_payment_completed_print_receipt);
            assertTrue(receipt, receipt.contains("MASTERCARD") && receipt.contains("4321"));
            JsonObject card = syncedCardPayment();
            assertEquals("MASTERCARD", card.get("cardType").getAsString());
            assertEquals("4321", card.get("cardNumber").getAsString());
            // The amount is compared as a double with a tolerance of 0.001, so binary rounding of
            // 6.70 does not fail the test.
            assertEquals(6.70, card.get("amount").getAsDouble(), 0.001);

            // The next customer's card allows 1.00 only: the terminal declines, the sale stays open.
            terminal.setCardLimit(100);
            // Finishing the completed dialog starts the next sale in an empty basket.
            AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_payment_completed_finish));
            View payment = payByCard(selling, "6.70", WATER, ESPRESSO);
            Dialog waiting = ShadowDialog.getLatestDialog();
            // The dialog that waits for the card is recognised by its card-loading spinner.
            assertTrue(waiting.findViewById(R.id.pb_dialog_payment_completion_loading_card) != null);
            AppDriver.waitFor("the declined payment", () -> !waiting.isShowing());
            // After the decline the full 6.70 is still due, and the committed count is still 1.
            assertEquals("6.70", Selling.text(payment, R.id.tv_payment_money_tool_bar_to_pay_value));
            assertEquals(1, terminal.getCommittedCount());

            // Another card that is never presented: after 4 s the cashier may stop waiting, which lets the
            // terminal go, and take the card by hand.
            terminal.setCardLimit(Long.MAX_VALUE);
            // With a 60 s delay the card does not arrive during the test, so only the cashier's
            // button ends the wait.
            terminal.setCardDelayMs(60_000);
            AppDriver.click(selling.findViewById(R.id.btn_pay));
            Dialog waitingForCard = ShadowDialog.getLatestDialog();
            View toManual = waitingForCard.findViewById(R.id.btn_dialog_payment_completion_cancel);
            // The button that leads to entering the card by hand is hidden while the wait is
            // shorter than 4 s.
            assertFalse(toManual.isShown());
            // Moves the main looper's clock forward by 4 s with no real wait, which makes the
            // button appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            AppDriver.click(toManual);
            assertFalse(waitingForCard.isShowing());
            Dialog byHand = ShadowDialog.getLatestDialog();
            // The by-hand dialog shows the same 6.70 as the total to be taken.
            assertEquals("6.70", Selling.text(byHand.getWindow().getDecorView(), R.id.tv_dialog_payment_completion_no_terminal_total_gross));
            AppDriver.click(byHand.findViewById(R.id.btn_button_bar_primary));
            AppDriver.waitForFragment(selling, "PaymentCompletedDialog");
            // A payment taken by hand is never sent to the terminal, so the count is still 1.
            assertEquals(1, terminal.getCommittedCount());
        }
    }

    @Test
    public void aTimTerminalThatCannotBeReachedAtThePaymentIsReportedAsAFailedPayment() throws Exception {
        // Here the printer is not set up, since nothing is printed.
        ActivityController<TransactionActivity> screen = Selling.openScreen();
        TransactionActivity selling = screen.get();
        LeftMenuActivity menu = openMenu(screen);
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        try (SixmlTerminalStandIn terminal = new SixmlTerminalStandIn("30112233", "Klara Shop")) {
            terminal.start(TerminalSettings.DEFAULT_PORT);
            setUpTerminal(menu, setup -> {
                clickRow(setup, "SIX - Yomani");
                setup.findViewById(R.id.toggleButton_setting_terminal_input_mode).performClick();
                typeAddress(setup, TERMINAL_IP);
                AppDriver.click(setup.findViewById(R.id.btn_dialog_setting_terminal_submit));
                View progress = setup.findViewById(R.id.pb_setting_select_terminal);
                AppDriver.waitFor("the terminal's answer", () -> !progress.isShown());
                AppDriver.click(setup.findViewById(R.id.btn_dialog_setting_terminal_submit));
            });
        }
        assertEquals("SIX - Yomani - " + TERMINAL_IP, settingValue(menu));
        backToSales(menu, screen);

        // The terminal is switched off by the time of the sale: the cashier is told and may go back to the payment.
        View payment = payByCard(selling, "4.20", ESPRESSO);
        // The same failure message, msg_pay_by_sumup_terminal_dialog_purchased_failed, is expected
        // for TIM here and for SumUp below.
        failedPaymentIsToldAndClosed(selling, payment, "4.20");
    }

    @Test
    public void ccvTerminalIsSavedThenACardSaleIsApprovedAndOneDeclined() throws Exception {
        ActivityController<TransactionActivity> screen = Selling.openScreen();
        TransactionActivity selling = screen.get();
        LeftMenuActivity menu = ReceiptPrinterTest.setUpPrinter(openMenu(screen));

        // The CCV terminal is chosen and connected in the settings.
        setUpCcv(menu);
        PaymentTerminal saved = PaymentTerminalManager.getInstance().getSavedPaymentTerminal();
        assertEquals(PaymentTerminalType.CCV, saved.getType());
        assertEquals("CCV - " + TERMINAL_IP, settingValue(menu));
        backToSales(menu, screen);

        payByCard(selling, "6.70", WATER, ESPRESSO);
        // A CCV payment runs in an activity of its own; startNext builds the activity the app
        // started last so that it runs.
        AppDriver.startNext(CcvTerminalActivity.class);
        AppDriver.waitForFragment(selling, "PaymentCompletedDialog");
        String slip = print(R.id.btn_payment_completed_print_merchant);
        assertTrue(slip, slip.contains("VISA") && slip.contains("1234") && slip.contains("6.70"));
        JsonObject card = syncedCardPayment();
        assertEquals("VISA", card.get("cardType").getAsString());
        assertEquals(6.70, card.get("amount").getAsDouble(), 0.001);
        // A CCV card payment reaches the backend with an authorisation code.
        assertTrue(card.toString(), card.has("authCode"));

        // The next card is declined: the terminal's screen says so and goes back to the payment.
        System.setProperty(FlowManager.PROPERTY_DECLINE, "true");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_payment_completed_finish));
        View payment = payByCard(selling, "4.20", ESPRESSO);
        // The CCV screen starts again for the declined payment, and it shows the failure itself.
        CcvTerminalActivity terminal = AppDriver.startNext(CcvTerminalActivity.class);
        AppDriver.waitFor("the failure", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals(selling.getString(R.string.msg_ccv_payment_failed_failure_code),
                Selling.text(failed.getWindow().getDecorView(), R.id.tv_dialog_message));
        // The secondary button leaves the failure: the terminal screen finishes and the 4.20 is
        // still due.
        AppDriver.click(failed.findViewById(R.id.btn_button_bar_secondary));
        assertTrue(terminal.isFinishing());
        assertEquals("4.20", Selling.text(payment, R.id.tv_payment_money_tool_bar_to_pay_value));
        // The backend still holds only the approved first sale.
        assertEquals(1, backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size());
    }

    @Test
    public void aCcvSaleWhoseConnectionDropsIsSettledFromTheTerminalsLastMessageAndItsTicket() throws Exception {
        ActivityController<TransactionActivity> screen = Selling.openScreen();
        TransactionActivity selling = screen.get();
        LeftMenuActivity menu = openMenu(screen);
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        setUpCcv(menu);
        backToSales(menu, screen);

        // The terminal approves the card, but the connection drops before its answer comes back.
        System.setProperty(FlowManager.PROPERTY_DROP, "true");
        payByCard(selling, "4.20", ESPRESSO);
        CcvTerminalActivity terminal = AppDriver.startNext(CcvTerminalActivity.class);
        // Its last message, repeated, tells of 4.20 paid that no stored sale holds: a new basket for it.
        Dialog notFound = lastPaymentNotFound(terminal);
        AppDriver.screenshot(notFound, "ccv-last-payment-not-found.png");
        AppDriver.click(notFound.findViewById(R.id.btn_button_bar_primary));
        // The primary button reprints the terminal's ticket and ends the CCV screen.
        AppDriver.waitFor("the reprinted ticket", terminal::isFinishing);
        TextView pay = selling.findViewById(R.id.btn_pay);
        // The pay button then offers to rebuild a basket for 4.20, with the amount taken from the
        // terminal's last message.
        AppDriver.waitFor("the new basket", () -> selling.getString(R.string.carts_recreate, "4.20").contentEquals(pay.getText()));
        AppDriver.screenshot(selling, "ccv-recreate-basket.png");

        // The articles sold go into it, and the terminal's ticket is linked to them.
        Selling.addArticle(selling, "Drinks", ESPRESSO);
        AppDriver.click(pay);
        // Paying starts the CCV screen again; it repeats the last message, and its primary button
        // now links the ticket to this basket.
        terminal = AppDriver.startNext(CcvTerminalActivity.class);
        AppDriver.click(lastPaymentNotFound(terminal).findViewById(R.id.btn_button_bar_primary));
        AppDriver.waitForFragment(selling, "PaymentCompletedDialog");
        // The sale holds the card payment as the reprinted ticket tells it (the repeated message names no card).
        JsonObject card = syncedCardPayment();
        assertEquals("VISA", card.get("cardType").getAsString());
        assertEquals(4.20, card.get("amount").getAsDouble(), 0.001);
    }

    /** The CCV screen's dialog that the terminal's last payment (4.20) is in no stored sale. */
    private static Dialog lastPaymentNotFound(CcvTerminalActivity terminal) throws Exception {
        String message = terminal.getString(R.string.reprint_ticket_dialog_transaction_notfound_message, "4.20");
        AppDriver.waitFor("the last payment", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null
                && message.equals(Selling.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_message)));
        return ShadowDialog.getLatestDialog();
    }

    /** In the settings: CCV at the terminal's address, connected and saved. */
    private static void setUpCcv(LeftMenuActivity menu) throws Exception {
        // CCV has no input-mode switch: the address is typed directly and confirmed with the
        // button bar's primary, and a dialog with klara_button then reports a successful
        // connection.
        setUpTerminal(menu, setup -> {
            clickRow(setup, "CCV");
            typeAddress(setup, TERMINAL_IP);
            AppDriver.click(setup.findViewById(R.id.btn_button_bar_primary));
            AppDriver.waitFor("the terminal's answer", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.klara_button) != null);
            Dialog connected = ShadowDialog.getLatestDialog();
            assertEquals(setup.getString(R.string.setting_terminal_ccv_connect_success),
                    Selling.text(connected.getWindow().getDecorView(), R.id.tv_dialog_message));
            AppDriver.click(connected.findViewById(R.id.klara_button));
        });
    }

    /** SumUp signs in through its own screen (the stand-in answers the app's request at once). */
    @Test
    public void sumUpIsSignedInAndSavedThenACardSaleIsApprovedAndOneDeclined() throws Exception {
        ActivityController<TransactionActivity> screen = Selling.openScreen();
        TransactionActivity selling = screen.get();
        LeftMenuActivity menu = ReceiptPrinterTest.setUpPrinter(openMenu(screen));

        setUpTerminal(menu, setup -> {
            clickRow(setup, "Sumup");
            View progress = setup.findViewById(R.id.pb_setting_select_terminal);
            AppDriver.waitFor("SumUp's sign-in", () -> !progress.isShown());
            assertFalse("signed in", setup.findViewById(R.id.tv_setting_terminal_status).isShown());
            AppDriver.click(setup.findViewById(R.id.btn_dialog_setting_terminal_submit));
        });
        assertEquals(PaymentTerminalType.SUMUP, PaymentTerminalManager.getInstance().getSavedPaymentTerminal().getType());
        assertEquals("Sumup", settingValue(menu));
        backToSales(menu, screen);

        payByCard(selling, "6.70", WATER, ESPRESSO);
        AppDriver.waitForFragment(selling, "PaymentCompletedDialog");
        String receipt = print(R.id.btn_payment_completed_print_receipt);
        assertTrue(receipt, receipt.contains("VISA") && receipt.contains("1234"));
        JsonObject card = syncedCardPayment();
        assertEquals("VISA", card.get("cardType").getAsString());
        assertEquals(6.70, card.get("amount").getAsDouble(), 0.001);

        // The next card is declined: the cashier is told and may go back to the payment.
        System.setProperty(SumUpAPI.PROPERTY_DECLINE, "true");
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_payment_completed_finish));
        View payment = payByCard(selling, "4.20", ESPRESSO);
        failedPaymentIsToldAndClosed(selling, payment, "4.20");
        // The declined sale never reaches the backend; only the approved one does.
        assertEquals(1, backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size());
    }

    @Test
    public void aTerminalThatDoesNotAnswerIsRetriedThenSavedAndRemoved() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");
        // Only a terminal elsewhere answers: the one at this address is still switched off.
        System.setProperty(FlowManager.PROPERTY_TERMINALS, "10.0.0.9");

        setUpTerminal(menu, setup -> {
            clickRow(setup, "CCV");
            typeAddress(setup, TERMINAL_IP);
            AppDriver.click(setup.findViewById(R.id.btn_button_bar_primary));
            AppDriver.waitFor("the connection failure", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_error) != null);
            Dialog failed = ShadowDialog.getLatestDialog();
            View failure = failed.getWindow().getDecorView();
            // The error dialog names the address that was tried, with the CCV connection error as
            // its message.
            assertEquals(TERMINAL_IP, Selling.text(failure, R.id.tv_dialog_error));
            assertEquals(setup.getString(R.string.setting_terminal_ccv_connection_error), Selling.text(failure, R.id.tv_dialog_message));
            // A failed connection saves nothing.
            assertNull(PaymentTerminalManager.getInstance().getSavedPaymentTerminal());

            System.clearProperty(FlowManager.PROPERTY_TERMINALS);
            AppDriver.click(failed.findViewById(R.id.btn_button_bar_primary));
            AppDriver.waitFor("the terminal's answer", () -> ShadowDialog.getLatestDialog().findViewById(R.id.klara_button) != null);
            AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.klara_button));
        });
        assertEquals("CCV - " + TERMINAL_IP, settingValue(menu));

        // The switch, once more, removes the terminal after asking.
        SettingItemToggle terminalRow = menu.findViewById(R.id.rl_setting_terminal);
        AppDriver.click(terminalRow.findViewById(R.id.toggleButton_setting));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_button_bar_primary));
        // The removal is checked right after the confirmation, with no wait.
        assertNull(PaymentTerminalManager.getInstance().getSavedPaymentTerminal());
        assertFalse(terminalRow.isChecked());
    }

    @Test
    public void theDeleteKeyLeavesTheAddressAsItIsWhenTheCursorStandsBeforeIt() throws Exception {
        LeftMenuActivity menu = ReceiptPrinterTest.openMenu();
        AppDriver.click(menu.findViewById(R.id.left_menu_setting));
        AppDriver.waitForFragment(menu, "SettingFragment");

        setUpTerminal(menu, setup -> {
            clickRow(setup, "CCV");
            // One digit too many is typed, so the delete key has something to remove.
            typeAddress(setup, TERMINAL_IP + "9");
            // The cashier taps before the first digit and presses delete: there is nothing before the cursor.
            EditText address = setup.findViewById(R.id.et_setting_terminal_show_ip);
            address.setSelection(0);
            // With the cursor at position 0 nothing stands before it, so delete leaves the text as
            // it is.
            AppDriver.click(setup.findViewById(R.id.iv_numpad_delete));
            assertEquals(TERMINAL_IP + "9", address.getText().toString());
            // After the last digit, delete takes that digit.
            address.setSelection(address.length());
            AppDriver.click(setup.findViewById(R.id.iv_numpad_delete));
            // With the cursor at the end, delete removes the extra 9 and leaves the address that
            // answers.
            assertEquals(TERMINAL_IP, address.getText().toString());
            AppDriver.click(setup.findViewById(R.id.btn_button_bar_primary));
            AppDriver.waitFor("the terminal's answer", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.klara_button) != null);
            AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.klara_button));
        });
        assertEquals("CCV - " + TERMINAL_IP, settingValue(menu));
    }

    /** From the selling screen: the menu button opens the left menu, which covers the selling screen. */
    private static LeftMenuActivity openMenu(ActivityController<TransactionActivity> selling) throws Exception {
        // The menu button starts LeftMenuActivity; the selling screen is then paused and stopped,
        // as it would be once covered.
        AppDriver.click(selling.get().findViewById(R.id.iv_header_hamburger_menu));
        LeftMenuActivity menu = AppDriver.startNext(LeftMenuActivity.class);
        selling.pause().stop();
        return menu;
    }

    /** In the settings: the menu button, then Sales, which closes the menu; the selling screen is back. */
    private static void backToSales(LeftMenuActivity menu, ActivityController<TransactionActivity> selling) throws Exception {
        AppDriver.click(menu.findViewById(R.id.btn_hamburger_menu));
        AppDriver.waitForFragment(menu, "LeftMenuFragment");
        AppDriver.click(menu.findViewById(R.id.tv_left_menu_sales));
        // One second of main-looper time lets the menu finish before the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the menu closes", menu.isFinishing());
        // restart and resume bring the selling screen back to the foreground for the next sale.
        selling.restart().resume();
        AppDriver.idle(5);
    }

    /**
     * In the settings: the terminal switch opens the terminal setup, where the steps run until the
     * screen closes; the settings get its result.
     */
    private static void setUpTerminal(LeftMenuActivity menu, Steps steps) throws Exception {
        SettingItemToggle terminalRow = menu.findViewById(R.id.rl_setting_terminal);
        AppDriver.click(terminalRow.findViewById(R.id.toggleButton_setting));
        // Robolectric does not start the next activity, so the request is taken from the menu's
        // shadow and the screen is built from it.
        Intent request = shadowOf(menu).getNextStartedActivityForResult().intent;
        assertEquals(SettingPaymentTerminalActivity.class.getName(), request.getComponent().getClassName());
        ActivityController<SettingPaymentTerminalActivity> screen =
                Robolectric.buildActivity(SettingPaymentTerminalActivity.class, request).setup();
        SettingPaymentTerminalActivity setup = screen.get();
        AppDriver.waitForFragment(setup, "SettingPaymentTerminalFragment");
        // the setup's button bar has OK and Cancel; its optional and third buttons have no text and stay hidden
        View bar = setup.findViewById(R.id.cl_root_klara_button_bar);
        assertFalse(bar.findViewById(R.id.btn_button_bar_optional).isShown());
        assertFalse(bar.findViewById(R.id.btn_button_bar_third).isShown());
        steps.run(setup);
        assertTrue("the terminal setup closes", setup.isFinishing());
        screen.pause().stop().destroy();
        // The result is handed to the menu by hand, with the intent the menu sent, so that the
        // settings row updates.
        shadowOf(menu).receiveResult(request, shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
        AppDriver.idle(5);
    }

    /**
     * Works like Runnable, but it gets the setup activity and may throw checked exceptions, such
     * as those of AppDriver's waits.
     */
    private interface Steps {
        void run(SettingPaymentTerminalActivity setup) throws Exception;
    }

    private static String settingValue(LeftMenuActivity menu) {
        SettingItemToggle terminalRow = menu.findViewById(R.id.rl_setting_terminal);
        // A value is shown only for a saved terminal, so the switch must be on before the text is
        // read.
        assertTrue(terminalRow.isChecked());
        View value = terminalRow.findViewById(R.id.tv_current_setting);
        return ((TextView) value).getText().toString();
    }

    /** The word or sign on a control of the terminal setup: its own text, or the text laid over it. */
    private static String word(Activity setup, int control) {
        // A TextView returns its own text. Otherwise the first shown TextView among the view's
        // children (if it is a group) or its siblings (through its parent) is returned, and null
        // if there is none; for example, an image button with a label laid over it in the same
        // parent returns that label.
        View view = setup.findViewById(control);
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        ViewGroup holder = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof TextView && holder.getChildAt(i).isShown()) {
                return ((TextView) holder.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    private static void clickRow(Activity setup, String terminalName) throws Exception {
        AppDriver.click(AppDriver.row(setup, R.id.rv_select_list_terminals, terminalName));
    }

    /** Types the address on the setup screen's number pad. */
    private static void typeAddress(Activity setup, String address) throws Exception {
        // The key for a digit is found by its value: index 0 is btn_n10, the zero key, and 1 to 9
        // are btn_n1 to btn_n9, so '7' - '0' = 7 picks btn_n7, while a dot uses btn_n11. Only
        // digits and dots may be passed in.
        int[] digits = {R.id.btn_n10, R.id.btn_n1, R.id.btn_n2, R.id.btn_n3, R.id.btn_n4, R.id.btn_n5,
                R.id.btn_n6, R.id.btn_n7, R.id.btn_n8, R.id.btn_n9};
        for (char key : address.toCharArray()) {
            AppDriver.click(setup.findViewById(key == '.' ? R.id.btn_n11 : digits[key - '0']));
        }
    }

    /** Waits for the failed-payment dialog, checks its message, closes it and checks the amount still due. */
    private static void failedPaymentIsToldAndClosed(TransactionActivity selling, View payment, String due) throws Exception {
        // Waits until the latest dialog shows a message view, which is the failure dialog and not
        // the dialog waiting for the card.
        AppDriver.waitFor("the failure", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message) != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals(selling.getString(R.string.msg_pay_by_sumup_terminal_dialog_purchased_failed),
                Selling.text(failed.getWindow().getDecorView(), R.id.tv_dialog_message));
        // The secondary button closes the failure and returns to the payment with the amount still
        // open.
        AppDriver.click(failed.findViewById(R.id.btn_button_bar_secondary));
        assertFalse(failed.isShowing());
        assertEquals(due, Selling.text(payment, R.id.tv_payment_money_tool_bar_to_pay_value));
    }

    /** The articles in the cart, pay, the saved terminal among the tenders (the amount due taken), pay. */
    private static View payByCard(TransactionActivity selling, String total, String... articles) throws Exception {
        for (String article : articles) {
            Selling.addArticle(selling, "Drinks", article);
        }
        View pay = selling.findViewById(R.id.btn_pay);
        AppDriver.click(pay);
        View payment = AppDriver.waitForFragment(selling, "PaymentFragment").getView();
        AppDriver.click(Selling.firstRow(payment, R.id.recyclerView_payment_card).findViewById(R.id.toggleVisa));
        assertEquals(total, Selling.text(payment, R.id.tv_payment_money_tool_bar_received_value));
        AppDriver.click(pay);
        return payment;
    }

    /** A print button of the payment completed screen; the Epson stand-in's printout. */
    private static String print(int button) throws Exception {
        // The wait ends once the last printout differs from the one before the tap; line breaks
        // are removed so that contains checks are not split across lines.
        String before = Printer.getLastPrintedReceipt();
        Dialog completed = ShadowDialog.getLatestDialog();
        // The print button is a compound view; the tap goes to its inner progress button.
        AppDriver.click(completed.findViewById(button).findViewById(R.id.ll_progress_button));
        AppDriver.waitFor("the printout", () -> Printer.getLastPrintedReceipt() != null && !Printer.getLastPrintedReceipt().equals(before));
        return Printer.getLastPrintedReceipt().replace("\n", "");
    }

    /** The sale's sync job runs; the card payment of the one sale at the backend stand-in. */
    private JsonObject syncedCardPayment() throws Exception {
        // The pending sync job runs now instead of waiting for its schedule, and the sale is then
        // awaited at the backend.
        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the sale on the backend",
                () -> backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size() > 0);
        JsonArray sales = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray();
        // Exactly one sale with one payment is expected, and a card payment is sent with the type
        // CREDIT.
        assertEquals(1, sales.size());
        JsonArray payments = sales.get(0).getAsJsonObject().getAsJsonArray("payments");
        assertEquals(1, payments.size());
        JsonObject card = payments.get(0).getAsJsonObject();
        assertEquals("CREDIT", card.get("paymentType").getAsString());
        return card;
    }
}
