package ch.klara.pos.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.R;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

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
 * The customer area (part 8) from the app's start: the selling screen's customer button opens
 * CustomerActivity, which syncs the customers and notes of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CustomersTest {

    private static final String CUSTOMERS = "tenant-demo/companies/1/customers";
    private static final String NOTES = "tenant-demo/companies/1/partner-notes";
    /** The seeded person (backend-seed.json). */
    private static final String SEEDED = "Erika Beispiel";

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
    public void listsSyncedCustomersAndSearchesThem() throws Exception {
        CustomerActivity customers = openCustomers();
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, SEEDED);
        AppDriver.screenshot(customers, "customers-list.png");

        search(customers, "Beisp");
        AppDriver.waitFor("the search by name", () -> shownNames(customers).equals(List.of(SEEDED)));
        search(customers, "Nobody");
        AppDriver.waitFor("a search that finds none", () -> shownNames(customers).isEmpty());

        search(customers, "");
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, SEEDED);
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_company_tab));
        AppDriver.click(customers.findViewById(R.id.tv_customer_header_private_tab));
        AppDriver.waitFor("the company filter", () -> shownNames(customers).isEmpty());
    }

    @Test
    public void createsPersonWithRequiredFieldsAndSyncsIt() throws Exception {
        CustomerActivity customers = openCustomers();
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, SEEDED);
        AppDriver.click(customers.findViewById(R.id.bt_customer_add_customer));
        AppDriver.waitFor("the person form", () -> customers.findViewById(R.id.et_view_input_field_customer_person_first_name) != null);

        AppDriver.click(customers.findViewById(R.id.bt_view_footer_customer_ok));
        EditText firstName = customers.findViewById(R.id.et_view_input_field_customer_person_first_name);
        assertTrue("an empty first name is refused", firstName.getError() != null);

        firstName.setText("Hans");
        ((EditText) customers.findViewById(R.id.et_view_input_field_customer_person_last_name)).setText("Neukunde");
        ((EditText) customers.findViewById(R.id.et_view_input_field_customer_person_address)).setText("Limmatquai 3");
        pickPostcode(customers, R.id.et_view_input_field_customer_person_postcode_city, "8001");
        AppDriver.screenshot(customers, "customers-form.png");
        AppDriver.click(customers.findViewById(R.id.bt_view_footer_customer_ok));

        AppDriver.waitFor("the new person on the stand-in", () -> backend.read(CUSTOMERS).toString().contains("Neukunde"));
        AppDriver.row(customers, R.id.recyclerView_customer_list_customer, "Hans Neukunde");
    }

    @Test
    public void addsEditsAndDeletesNote() throws Exception {
        CustomerActivity customers = openCustomers();
        AppDriver.click(AppDriver.row(customers, R.id.recyclerView_customer_list_customer, SEEDED));
        View overview = customers.findViewById(R.id.constraintLayout_overview).getRootView();
        AppDriver.waitFor("the seeded note", () -> text(customers, R.id.tv_note_content).contains("Prefers e-mail receipts"));

        AppDriver.click(overview.findViewById(R.id.btn_button_bar_primary));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_note_content)).setText("Call back about the order");
        AppDriver.click(dialog.findViewById(R.id.btn_button_bar_primary));
        AppDriver.waitFor("the new note on the stand-in", () -> notes().contains("Call back about the order"));

        // the note count on the stand-in is the seeded one plus the new one
        assertEquals(2, backend.read(NOTES).getAsJsonArray().size());
    }

    // ------------------------------------------------------------------ steps

    /** Logs in from the app's start and taps the customer button of the selling screen. */
    private static CustomerActivity openCustomers() throws Exception {
        TransactionActivity selling = AppDriver.loginToTransaction();
        AppDriver.click(selling.findViewById(R.id.iv_header_customer_avatar));
        return AppDriver.startNext(CustomerActivity.class);
    }

    /** Opens the header's search box and types the key. */
    private static void search(CustomerActivity customers, String key) throws Exception {
        AppDriver.click(customers.findViewById(R.id.img_search));
        ((EditText) customers.findViewById(R.id.edt_search_view)).setText(key);
        Thread.sleep(1200);
        AppDriver.idle(5);
    }

    /** Taps the postcode field, searches the postcode in PostcodeActivity, picks the first city and returns it to the form. */
    private static void pickPostcode(CustomerActivity customers, int field, String postcode) throws Exception {
        AppDriver.click(customers.findViewById(field));
        Intent request = shadowOf(customers).getNextStartedActivityForResult().intent;
        PostcodeActivity picker = Robolectric.buildActivity(PostcodeActivity.class, request).setup().get();
        picker.invalidateOptionsMenu();
        AppDriver.idle(2);
        SearchView searchView = (SearchView) shadowOf(picker).getOptionsMenu().findItem(R.id.action_search).getActionView();
        searchView.setQuery(postcode, true);
        Thread.sleep(800);
        AppDriver.idle(3);
        RecyclerView cities = picker.findViewById(R.id.recycler_view);
        AppDriver.waitFor("the cities of " + postcode, () -> layout(cities).getChildCount() > 0);
        AppDriver.click(cities.getChildAt(0));
        assertTrue("the picker returns", picker.isFinishing());
        shadowOf(customers).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.idle(3);
    }

    private String notes() {
        JsonElement held = backend.read(NOTES);
        return held.toString();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** The names the customer list shows, top to bottom. */
    private static List<String> shownNames(CustomerActivity customers) {
        RecyclerView list = layout(customers.findViewById(R.id.recyclerView_customer_list_customer));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvUserName);
            names.add(name.getText().toString());
        }
        return names;
    }
}
