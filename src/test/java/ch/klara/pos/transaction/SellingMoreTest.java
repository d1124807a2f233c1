/*
 * Robolectric tests that start the app against a backend started before each test and stopped
 * after it. They sign in, reach the selling screen through Selling, and then sell variants, keep
 * and restore a cart, discount items and totals, park and retrieve sales, take customers and
 * booked appointments into a sale, pick and restock serial numbers, reassign an item's agent and
 * sell gift cards. Results are read back from the cart's labels, from the app's state or, after
 * ScheduledJobs runs the upload jobs, from the JSON the backend stores. Screens started for a
 * result are built by hand, and their answers are handed back through the Robolectric shadow.
 */
package ch.klara.pos.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.authen.LoginActivity;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberActivity;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberActivity;
import ch.klara.pos.screens.transaction.variants.VariantsDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.BackendStandIn;

/**
 * More jobs of the selling screen from the app's start, on the backend stand-in's
 * catalogue: besides mineral water 2.50 (VAT 2.6 %) and espresso 4.20 (VAT 8.1 %), "Drinks" holds
 * "Tea" in two sizes, small at the article's 3.50 and large at its own 4.80, and the service
 * "Coffee tasting" 15.00 (both VAT 8.1 %); "Books" holds the numbered "Art print" 80.00 (VAT 8.1 %)
 * sold with a serial number; the customer Erika Beispiel is synced.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SellingMoreTest {

    /**
     * Tests seed it with put, subscribe and book before opening the app, so the syncs after
     * sign-in read what it holds.
     */
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = AppDriver.startBackend();
    }

    @After
    public void stop() {
        // @After runs whether the test passed or failed, so the backend is always stopped.
        backend.stop();
    }

    @Test
    public void aVariantPickedInItsDialogIsSoldAtItsOwnPrice() throws Exception {
        TransactionActivity activity = Selling.open();

        Selling.addArticle(activity, "Drinks", "Tea");
        // Tea has variants, so adding it opens the variant dialog rather than putting it in the
        // cart.
        Dialog variants = Selling.dialog(VariantsDialog.class);
        View sizes = variants.getWindow().getDecorView();
        // The small size shows the article's 3.50. Finding that row first makes sure the prices
        // are listed before Large is tapped.
        AppDriver.row(sizes, R.id.rv_variants, "CHF 3.50");
        Selling.tap(sizes, R.id.rv_variants, "Large");

        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        // The total is the large size's own 4.80, not the article's 3.50.
        Selling.waitForPay(cart, "Pay 4.80");
        View tea = AppDriver.row(cart, R.id.rv_list_product, "Tea");
        assertEquals("Large", Selling.text(tea, R.id.tv_option_value));
        // 4.80 * 8.1 / 108.1 = 0.36
        assertEquals("VAT 8.10: 0.36", Selling.text(tea, R.id.tv_product_vat_info));
        AppDriver.screenshot(activity, "selling-variant-in-cart.png");
    }

    @Test
    public void theCartIsKeptAsATemporaryCartAndRestoredAfterARestart() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");
        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        // Plus on the espresso row makes two espressos: 2 × 4.20 + 2.50 = 10.90.
        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_plus));
        Selling.waitForPay(cart, "Pay 10.90");

        // the agent logs out; the app is then started again from its launcher
        logOut(activity);
        AppDriver.nextStarted(AuthenticationActivity.class);
        AuthenticationActivity start = AppDriver.startAuthentication();
        View agent = AppDriver.row(AppDriver.waitForFragment(start, "SelectUserFragment").getView(),
                R.id.recyclerView_selectuser_list_user, AppDriver.AGENT);
        // The agent's row on the sign-in list carries the temporary-cart mark because their sale
        // was kept at the logout.
        assertEquals("the agent's kept sale is marked", View.VISIBLE, agent.findViewById(R.id.iv_temporary_indicator).getVisibility());
        AppDriver.selectAgent(start, AppDriver.AGENT);
        AppDriver.typePin(start, AppDriver.AGENT_PIN);
        TransactionActivity again = AppDriver.startNext(TransactionActivity.class);

        View restored = AppDriver.waitForFragment(again, "CartsFragment").getView();
        // The new selling screen shows the same 10.90 as before the logout.
        Selling.waitForPay(restored, "Pay 10.90");
        View espresso = AppDriver.row(restored, R.id.rv_list_product, "Espresso");
        assertEquals("2", Selling.text(espresso, R.id.tv_quantity));
        // Two espressos make 8.40, and 8.40 × 8.1 / 108.1 = 0.63. For the water, 2.50 × 2.6 /
        // 102.6 = 0.06.
        assertEquals("VAT 8.10: 0.63", Selling.text(espresso, R.id.tv_product_vat_info));
        assertEquals("VAT 2.60: 0.06", Selling.text(AppDriver.row(restored, R.id.rv_list_product, "Mineral water 0.5 l"),
                R.id.tv_product_vat_info));
        AppDriver.screenshot(again, "selling-restored-cart.png");
    }

    @Test
    public void discountsOnAnItemAndOnTheTotalLowerTheTotalAndItsVat() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");
        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Button pay = cart.findViewById(R.id.btn_pay);

        // 10 % off the espresso on the discount numpad, digits typed from the right: 10.00
        AppDriver.click(cart.findViewById(R.id.iv_discount));
        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.tv_add_discount));
        View numpad = AppDriver.waitForFragment(activity, "DiscountNumpadFragment").getView();
        // Each key shifts the amount one digit left: 1 gives 0.01, 10 gives 0.10, 100 gives 1.00
        // and 1000 gives 10.00.
        for (int key : new int[]{R.id.btnNumber_1, R.id.btnNumber_0, R.id.btnNumber_0, R.id.btnNumber_0}) {
            AppDriver.click(numpad.findViewById(key));
        }
        AppDriver.click(numpad.findViewById(R.id.btn_numpad_save));

        // 0.42 off, rounded up to the next 0.05: 3.75 with VAT 8.1 % of 0.28
        Selling.waitForPay(cart, "Pay 6.25");
        View espresso = AppDriver.row(cart, R.id.rv_list_product, "Espresso");
        // The label shows the rounded 0.45, so the espresso costs 4.20 − 0.45 = 3.75. Adding the
        // water's 2.50 gives the 6.25 awaited above, and 3.75 × 8.1 / 108.1 = 0.28.
        assertEquals("Discount: 10.00% (0.45)", Selling.text(espresso, R.id.tv_article_discount_value));
        assertEquals("VAT 8.10: 0.28", Selling.text(espresso, R.id.tv_product_vat_info));
        AppDriver.screenshot(activity, "selling-discount.png");

        // 1.00 off the total at the payment: 16 %, spread over the items' VAT
        AppDriver.click(pay);
        View payment = AppDriver.waitForFragment(activity, "PaymentFragment").getView();
        AppDriver.click(payment.findViewById(R.id.tv_payment_tool_bar_add_discount));
        AppDriver.click(payment.findViewById(R.id.iv_payment_tool_bar_btn_discount_absolute));
        // The keys 1, 0, 0, typed from the right, give 1.00, and 1.00 of 6.25 is 16 %.
        for (int key : new int[]{R.id.btnNumber_1, R.id.btnNumber_0, R.id.btnNumber_0}) {
            AppDriver.click(payment.findViewById(key));
        }
        TextView toPay = payment.findViewById(R.id.tv_payment_money_tool_bar_to_pay_value);
        // The amount to pay is 6.25 − 1.00 = 5.25. Waiting for it lets the discount reach the
        // payment screen before the percentage is read.
        AppDriver.waitFor("5.25 to pay", () -> "5.25".contentEquals(toPay.getText()));
        assertEquals("16.00%", Selling.text(payment, R.id.tv_payment_money_tool_bar_discount_amount));
        // 3.15 * 8.1 / 108.1 = 0.24, 2.10 * 2.6 / 102.6 = 0.05
        assertEquals("VAT 8.10: 0.24", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_product_vat_info));
        assertEquals("VAT 2.60: 0.05", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Mineral water 0.5 l"),
                R.id.tv_product_vat_info));
    }

    @Test
    public void aSaleParkedWithANoteIsRetrievedIntoTheCart() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");
        Selling.addArticle(activity, "Drinks", "Mineral water 0.5 l");
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        // The same list is held across the parks and the retrieve, so every count below reads it.
        RecyclerView items = cart.findViewById(R.id.rv_list_product);

        // Espresso and water, 4.20 + 2.50 = 6.70, are parked, and the cart is left empty, as the
        // count shows.
        park(activity, cart, "Table 4, pays later");
        assertEquals(0, items.getAdapter().getItemCount());

        // the next customer's article goes into the emptied cart, and that sale is parked too
        Selling.addArticle(activity, "Drinks", "Espresso");
        Selling.waitForPay(cart, "Pay 4.20");
        // 4.20 × 8.1 / 108.1 = 0.31.
        assertEquals("VAT 8.10: 0.31", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_product_vat_info));
        // A second parked sale gives the retrieve list two rows to choose from.
        park(activity, cart, "Table 7");

        AppDriver.click(cart.findViewById(R.id.iv_edit_cart));
        AppDriver.click(AppDriver.waitForFragment(activity, "EditCartFragment").getView().findViewById(R.id.btn_edit_cart_fragment_retrieve_sale));
        View retrieve = AppDriver.waitForFragment(activity, "RetrieveSaleFragment").getView();
        // Each parked sale shows its own total, and each is found by its note.
        assertEquals("4.20", Selling.text(AppDriver.row(retrieve, R.id.rv_park_sales, "Table 7"), R.id.tv_retrieve_sale_price));
        assertEquals("6.70", Selling.text(AppDriver.row(retrieve, R.id.rv_park_sales, "Table 4, pays later"), R.id.tv_retrieve_sale_price));
        // the newer sale heads the list; the search leaves only the older one in it
        RecyclerView sales = retrieve.findViewById(R.id.rv_park_sales);
        ((EditText) retrieve.findViewById(R.id.et_retrieve_sale_search)).setText("pays later");
        // setText on the search field filters the list. Waiting until one row is left shows the
        // filter has run before the tap.
        AppDriver.waitFor("the search result", () -> sales.getAdapter().getItemCount() == 1);
        Selling.tap(retrieve, R.id.rv_park_sales, "Table 4, pays later");
        AppDriver.screenshot(activity, "selling-retrieve.png");
        AppDriver.click(retrieve.findViewById(R.id.tv_retrieve));
        // The primary button of the dialog that follows confirms taking the parked sale into the
        // cart.
        AppDriver.click(AppDriver.waitForFragment(activity, "EditCartDialogFragment").getView().findViewById(R.id.btn_button_bar_primary));

        // The preview label disappears once the sale is in the cart, which then holds two items
        // for 6.70.
        AppDriver.waitFor("the retrieved sale", () -> !cart.findViewById(R.id.tv_preview_mode_retrieve_sale).isShown());
        Selling.waitForPay(cart, "Pay 6.70");
        assertEquals(2, items.getAdapter().getItemCount());
        // The retrieved espresso has the same VAT it had before its sale was parked.
        assertEquals("VAT 8.10: 0.31", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Espresso"), R.id.tv_product_vat_info));
    }

    @Test
    public void aCustomerPickedAtThePaymentIsTheSalesCustomer() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");
        Selling.waitForPay(AppDriver.waitForFragment(activity, "CartsFragment").getView(), "Pay 4.20");
        AppDriver.click(activity.findViewById(R.id.btn_pay));
        View payment = AppDriver.waitForFragment(activity, "PaymentFragment").getView();

        // the synced customer Erika Beispiel, picked in the customer list and taken into the sale
        AppDriver.click(payment.findViewById(R.id.iv_payment_tool_bar_btn_search_customer));
        CustomerActivity customers = AppDriver.startNext(CustomerActivity.class);
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, "Erika Beispiel"));
        AppDriver.waitFor("the customer overview", () -> customers.findViewById(R.id.cb_overview_select_customer) != null
                && customers.findViewById(R.id.cb_overview_select_customer).isShown());
        AppDriver.click(customers.findViewById(R.id.cb_overview_select_customer));
        // Selecting the customer finishes the customer list, which takes the cashier back to the
        // sale.
        assertTrue("back to the sale", customers.isFinishing());

        AppDriver.waitFor("the customer on the payment", () -> "Erika Beispiel".contentEquals(
                ((TextView) payment.findViewById(R.id.tv_payment_tool_bar_customer_name)).getText()));
        assertEquals("Erika Beispiel", Selling.text(activity.findViewById(R.id.frameLayout_transaction_header), R.id.tv_header_customer_name));
        // 111 is the synced customer's id, the same id the appointment test books under.
        assertEquals(111L, AccountManager.Companion.getInstance().getSelectedCustomer().getCustomerId());
        AppDriver.screenshot(activity, "selling-customer.png");
    }

    @Test
    public void aBookedAppointmentIsSoldFromTheGridWithItsCustomer() throws Exception {
        // the booking widget is subscribed; Erika Beispiel booked a coffee tasting (15.00) in half an hour
        backend.subscribe("tenant-demo", "1", "BOOKING2");
        // Seconds and nanos are cleared, so the HH:mm:ss hours of the appointment end in :00.
        LocalDateTime start = LocalDateTime.now().plusMinutes(30).withSecond(0).withNano(0);
        // For example, at 23:20 the start is 23:50 and the end is 00:20 the next day, so the start
        // moves to the next day's 00:00. At 23:40 the start is 00:10 and the end 00:40, both on
        // the same day, so the start stays.
        if (!start.plusMinutes(30).toLocalDate().equals(start.toLocalDate())) {
            // the booking keeps its day whole: one that would end past midnight starts at midnight
            start = start.toLocalDate().plusDays(1).atStartOfDay();
        }
        // The appointment is booked before the app starts, so the syncs after sign-in can read it.
        backend.book("tenant-demo", "1", appointment(start, "Erika Beispiel", 111, 75));
        TransactionActivity first = Selling.open();
        // the first login's company sync reads the subscription; the booked day comes with the
        // catalogue sync of the next login
        TransactionActivity activity = signInAgain(first);
        // Selling.open ran only the first login's jobs, so the second login's sync jobs are run
        // here.
        ScheduledJobs.runPending();
        View main = AppDriver.waitForFragment(activity, "CategoryMainFragment").getView();
        // The appointment shows in the category grid as a row named after its customer, with the
        // service's name on it.
        View booked = AppDriver.row(main, R.id.recyclerView_category_full_categories, "Erika Beispiel");
        assertEquals("Coffee tasting", Selling.text(booked, R.id.textView_service_count));
        AppDriver.screenshot(activity, "selling-appointment.png");

        // Tapping the appointment puts its service in the cart, at 15.00, and takes over its
        // customer.
        AppDriver.click(booked);
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Selling.waitForPay(cart, "Pay 15.00");
        // 15.00 * 8.1 / 108.1 = 1.12
        assertEquals("VAT 8.10: 1.12", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Coffee tasting"), R.id.tv_product_vat_info));
        // The customer's name reaches the header separately from the item, so it is awaited rather
        // than read at once.
        AppDriver.waitFor("the appointment's customer", () -> "Erika Beispiel".contentEquals(
                ((TextView) activity.findViewById(R.id.tv_header_customer_name)).getText()));
    }

    @Test
    public void aSerialNumberIsPickedWhenAnInventoryArticleIsSold() throws Exception {
        // the inventory widget is subscribed; the numbered art print (80.00) has two serial
        // numbers in the register's storage place
        backend.subscribe("tenant-demo", "1", "INVENTORY");
        TransactionActivity activity = Selling.open();
        // Selling the numbered print starts the take-out screen, which pickSerialNumber builds.
        Selling.addArticle(activity, "Books", "Art print, numbered");

        TakingOutSerialNumberActivity serials = pickSerialNumber("AP-0002");
        // One chip was tapped, so one number is selected.
        assertEquals("1 selected", Selling.text(serials.findViewById(R.id.cv_list_serial_chip), R.id.tv_selected_serial_number));
        AppDriver.screenshot(serials, "selling-serial-number.png");
        // the picked number goes back to the selling screen
        confirmSerialNumbers(activity, serials);

        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Selling.waitForPay(cart, "Pay 80.00");
        assertEquals("1", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Art print, numbered"), R.id.tv_quantity));
        // The cart item is read from the fragment's own list, so the serial numbers it stores can
        // be checked, not just its label.
        CartItem print = ((CartsFragment) AppDriver.waitForFragment(activity, "CartsFragment")).getCartItems().get(0);
        assertEquals(List.of("AP-0002"), print.getSerialNumbers());
    }

    @Test
    public void anItemsSaleAgentIsChangedFromTheAgentList() throws Exception {
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Drinks", "Espresso");
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Selling.waitForPay(cart, "Pay 4.20");

        // the item's agent, the one signed in, shows under the item once its avatar is tapped
        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Espresso").findViewById(R.id.iv_sales_agent_avatar));
        View espresso = AppDriver.row(cart, R.id.rv_list_product, "Espresso");
        assertEquals("Anna Muster", Selling.text(espresso, R.id.tv_sales_agent_name));
        // The row's assign button opens the list of agents.
        AppDriver.click(espresso.findViewById(R.id.iv_assign_sales_agent));
        View agents = AppDriver.waitForFragment(activity, "AssignSaleAgentFragment").getView();
        // Another agent is picked and saved. The cart row is then found by that agent's name and
        // must be the espresso's.
        Selling.tap(agents, R.id.assign_sale_agent_list, "Luca Bianchi");
        AppDriver.screenshot(activity, "selling-assign-agent.png");
        AppDriver.click(agents.findViewById(R.id.assign_sale_agent_save));
        assertEquals("Espresso", Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Luca Bianchi"), R.id.tv_name));

        Selling.payCash(activity);
        AppDriver.waitForFragment(activity, "PaymentCompletedDialog");
        // Only the upload job runs, so the sale reaches the backend without the other sync jobs.
        ScheduledJobs.runPending("SyncTransactionJob");
        // The stored transactions are polled until the upload has added one, which is then read at
        // index 0.
        AppDriver.waitFor("the sale on the backend", () -> backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size() > 0);
        JsonObject sale = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().get(0).getAsJsonObject();
        // the sale stays the signed-in agent's; its item is Luca Bianchi's
        assertEquals(41, sale.get("saleAgentId").getAsLong());
        assertEquals(42, sale.getAsJsonArray("transactionItems").get(0).getAsJsonObject().get("saleAgentId").getAsLong());
    }

    @Test
    public void aGiftCardIsSoldAndIssuedOnTheBackend() throws Exception {
        // The voucher is put on the backend before the app opens, so the catalogue sync brings it
        // into Books.
        addGiftVoucher();
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Books", "Gift voucher");
        // The keys 5, 0, 0, 0, typed from the right, give 50.00, which is both the voucher's
        // amount and the total.
        String cardId = typeVoucherAmount(activity, "Pay 50.00", R.id.btnNumber_5, R.id.btnNumber_0, R.id.btnNumber_0, R.id.btnNumber_0);
        AppDriver.screenshot(activity, "selling-gift-card.png");

        // The issued card's remaining amount is the full 50.00 paid for it.
        assertEquals(50.00, payAndFindCard(activity, cardId).get("remainingAmount").getAsDouble(), 0.001);
    }

    @Test
    public void aGiftVoucherTypedInJoinsTheArticleAlreadyInTheCart() throws Exception {
        addGiftVoucher();
        TransactionActivity activity = Selling.open();
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Selling.addArticle(activity, "Drinks", "Espresso");
        Selling.waitForPay(cart, "Pay 4.20");
        // Goes back from the products to the main grid, so addArticle taps Books there rather than
        // searching the products already listed.
        AppDriver.click(activity.findViewById(R.id.iv_category_small_back));
        Selling.addArticle(activity, "Books", "Gift voucher");
        // The keys 4, 0, 0, 0 give 40.00, and with the espresso the total is 40.00 + 4.20 = 44.20.
        String cardId = typeVoucherAmount(activity, "Pay 44.20", R.id.btnNumber_4, R.id.btnNumber_0, R.id.btnNumber_0, R.id.btnNumber_0);
        // The espresso is still in the cart, so the voucher joined it rather than replacing it.
        AppDriver.row(cart, R.id.rv_list_product, "Espresso");
        AppDriver.screenshot(activity, "selling-gift-card-and-espresso.png");

        // The card holds the 40.00 typed in, not the 44.20 paid.
        assertEquals(40.00, payAndFindCard(activity, cardId).get("remainingAmount").getAsDouble(), 0.001);
        JsonObject sale = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().get(0).getAsJsonObject();
        // The espresso and the voucher are items of one sale.
        assertEquals(2, sale.getAsJsonArray("transactionItems").size());
    }

    @Test
    public void aReturnedArticleIsRestockedAndTheRestockUploaded() throws Exception {
        // the inventory widget is subscribed; the art print AP-0009 was sold before: taken out
        backend.subscribe("tenant-demo", "1", "INVENTORY");
        // The stored serial numbers are read, extended and put back, so the entries already there
        // stay.
        JsonArray serialNumbers = backend.read("tenant-demo/companies/1/serial-numbers").getAsJsonArray();
        // This entry for AP-0009 is already in the TAKE_OUT state, which is why the restock screen
        // offers it below.
        serialNumbers.add(JsonParser.parseString("{\"id\": 76, \"articleId\": 76, \"state\": \"TAKE_OUT\","
                + " \"serialNumbers\": {\"main\": [{\"storagePlaceId\": 31, \"serialNumber\": \"AP-0009\"}], \"other\": []}}"));
        backend.put("tenant-demo/companies/1/serial-numbers", serialNumbers);
        TransactionActivity activity = Selling.open();
        Selling.addArticle(activity, "Books", "Art print, numbered");
        // AP-0001 is taken out for the sale, so the cart first holds the print at 80.00.
        confirmSerialNumbers(activity, pickSerialNumber("AP-0001"));
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Selling.waitForPay(cart, "Pay 80.00");

        // the print comes back: minus takes it from 1 to -1, and the -80.00 is paid back in cash
        AppDriver.click(AppDriver.row(cart, R.id.rv_list_product, "Art print, numbered").findViewById(R.id.iv_subtraction));
        Selling.waitForPay(cart, "Pay -80.00");
        AppDriver.click(activity.findViewById(R.id.btn_pay));
        AppDriver.waitForFragment(activity, "PaymentFragment");
        AppDriver.screenshot(activity, "selling-return-payment.png");
        AppDriver.click(activity.findViewById(R.id.btn_pay));
        // The completed-payment dialog lists the returned print among the items to restock.
        DialogFragment done = (DialogFragment) AppDriver.waitForFragment(activity, "PaymentCompletedDialog");
        View restock = done.getDialog().findViewById(R.id.fl_restock);
        View serialButton = AppDriver.row(restock, R.id.rv_restock_item, "Art print, numbered").findViewById(R.id.button_restock_inventory_serial_number);

        AppDriver.click(serialButton);
        // The restock screen is built from the intent its button started, and the same intent is
        // used below to hand back the result.
        Intent restocking = AppDriver.nextStarted(RestockSerialNumberActivity.class);
        RestockSerialNumberActivity returned = Robolectric.buildActivity(RestockSerialNumberActivity.class, restocking).setup().get();
        View returnedChips = returned.findViewById(R.id.cv_list_serial_chip);
        // Waits until the seeded, taken-out AP-0009 is listed before it is tapped.
        AppDriver.waitFor("the print's taken-out serial number", () -> Selling.withText(returnedChips, "AP-0009") != null);
        Selling.tapText(returnedChips, "AP-0009");
        AppDriver.screenshot(returned, "selling-restock-serial-number.png");
        AppDriver.click(returned.findViewById(R.id.btn_continue));
        // The restock screen was built on its own, so its result code and data are handed to the
        // selling screen by hand, under the intent that started it.
        shadowOf(activity).receiveResult(restocking, shadowOf(returned).getResultCode(), shadowOf(returned).getResultIntent());
        AppDriver.click(done.getDialog().findViewById(R.id.btn_dialog_payment_completed_finish));

        // runPending's count is never below 0, so the comparison only makes every poll run both
        // upload jobs before reading the backend. Jobs scheduled after the finish tap are
        // therefore picked up too.
        AppDriver.waitFor("the restock on the backend", () -> ScheduledJobs.runPending("SyncTransactionJob", "SyncNewInventoryTransactionJob") >= 0
                && backend.read("tenant-demo/companies/1/inventory-transactions").toString().contains("RESTOCK"));
        // The uploaded restock names the returned serial number.
        assertTrue(backend.read("tenant-demo/companies/1/inventory-transactions").toString().contains("AP-0009"));
    }

    /** Parks the cart's sale with the note, through the edit-cart menu. */
    private static void park(TransactionActivity activity, View cart, String note) throws Exception {
        // The steps go through the edit-cart menu, then park, then the confirmation dialog's
        // primary button, then the note screen.
        AppDriver.click(cart.findViewById(R.id.iv_edit_cart));
        AppDriver.click(AppDriver.waitForFragment(activity, "EditCartFragment").getView().findViewById(R.id.btn_edit_cart_fragment_park_sale));
        AppDriver.click(AppDriver.waitForFragment(activity, "EditCartDialogFragment").getView().findViewById(R.id.btn_button_bar_primary));
        View park = AppDriver.waitForFragment(activity, "ParkSaleFragment").getView();
        ((EditText) park.findViewById(R.id.et_park_sale_note_input)).setText(note);
        AppDriver.click(park.findViewById(R.id.btn_button_bar_primary));
        // After parking, the cart shows the success notice and an empty total of 0.00.
        AppDriver.waitFor("the sale parked", () -> cart.findViewById(R.id.ll_park_sale_succeeded).isShown());
        Selling.waitForPay(cart, "Pay 0.00");
    }

    /** Logs the agent out on the selling screen and leaves the PIN screen for the sign-in screen. */
    private static void logOut(TransactionActivity selling) throws Exception {
        // The profile button opens the agent dialog, and its logout button is tapped.
        AppDriver.click(selling.findViewById(R.id.ivSaleAgentProfile));
        AppDriver.click(Selling.dialog(HeaderEditUserDialog.class).findViewById(R.id.btn_header_edit_user_logout));
        AppDriver.startNext(LoginActivity.class).onBackPressed();
    }

    /** Logs the agent out and signs in again on the sign-in screen. */
    private static TransactionActivity signInAgain(TransactionActivity selling) throws Exception {
        logOut(selling);
        // After the logout, the next screen started is the sign-in screen, where the same agent
        // and PIN are entered.
        AuthenticationActivity start = AppDriver.startNext(AuthenticationActivity.class);
        AppDriver.selectAgent(start, AppDriver.AGENT);
        AppDriver.typePin(start, AppDriver.AGENT_PIN);
        return AppDriver.startNext(TransactionActivity.class);
    }

    /** The back office adds a gift voucher to "Books", its amount typed in at the sale. */
    private void addGiftVoucher() {
        // The article has id 77. The price period points to it by articleId, and the price
        // category points to the period by pricePeriodId 87 with a price of 0.
        backend.put("tenant-demo/companies/1/articles", giftVoucher());
        backend.put("tenant-demo/companies/1/prices/pricePeriods", JsonParser.parseString(
                "{\"id\": 87, \"articleId\": 77, \"updateDate\": 0, \"status\": \"NORMAL\"}"));
        backend.put("tenant-demo/companies/1/prices/priceCategories", JsonParser.parseString(
                "{\"id\": 97, \"name\": \"Normal\", \"normalPrice\": true, \"price\": 0, \"pricePeriodId\": 87, \"updateDate\": 0, \"status\": \"NORMAL\"}"));
    }

    /** Types the keys on the price screen the voucher opened and saves; returns the voucher row's gift card id. */
    private static String typeVoucherAmount(TransactionActivity activity, String pay, int... keys) throws Exception {
        // The voucher's price screen is a numpad whose keys, like the discount numpad's, build the
        // amount from the right.
        View price = AppDriver.waitForFragment(activity, "OverwritePriceNumpadFragment").getView();
        for (int key : keys) {
            AppDriver.click(price.findViewById(key));
        }
        AppDriver.click(price.findViewById(R.id.btn_numpad_save));
        View cart = AppDriver.waitForFragment(activity, "CartsFragment").getView();
        Selling.waitForPay(cart, pay);
        // The gift card id shown on the voucher's cart row is what payAndFindCard later matches on
        // the backend.
        return Selling.text(AppDriver.row(cart, R.id.rv_list_product, "Gift voucher"), R.id.tv_gift_card_id);
    }

    /** Pays the cart with a 50 note and returns the gift card with the id once the sale is uploaded. */
    private JsonObject payAndFindCard(TransactionActivity activity, String cardId) throws Exception {
        // A 50 note covers both totals the callers reach, 50.00 and 44.20.
        Selling.payCash(activity, R.id.btnNumber_50);
        AppDriver.waitForFragment(activity, "PaymentCompletedDialog");
        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the sale on the backend", () -> backend.read("tenant-demo/companies/1/transactions").getAsJsonArray().size() > 0);
        JsonObject card = null;
        // Every stored card is compared by giftCardId. The last match wins, and card stays null
        // when none matches.
        for (JsonElement held : backend.read("tenant-demo/companies/1/gift-cards").getAsJsonArray()) {
            if (cardId.equals(held.getAsJsonObject().get("giftCardId").getAsString())) card = held.getAsJsonObject();
        }
        assertTrue("gift card " + cardId + " issued", card != null);
        return card;
    }

    /** A gift card article of "Books" at 0.00, so that its amount is typed in when sold. */
    private static JsonObject giftVoucher() {
        // Id 77 is the articleId that the price period seeded in addGiftVoucher refers to, and the
        // price is 0 like that period's price category.
        return JsonParser.parseString("{\"id\": 77, \"articleNumber\": \"A-077\", \"version\": 1, \"companyId\": \"1\","
                + " \"status\": \"NORMAL\", \"productType\": \"GIFT_CARD\", \"defaultQuantity\": 1, \"enterQuantityManually\": false,"
                + " \"overwritePrice\": true, \"hasVariant\": false, \"nameEN\": \"Gift voucher\", \"unitEN\": \"pcs\","
                + " \"currentPrice\": {\"price\": 0}, \"usePos\": true, \"updateTime\": 0,"
                + " \"articleCategories\": [{\"categoryId\": 62, \"articleId\": 77, \"order\": 3}],"
                + " \"articleVats\": [{\"id\": 77, \"vatType\": \"NORMAL\", \"vatCase\": \"TAXABLE_SUPPLY\", \"vatCode\": \"1\","
                + " \"vatRate\": 1, \"reportingNetTaxRate\": false, \"isExcludeVat\": false}],"
                + " \"filterIds\": [], \"articleSetHeader\": false, \"articleSets\": [], \"hasInventory\": false}").getAsJsonObject();
    }

    /**
     * Builds the take-out screen that selling the numbered print started and, once its serial
     * numbers are listed, taps the given one.
     */
    private static TakingOutSerialNumberActivity pickSerialNumber(String serialNumber) throws Exception {
        // The take-out screen is built from the intent the sale started. confirmSerialNumbers
        // later uses the same intent as the request that the result answers.
        Intent asked = AppDriver.nextStarted(TakingOutSerialNumberActivity.class);
        TakingOutSerialNumberActivity serials = Robolectric.buildActivity(TakingOutSerialNumberActivity.class, asked).setup().get();
        View chips = serials.findViewById(R.id.cv_list_serial_chip);
        // AP-0001 only marks that the list has been filled; whichever number is given is tapped
        // after it.
        AppDriver.waitFor("the print's serial numbers", () -> Selling.withText(chips, "AP-0001") != null);
        Selling.tapText(chips, serialNumber);
        return serials;
    }

    /** Confirms the take-out screen's pick, which closes it, and hands its answer to the selling screen. */
    private static void confirmSerialNumbers(TransactionActivity activity, TakingOutSerialNumberActivity serials) throws Exception {
        AppDriver.click(serials.findViewById(R.id.btn_continue));
        // Continue must have finished the take-out screen before its result is handed over.
        assertTrue(serials.isFinishing());
        // getIntent is the intent the selling screen started, so the result is matched to that
        // request.
        shadowOf(activity).receiveResult(serials.getIntent(), shadowOf(serials).getResultCode(), shadowOf(serials).getResultIntent());
    }

    /** An appointment as the booking widget keeps it: one service of the given article, done by Anna Muster. */
    private static JsonObject appointment(LocalDateTime start, String customer, long customerId, long articleId) {
        // The hours carry seconds. For example, a start of 23:50 gives startHour 23:50:00 and
        // endHour 00:20:00, which is why the appointment test moves late starts to midnight.
        DateTimeFormatter hour = DateTimeFormatter.ofPattern("HH:mm:ss");
        JsonObject resource = new JsonObject();
        resource.addProperty("id", 161);
        resource.addProperty("name", "Anna Muster");
        resource.addProperty("firstName", "Anna");
        resource.addProperty("lastName", "Muster");
        resource.addProperty("mainResource", true);
        resource.addProperty("type", "EMPLOYEE");
        resource.addProperty("email", "anna@example.org");
        JsonObject service = new JsonObject();
        service.addProperty("serviceId", 151);
        service.addProperty("productId", articleId);
        service.add("resources", new JsonArray());
        // The service lists one resource, the employee built above.
        service.getAsJsonArray("resources").add(resource);
        JsonObject appointment = new JsonObject();
        appointment.addProperty("id", 141);
        appointment.addProperty("customerId", customerId);
        appointment.addProperty("customerName", customer);
        // LocalDate.toString gives the ISO form yyyy-MM-dd.
        appointment.addProperty("date", start.toLocalDate().toString());
        appointment.addProperty("startHour", start.format(hour));
        // The end is always 30 minutes after the start.
        appointment.addProperty("endHour", start.plusMinutes(30).format(hour));
        appointment.add("services", new JsonArray());
        appointment.getAsJsonArray("services").add(service);
        return appointment;
    }
}
