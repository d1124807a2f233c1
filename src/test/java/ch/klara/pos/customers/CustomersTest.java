/*
 * Drives the customer screens end to end under Robolectric against the test backend. Each test
 * logs in, runs the scheduled sync jobs and opens CustomerActivity from the selling screen's
 * customer icon. Results are then checked both on screen and in the JSON the backend stores. A
 * fresh backend is started before each test and stopped after it; the stop also clears the printer
 * property that the printing test sets. Shared steps do the fiddly parts: pickPostcode hands
 * PostcodeActivity's result back by hand, waitForValue polls until a lookup returns non-null, and
 * customer and note scan the backend's stored arrays.
 */
package ch.klara.pos.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.domain.model.customer.CustomerSyncStatus;
import ch.klara.pos.printer.ReceiptPrinterTest;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.customercompany.InputFieldCustomerCompanyView;
import ch.klara.pos.screens.customers.updatecustomer.customviews.MyTableRow;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeActivity;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.transaction.ScheduledJobs;
import ch.klara.pos.transaction.Selling;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStandIn;

/**
 * Customers and notes from the app's start: after login the selling screen's customer
 * icon opens CustomerActivity on the customers the app synced from the backend stand-in (the
 * person Erika Beispiel with one note, the company Muster AG).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CustomersTest {

    /**
     * Store paths read back from the backend. Tenant "tenant-demo" and company 1 are the values
     * activation leaves in the app's preferences, as BackendSyncTest asserts.
     */
    private static final String CUSTOMERS = "tenant-demo/companies/1/customers";
    private static final String NOTES = "tenant-demo/companies/1/partner-notes";
    /**
     * The two seeded customers as their list rows show them. They are used both to find rows and
     * to compare whole list contents.
     */
    private static final String PERSON = "Erika Beispiel";
    private static final String COMPANY = "Muster AG";

    /**
     * A new instance per test, assigned in start and stopped in stop.
     */
    private BackendStandIn backend;

    @Before
    public void start() throws Exception {
        // Started before any login so that activation and the app's sync jobs reach it.
        backend = AppDriver.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
        // Removes the printer list the printing test sets, so it cannot carry over into later
        // tests in the same JVM.
        System.clearProperty("epos2.printers");
    }

    @Test
    public void listsSearchesAndFiltersTheSyncedCustomers() throws Exception {
        CustomerActivity customers = openCustomers(AppDriver.loginToTransaction());
        // Locating the person's row first ensures the synced list has been filled before
        // shownNames reads it.
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, PERSON);
        assertEquals("the private tab shows persons", List.of(PERSON), shownNames(customers));
        AppDriver.screenshot(customers, "customers-list.png");

        // A lower-case fragment of the last name must still find the person, so the search matches
        // part of the name regardless of case.
        search(customers, "beisp");
        AppDriver.waitFor("the search by name", () -> shownNames(customers).equals(List.of(PERSON)));
        search(customers, "Nobody");
        AppDriver.waitFor("a search that finds none", () -> shownNames(customers).isEmpty());
        // An empty key restores the unfiltered list.
        search(customers, "");
        AppDriver.waitFor("the whole list again", () -> shownNames(customers).equals(List.of(PERSON)));

        // The two header tabs act as toggles. With private on, tapping company shows both kinds;
        // tapping private then turns persons off, leaving companies only. Later tests repeat this
        // sequence to reach the companies-only view.
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_company_tab));
        AppDriver.waitFor("persons and companies", () -> shownNames(customers).equals(List.of(PERSON, COMPANY)));
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_private_tab));
        AppDriver.waitFor("companies only", () -> shownNames(customers).equals(List.of(COMPANY)));
    }

    @Test
    public void createsAPersonAndACompanyThatReachTheBackend() throws Exception {
        CustomerActivity customers = openCustomers(AppDriver.loginToTransaction());
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, PERSON);
        // With the private tab active, the add button opens the person form rather than the
        // company one.
        AppDriver.click(customers.findViewById(R.id.bt_customer_add_customer));
        View form = AppDriver.waitForFragment(customers, "CreateCustomerPersonFragment").getView();
        EditText firstName = form.findViewById(R.id.et_view_input_field_customer_person_first_name);

        // Saving with an empty first name must set an error on that field instead of saving.
        AppDriver.click(form.findViewById(R.id.bt_view_footer_customer_ok));
        assertNotNull("an empty first name is refused", firstName.getError());
        // Closes the refusal dialog and waits out the footer's tap guard so the next OK tap is
        // taken.
        dismissLatestDialog();

        firstName.setText("Hans");
        type(form, R.id.et_view_input_field_customer_person_last_name, "Neukunde");
        type(form, R.id.et_view_input_field_customer_person_address, "Limmatquai 3");
        // The city is chosen through the postcode picker, so the saved address carries a picked
        // city rather than typed text.
        pickPostcode(customers, form.findViewById(R.id.et_view_input_field_customer_person_postcode_city), "8001", "8001 Zürich (Switzerland)");
        // a new phone row is a Mobile one; the plus adds a second, picked as Office
        TableLayout phones = form.findViewById(R.id.table_layout_view_input_field_customer_person_phone);
        // A new form starts with one phone row whose kind is Mobile.
        assertEquals("Mobile", phoneKind(phones, 0));
        ((MyTableRow) phones.getChildAt(0)).getEtContent().setText("+41 79 111 22 33");
        AppDriver.click(((MyTableRow) phones.getChildAt(0)).getTbAction());
        ((MyTableRow) phones.getChildAt(1)).getSpinnerType().setSelection(1);
        ((MyTableRow) phones.getChildAt(1)).getEtContent().setText("+41 44 111 22 33");
        AppDriver.screenshot(customers, "customers-form.png");
        AppDriver.click(form.findViewById(R.id.bt_view_footer_customer_ok));
        // Polls the backend until a customer whose person object has lastName "Neukunde" appears,
        // and returns it.
        JsonObject person = waitForValue("the new person on the backend", () -> customer("lastName", "Neukunde"));
        assertEquals("Hans", person.getAsJsonObject("person").get("firstName").getAsString());
        // kinds lists the type values in order, so this checks both the order of the rows and how
        // the labels Mobile and Office map to the backend's values.
        assertEquals("[\"MOBILE\",\"OFFICE\"]", kinds(person.getAsJsonObject("person").getAsJsonArray("phoneList")));
        // onlyCity also asserts that exactly one address was sent.
        assertEquals("Zürich", onlyCity(person.getAsJsonObject("person").getAsJsonArray("addressList")));
        // The saved person must also appear in the app's own list.
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, "Hans Neukunde");

        // the company tab with the private one off: the add button creates a company
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_company_tab));
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_private_tab));
        // Finding the company row confirms the companies-only filter is in effect before the add
        // button is tapped.
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, COMPANY);
        AppDriver.click(customers.findViewById(R.id.bt_customer_add_customer));
        // The add button now yields the company form, so form is reassigned to that fragment's
        // view.
        form = AppDriver.waitForFragment(customers, "CreateCustomerCompanyFragment").getView();
        type(form, R.id.et_view_input_field_customer_company_name, "Beispiel GmbH");
        type(form, R.id.et_view_input_field_customer_company_address, "Bundesgasse 8");
        pickPostcode(customers, form.findViewById(R.id.et_view_input_field_customer_company_postcode_city), "3011", "3011 Bern (Switzerland)");
        AppDriver.click(form.findViewById(R.id.bt_view_footer_customer_ok));
        JsonObject company = waitForValue("the new company on the backend", () -> customer("name", "Beispiel GmbH"));
        assertEquals("COMPANY", company.get("customerType").getAsString());
        // A company's addresses sit under "addresses", whereas a person's sit under "addressList".
        assertEquals("Bern", onlyCity(company.getAsJsonObject("company").getAsJsonArray("addresses")));
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, "Beispiel GmbH");

        // the person's phones read back with their kinds in the edit form
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_private_tab));
        // The edit icon is only looked for after tapping the row, since it belongs to the detail
        // view that the tap opens.
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, "Hans Neukunde"));
        AppDriver.click(waitForView(customers, R.id.iv_customer_detail_edit));
        phones = AppDriver.waitForFragment(customers, "EditCustomerPersonFragment").getView()
                .findViewById(R.id.table_layout_view_input_field_customer_person_phone);
        // The second row holds the Office number, so rows come back in the order they were saved.
        assertEquals("+41 44 111 22 33", ((MyTableRow) phones.getChildAt(1)).getEtContent().getText().toString());
        assertEquals(List.of("Mobile", "Office"), List.of(phoneKind(phones, 0), phoneKind(phones, 1)));
    }

    @Test
    public void aSwissCompanyWithAPostcodeTypedByHandIsRefused() throws Exception {
        CustomerActivity customers = openCustomers(AppDriver.loginToTransaction());
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_company_tab));
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_private_tab));
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, COMPANY);
        AppDriver.click(customers.findViewById(R.id.bt_customer_add_customer));
        View form = AppDriver.waitForFragment(customers, "CreateCustomerCompanyFragment").getView();
        // Climbs the parent chain from the country spinner to the enclosing
        // InputFieldCustomerCompanyView, whose country code the wait below reads. This relies on
        // the spinner sitting inside such a view.
        View country = form.findViewById(R.id.spinner_view_input_field_customer_company_country);
        while (!(country instanceof InputFieldCustomerCompanyView)) country = (View) country.getParent();
        InputFieldCustomerCompanyView fields = (InputFieldCustomerCompanyView) country;
        // The postcode rule under test applies to Swiss addresses, so the wait ensures the form's
        // default country is in place before anything is typed.
        AppDriver.waitFor("Switzerland, the new company's country", () -> "CH".equals(fields.getCountryCode()));
        type(form, R.id.et_view_input_field_customer_company_name, "Beispiel GmbH");
        type(form, R.id.et_view_input_field_customer_company_address, "Bundesgasse 8");
        // the postcode typed into the field, with no city picked in the look-up
        type(form, R.id.et_view_input_field_customer_company_postcode_city, "3011");
        AppDriver.click(form.findViewById(R.id.bt_view_footer_customer_ok));

        // The refusal appears as a dialog, and its message must be the Swiss postcode text.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals(customers.getString(R.string.create_customer_invalid_post_code_inside_swiss),
                ((TextView) refused.findViewById(R.id.tv_dialog_message)).getText().toString());
        // Idling first gives any upload time to happen, so an absent customer on the backend
        // really means nothing was sent.
        AppDriver.idle(5);
        assertNull("nothing is sent", customer("name", "Beispiel GmbH"));
    }

    @Test
    public void editsAPersonWithThePostcodeLookUp() throws Exception {
        CustomerActivity customers = openCustomers(AppDriver.loginToTransaction());
        // Tapping the row opens the customer's detail, which holds the edit icon.
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, PERSON));
        AppDriver.click(waitForView(customers, R.id.iv_customer_detail_edit));
        View form = AppDriver.waitForFragment(customers, "EditCustomerPersonFragment").getView();
        EditText lastName = form.findViewById(R.id.et_view_input_field_customer_person_last_name);
        // The edit form comes prefilled with the stored last name.
        assertEquals("Beispiel", lastName.getText().toString());

        lastName.setText("Beispiel-Muster");
        EditText postcode = form.findViewById(R.id.et_view_input_field_customer_person_postcode_city);
        // The field shows postcode and city without the country suffix that the picker's rows
        // carry.
        assertEquals("8001 Zürich", postcode.getText().toString());
        pickPostcode(customers, postcode, "3011", "3011 Bern (Switzerland)");
        // The picked "3011 Bern (Switzerland)" row is written back into the field as "3011 Bern".
        assertEquals("3011 Bern", postcode.getText().toString());
        AppDriver.click(form.findViewById(R.id.bt_view_footer_customer_ok));

        JsonObject edited = waitForValue("the edit on the backend", () -> customer("lastName", "Beispiel-Muster"));
        // The id is still the seeded customer's 111, so the edit updated the existing customer
        // rather than creating one.
        assertEquals(111, edited.get("id").getAsLong());
        assertEquals("Bern", onlyCity(edited.getAsJsonObject("person").getAsJsonArray("addressList")));
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, "Erika Beispiel-Muster");
        // The local Room row for customer 111 must reach the SUCCESS sync status, not just the
        // backend copy.
        AppDriver.waitFor("the edit synced in Room", () -> AppDatabase.getAppDatabase(customers).customerDao().findAll().blockingGet()
                .stream().anyMatch(c -> c.getCustomerId() == 111 && c.getCustomerSyncStatus() == CustomerSyncStatus.SUCCESS));
    }

    @Test
    public void detailShowsContactAndTheCustomersSale() throws Exception {
        // Selling.open yields the selling screen that is reused for the sale and for reopening the
        // customers screen.
        TransactionActivity selling = Selling.open();
        CustomerActivity customers = openCustomers(selling);
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, PERSON));
        // Uses endsWith, so the check accepts any text shown before the name.
        AppDriver.waitFor("the overview", () -> text(customers, R.id.tv_overview_customer_name).endsWith(PERSON));
        ViewGroup contact = customers.findViewById(R.id.ll_customer_contact);
        // The contact block lists the phone first and the e-mail second.
        assertEquals("+41 79 000 00 01", ((TextView) contact.getChildAt(0)).getText().toString());
        assertEquals("erika@example.org", ((TextView) contact.getChildAt(1)).getText().toString());

        // the customer is taken into the sale; an espresso is paid in cash
        AppDriver.click(customers.findViewById(R.id.cb_overview_select_customer));
        assertTrue("back to the sale", customers.isFinishing());
        Selling.addArticle(selling, "Drinks", "Espresso");
        Selling.payCash(selling, R.id.btnNumber_10);
        AppDriver.waitForFragment(selling, "PaymentCompletedDialog");
        // The sale reaches the backend only once SyncTransactionJob runs. The wait then looks for
        // customer 111 in the stored transactions.
        ScheduledJobs.runPending("SyncTransactionJob");
        AppDriver.waitFor("the sale on the backend", () -> backend.read("tenant-demo/companies/1/transactions").toString().contains("\"customerId\":111"));

        // The earlier CustomerActivity has finished, so a new one is opened from the same selling
        // screen.
        CustomerActivity again = openCustomers(selling);
        AppDriver.click(AppDriver.row(again, R.id.recyclerView_customer_list_customer, PERSON));
        AppDriver.click(waitForView(again, R.id.radioButton_customer_detail_transactions));
        // The espresso sale is found by its total, 4.20, which the turnover line must match.
        View sale = AppDriver.row(again, R.id.rv_sale_transactions, "4.20");
        AppDriver.waitFor("the turnover", () -> text(again, R.id.tv_customer_total_turnover).equals("Total turnover: 4.20"));
        AppDriver.screenshot(again, "customers-detail.png");

        // Tapping the sale opens its line items, where the espresso's article total is also 4.20.
        AppDriver.click(sale);
        View item = AppDriver.row(again, R.id.rv_sale_transaction_detail, "Espresso");
        assertEquals("4.20", Selling.text(item, R.id.tv_transaction_detail_article_total));
    }

    @Test
    public void notesAreAddedEditedAndDeletedOnTheBackend() throws Exception {
        CustomerActivity customers = openCustomers(AppDriver.loginToTransaction());
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, PERSON));
        // The seeded note must appear in the detail before any change is made.
        AppDriver.waitFor("the seeded note", () -> text(customers, R.id.tv_note_content).contains("Prefers e-mail receipts"));

        // The detail's primary button opens the add-note dialog, which ShadowDialog reports as the
        // latest dialog.
        AppDriver.click(customers.findViewById(R.id.btn_button_bar_primary));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_note_content)).setText("Call back about the order");
        AppDriver.click(add.findViewById(R.id.btn_button_bar_primary));
        JsonObject added = waitForValue("the new note on the backend", () -> note("Call back about the order"));
        // partnerId 111 ties the new note to the seeded person.
        assertEquals(111, added.get("partnerId").getAsLong());

        // all notes, then the new one opened for editing
        AppDriver.click(customers.findViewById(R.id.tv_all_notes));
        Dialog all = ShadowDialog.getLatestDialog();
        View row = AppDriver.row(all.getWindow().getDecorView(), R.id.rv_all_notes, "Call back about the order");
        assertNotNull(AppDriver.row(all.getWindow().getDecorView(), R.id.rv_all_notes, "Prefers e-mail receipts"));
        AppDriver.screenshot(all, "customers-notes-all.png");
        // Tapping a note's content in that list opens it for editing.
        AppDriver.click(row.findViewById(R.id.tv_note_content));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_note_content)).setText("Call back on Monday");
        AppDriver.click(edit.findViewById(R.id.btn_button_bar_primary));
        JsonObject edited = waitForValue("the edited note on the backend", () -> note("Call back on Monday"));
        // The same id before and after shows the note was updated in place rather than re-created.
        assertEquals(added.get("id"), edited.get("id"));

        AppDriver.click(customers.findViewById(R.id.tv_all_notes));
        all = ShadowDialog.getLatestDialog();
        row = AppDriver.row(all.getWindow().getDecorView(), R.id.rv_all_notes, "Call back on Monday");
        // The delete icon opens a confirmation, and its primary button carries out the deletion.
        AppDriver.click(row.findViewById(R.id.iv_delete));
        Dialog delete = ShadowDialog.getLatestDialog();
        AppDriver.click(delete.findViewById(R.id.btn_button_bar_primary));
        AppDriver.waitFor("the note gone from the backend", () -> note("Call back on Monday") == null);
        // Only the targeted note is removed; the seeded one remains on the backend.
        assertNotNull("the seeded note stays", note("Prefers e-mail receipts"));
    }

    @Test
    public void aCompanysNewNoteIsDatedTodayAndPrintedWithItsName() throws Exception {
        // Target and name joined by a bar; stop clears the property again.
        System.setProperty("epos2.printers", ReceiptPrinterTest.PRINTER_TARGET + "|" + ReceiptPrinterTest.PRINTER_NAME);
        TransactionActivity selling = AppDriver.loginToTransaction();
        AppDriver.click(selling.findViewById(R.id.iv_header_hamburger_menu));
        // The hamburger opens LeftMenuActivity, where setUpPrinter configures the printer;
        // finishing it returns to selling.
        ReceiptPrinterTest.setUpPrinter(AppDriver.startNext(LeftMenuActivity.class)).finish();
        CustomerActivity customers = openCustomers(selling);
        // Only the company tab is toggled, so with private still on the list shows both kinds and
        // the company row can be tapped.
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_company_tab));
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, COMPANY));
        AppDriver.waitFor("the overview", () -> text(customers, R.id.tv_overview_customer_name).equals(COMPANY));

        AppDriver.click(customers.findViewById(R.id.btn_button_bar_primary));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_note_content)).setText("Invoice to the head office");
        AppDriver.screenshot(add, "customers-note-add.png");
        AppDriver.click(add.findViewById(R.id.btn_button_bar_primary));
        AppDriver.waitFor("the new note", () -> text(customers, R.id.tv_note_content).contains("Invoice to the head office"));
        Date today = new Date();
        // The detail shows the note's date with the full month name, in the JVM's default locale.
        assertEquals(new SimpleDateFormat("MMMM d, yyyy").format(today), text(customers, R.id.tv_note_date));
        JsonObject added = waitForValue("the new note on the backend", () -> note("Invoice to the head office"));
        // The backend's noteDate must begin with today's ISO date; the message prints the whole
        // note on failure.
        assertTrue(added.toString(), added.get("noteDate").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(today)));
        AppDriver.screenshot(customers, "customers-company-note.png");

        View print = customers.findViewById(R.id.iv_printer_note);
        // Waits for the print icon to be enabled before tapping it.
        AppDriver.waitFor("the note's printer icon", print::isEnabled);
        AppDriver.click(print);
        // String.valueOf keeps the check from failing while nothing has been printed yet.
        AppDriver.waitFor("the printed note", () -> String.valueOf(Printer.getLastPrintedReceipt()).contains("Invoice to the head office"));
        String receipt = Printer.getLastPrintedReceipt();
        // The receipt must carry both the company's name and today's date in "d. MMM yyyy" form.
        assertTrue(receipt, receipt.contains(COMPANY) && receipt.contains(new SimpleDateFormat("d. MMM yyyy").format(today)));
    }

    // ------------------------------------------------------------------ steps

    /** Syncs as the app does after login (its scheduled jobs) and taps the selling screen's customer icon. */
    private static CustomerActivity openCustomers(TransactionActivity selling) throws Exception {
        // Runs every pending scheduled job, so the customers synced from the backend are stored
        // before the screen opens.
        ScheduledJobs.runPending();
        AppDriver.click(selling.findViewById(R.id.iv_header_customer_avatar));
        // Returns the CustomerActivity started by the icon tap.
        return AppDriver.startNext(CustomerActivity.class);
    }

    /** Opens the header's search box and types the key; the list follows after the search's debounce. */
    private static void search(CustomerActivity customers, String key) throws Exception {
        // The search box is only available after the search icon is tapped.
        AppDriver.click(customers.findViewById(R.id.img_search));
        ((EditText) customers.findViewById(R.id.edt_search_view)).setText(key);
    }

    /** Taps the postcode field, searches the postcode in PostcodeActivity and picks the city it shows. */
    private static void pickPostcode(CustomerActivity customers, View field, String postcode, String shown) throws Exception {
        AppDriver.click(field);
        // Tapping the field asks for PostcodeActivity with a result. Robolectric records that
        // request without launching it, so the picker is built here from the same intent.
        Intent request = shadowOf(customers).getNextStartedActivityForResult().intent;
        assertEquals(PostcodeActivity.class.getName(), request.getComponent().getClassName());
        PostcodeActivity picker = Robolectric.buildActivity(PostcodeActivity.class, request).setup().get();
        // Lets the picker finish its setup before its search view is used.
        AppDriver.idle(2);
        Toolbar toolbar = picker.findViewById(R.id.toolbar_postcode_search_bar);
        // The search view is the action view of the picker toolbar's search menu item.
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        searchView.setQuery(postcode, false);
        // the picker searches once the query has rested for 500 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Picking the row finishes the picker with a result.
        AppDriver.click(AppDriver.row(picker, R.id.recycler_view, shown));
        assertTrue("the picker returns", picker.isFinishing());
        // Hands the picker's result back using the original request, so the customer screen can
        // match it to its request.
        shadowOf(customers).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idles so the form can apply the returned city before the caller reads the field.
        AppDriver.idle(3);
    }

    /** Waits, as AppDriver.waitFor does, until the value is there, and returns it. */
    private static <T> T waitForValue(String what, Supplier<T> value) throws Exception {
        // A lambda cannot assign a local variable, so the list collects the value. The first
        // non-null value found is the one returned.
        List<T> found = new ArrayList<>();
        AppDriver.waitFor(what, () -> {
            T held = value.get();
            if (held != null) found.add(held);
            return held != null;
        });
        return found.get(0);
    }

    /** Closes the error dialog a refused save shows, as the person does before trying again. */
    private static void dismissLatestDialog() throws Exception {
        // Guards against there being no dialog, or one already closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // the footer's buttons take taps again a second after one (ClickGuard)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The customer on the backend stand-in whose person or company has the field with this value. */
    private JsonObject customer(String field, String value) {
        // Scans every stored customer and checks its person object, then its company object, for
        // the field. The first customer matching either is returned. Customers lacking the field,
        // or lacking a person or company object, are skipped. Returns null when none match, which
        // the waits treat as not there yet.
        for (JsonElement e : backend.read(CUSTOMERS).getAsJsonArray()) {
            JsonObject customer = e.getAsJsonObject();
            for (String part : new String[]{"person", "company"}) {
                JsonElement held = customer.get(part);
                if (held != null && held.isJsonObject() && held.getAsJsonObject().has(field)
                        && value.equals(held.getAsJsonObject().get(field).getAsString())) {
                    return customer;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first stored note whose noteContent equals the text exactly, or null when none
     * does.
     */
    private JsonObject note(String content) {
        for (JsonElement e : backend.read(NOTES).getAsJsonArray()) {
            if (content.equals(e.getAsJsonObject().get("noteContent").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Returns the label currently selected in the row's kind spinner, such as "Mobile".
     */
    private static String phoneKind(TableLayout phones, int row) {
        return ((MyTableRow) phones.getChildAt(row)).getSpinnerType().getSelectedItem().toString();
    }

    /**
     * Collects each phone's or e-mail's "type" into a new JSON array in order. For two phones this
     * gives ["MOBILE","OFFICE"], whose string form the tests compare.
     */
    private static String kinds(com.google.gson.JsonArray phones) {
        com.google.gson.JsonArray kinds = new com.google.gson.JsonArray();
        phones.forEach(phone -> kinds.add(phone.getAsJsonObject().get("type")));
        return kinds.toString();
    }

    /**
     * Asserts exactly one address and returns the city name held under its city object.
     */
    private static String onlyCity(com.google.gson.JsonArray addresses) {
        assertEquals(1, addresses.size());
        return addresses.get(0).getAsJsonObject().getAsJsonObject("city").get("cityName27").getAsString();
    }

    /**
     * Waits until the view both exists and is shown, naming it by resource entry in the wait's
     * message.
     */
    private static <V extends View> V waitForView(CustomerActivity activity, int id) throws Exception {
        AppDriver.waitFor("view " + activity.getResources().getResourceEntryName(id),
                () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Returns an empty string while the view is absent, so wait conditions can call it before the
     * screen is built.
     */
    private static String text(CustomerActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The names the customer list shows, top to bottom. */
    private static List<String> shownNames(CustomerActivity customers) {
        RecyclerView list = customers.findViewById(R.id.recyclerView_customer_list_customer);
        // Measures the list 400 px wide and at most 800 px tall, then lays it out so its rows are
        // bound. Only the rows that fit are read, which covers the few seeded customers.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvUserName)).getText().toString());
        }
        return names;
    }

    /**
     * Edits the backend's first stored customer, taken here to be the seeded person, before login
     * so the app syncs the changed types. Saving an unrelated change must send the e-mail and
     * phone back with their original types and values.
     */
    @Test
    public void anEmailAndAPhoneOfTypesTheFormDoesNotKnowAreKeptWhenThePersonIsSaved() throws Exception {
        // the back office gave the person's e-mail and phone types that the form has no entry for
        JsonObject erika = backend.read(CUSTOMERS).getAsJsonArray().get(0).getAsJsonObject();
        erika.getAsJsonObject("person").getAsJsonArray("emailList").get(0).getAsJsonObject().addProperty("type", "BUSINESS");
        erika.getAsJsonObject("person").getAsJsonArray("phoneList").get(0).getAsJsonObject().addProperty("type", "FAX");
        backend.put(CUSTOMERS, erika);
        CustomerActivity customers = openCustomers(AppDriver.loginToTransaction());
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, PERSON));
        AppDriver.click(waitForView(customers, R.id.iv_customer_detail_edit));
        View form = AppDriver.waitForFragment(customers, "EditCustomerPersonFragment").getView();
        type(form, R.id.et_view_input_field_customer_person_last_name, "Beispiel-Muster");
        AppDriver.click(form.findViewById(R.id.bt_view_footer_customer_ok));

        JsonObject person = waitForValue("the edit on the backend", () -> customer("lastName", "Beispiel-Muster")).getAsJsonObject("person");
        assertEquals("[\"BUSINESS\"]", kinds(person.getAsJsonArray("emailList")));
        assertEquals("erika@example.org", person.getAsJsonArray("emailList").get(0).getAsJsonObject().get("emailAddress").getAsString());
        assertEquals("[\"FAX\"]", kinds(person.getAsJsonArray("phoneList")));
        assertEquals("+41 79 000 00 01", person.getAsJsonArray("phoneList").get(0).getAsJsonObject().get("phoneNumber").getAsString());
    }
}
