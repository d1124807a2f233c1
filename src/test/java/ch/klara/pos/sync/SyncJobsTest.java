package ch.klara.pos.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import ch.klara.pos.AppDriver;
import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.jobservices.SyncDataMax3TimesPerDayJob;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.network.ConnectionStatusManager;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.resync.ReSyncPreferences;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.authen.authentication.AuthenticationActivity;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.transaction.ScheduledJobs;
import ch.klara.pos.transaction.Selling;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.backend.BackendStandIn;

/**
 * The background sync jobs from the app's start: the android-job jobs that login and the
 * selling screen schedule, run as the device's scheduler runs them, against the backend stand-in;
 * the re-sync of failed items at the PIN screen; the upgrade receiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class SyncJobsTest {

    private static final String COMPANY = "tenant-demo/companies/1/";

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
    public void loginAndSellingScreenJobsBringTheBackendsChanges() throws Exception {
        // the back office renamed the customer before the device's first sync of the day
        JsonObject erika = item("customers", 0);
        erika.getAsJsonObject("person").addProperty("lastName", "Muster-Beispiel");
        backend.put(COMPANY + "customers", erika);
        Selling.open();
        AppDriver.waitFor("the changed customer", () -> lastName(111).equals("Muster-Beispiel"));

        // after the first sync the back office adds orange juice 3.80 to the drinks, under ids the seed does not use
        JsonObject juice = item("articles", 1);
        juice.addProperty("id", 79);
        juice.addProperty("nameEN", "Orange juice");
        juice.addProperty("barcode", "7610000000079");
        juice.getAsJsonArray("articleCategories").get(0).getAsJsonObject().addProperty("articleId", 79);
        backend.put(COMPANY + "articles", juice);
        JsonObject period = item("prices/pricePeriods", 1);
        period.addProperty("id", 89);
        period.addProperty("articleId", 79);
        backend.put(COMPANY + "prices/pricePeriods", period);
        JsonObject price = item("prices/priceCategories", 1);
        price.addProperty("id", 99);
        price.addProperty("pricePeriodId", 89);
        price.addProperty("price", 3.80);
        backend.put(COMPANY + "prices/priceCategories", price);

        // the next login: the selling screen's article job brings it onto the screen
        TransactionActivity selling = logInAgain();
        ScheduledJobs.runPending();
        AppDriver.waitFor("the juice with its price", () -> core().productRepo().searchArticles("7610000000079", "CHF")
                .onErrorReturnItem(new java.util.ArrayList<>()).blockingFirst().stream().anyMatch(product -> product.getPrice() != null));
        Selling.addArticle(selling, "Drinks", "Orange juice");
        View cart = AppDriver.waitForFragment(selling, "CartsFragment").getView();
        assertEquals("Pay 3.80", ((TextView) cart.findViewById(R.id.btn_pay)).getText().toString());
    }

    @Test
    public void aSaleMadeOfflineIsUploadedWhenTheNetworkIsBack() throws Exception {
        TransactionActivity selling = Selling.open();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        wifi(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI,
                0, false, NetworkInfo.State.DISCONNECTED), WifiManager.WIFI_STATE_DISABLED);

        Selling.addArticle(selling, "Drinks", "Espresso");
        payCash(selling);
        AppDriver.waitFor("the sale's upload job", () -> ScheduledJobs.runPending("SyncTransactionJob") > 0);
        AppDriver.waitFor("the upload to fail", () -> Boolean.FALSE.equals(ConnectionStatusManager.getInstance().getManager().getValue()));
        assertTrue(core().cartRepo().checkIfExistLocalTransaction().blockingFirst());
        assertEquals(0, sales().size());

        wifi(online, WifiManager.WIFI_STATE_ENABLED);
        AppDriver.waitFor("the upload job of the network's return", () -> ScheduledJobs.runPending("SyncTransactionJob") > 0);
        AppDriver.waitFor("the sale on the backend", () -> sales().size() == 1);
        assertEquals(4.20, sales().get(0).getAsJsonObject().get("totalGross").getAsDouble(), 0.001);
        AppDriver.waitFor("the local sale to go", () -> !core().cartRepo().checkIfExistLocalTransaction().blockingFirst());
    }

    @Test
    public void aFailedCustomerIsReSyncedTheNextDayAfterTheServerChanged() throws Exception {
        // the backend could not deliver this customer at the first sync
        JsonObject hans = item("customers", 0);
        hans.addProperty("id", 113);
        hans.addProperty("uuid", "5b0c2f7e-0000-4000-8000-000000000113");
        hans.getAsJsonObject("person").addProperty("firstName", "Hans");
        hans.addProperty("status", "FAILED");
        backend.put(COMPANY + "customers", hans);
        Selling.open();
        AppDriver.waitFor("the failed customer recorded", () -> core().reSyncRepository().getSyncFails().blockingFirst().containsKey("CUSTOMER"));
        assertFalse(hasCustomer(113));

        // the server is updated and delivers it; the next day the PIN screen re-syncs it
        hans.addProperty("status", "NORMAL");
        backend.put(COMPANY + "customers", hans);
        backend.put(COMPANY + "version/release-tag", new JsonPrimitive("1.0.1"));
        new ReSyncPreferences(core().getSharedPreferences())
                .setSyncTime(DateTimestampUtils.getCurrentDay() - TimeUnit.DAYS.toMillis(1));
        AppDriver.selectAgent(AppDriver.startAuthentication(), AppDriver.AGENT);
        AppDriver.waitFor("the re-synced customer", () -> hasCustomer(113));
        assertTrue(core().reSyncRepository().getSyncFails().blockingFirst().isEmpty());
    }

    @Test
    public void dataOfTheDayIsSyncedAtMostThreeTimes() throws Exception {
        Selling.open();
        // the PIN screen shown a second, third and fourth time that day schedules the job each time
        for (int login = 2; login <= 4; login++) {
            AuthenticationActivity authentication = AppDriver.startAuthentication();
            AppDriver.selectAgent(authentication, AppDriver.AGENT);
            AppDriver.waitForFragment(authentication, "LoginFragment");
            assertEquals(1, ScheduledJobs.runPending(SyncDataMax3TimesPerDayJob.TAG));
        }
        assertEquals(3, SyncDataMax3TimesPerDayJob.getCountTimes());
    }

    @Test
    public void anUpdateRecomputesTheForceUpgradeFlagFromRemoteConfig() throws Exception {
        AppDriver.loginToTransaction();
        // an earlier version was below the minimum then; Remote Config now asks for none
        PreferencesUtil.getInstance().setBooleanValue("KEY_FORCE_UPGRADE", true);

        app().sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app().getPackageName()));
        AppDriver.idle(5);

        assertFalse(PreferencesUtil.getInstance().getBooleanValue("KEY_FORCE_UPGRADE", true));
    }

    /** From the app's start again (device set up): the agent and PIN, up to the selling screen. */
    private static TransactionActivity logInAgain() throws Exception {
        AuthenticationActivity authentication = AppDriver.startAuthentication();
        AppDriver.selectAgent(authentication, AppDriver.AGENT);
        AppDriver.typePin(authentication, AppDriver.AGENT_PIN);
        TransactionActivity selling = Robolectric.buildActivity(TransactionActivity.class,
                AppDriver.nextStarted(TransactionActivity.class)).setup().get();
        AppDriver.idle(5);
        return selling;
    }

    /** Pays the cart in cash with a 20 note at the pay button. */
    private static void payCash(TransactionActivity selling) throws Exception {
        Selling.payCash(selling);
        AppDriver.waitFor("the sale stored on the tablet", () -> core().cartRepo().checkIfExistLocalTransaction().blockingFirst());
    }

    /** The tablet's Wi-Fi as the system reports it: the active network, then the state broadcast. */
    private static void wifi(NetworkInfo network, int state) throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        app().sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        AppDriver.idle(5);
    }

    /** A copy of the n-th item the stand-in holds under the company's path. */
    private JsonObject item(String path, int n) {
        return backend.read(COMPANY + path).getAsJsonArray().get(n).getAsJsonObject();
    }

    private JsonArray sales() {
        return backend.read(COMPANY + "transactions").getAsJsonArray();
    }

    private static String lastName(long customerId) {
        return core().customerRepo().getLocalCustomers().blockingFirst().stream()
                .filter(c -> c.getCustomerId() == customerId).map(Customer::getLastName).findFirst().orElse("");
    }

    private static boolean hasCustomer(long customerId) {
        return core().customerRepo().getLocalCustomers().blockingFirst().stream().anyMatch(c -> c.getCustomerId() == customerId);
    }

    private static LuzposApplication app() {
        return (LuzposApplication) RuntimeEnvironment.getApplication();
    }

    private static CoreComponent core() {
        return app().provideCoreComponent();
    }

    @Test
    public void aFailedVariantPriceIsReSyncedAsAVariantPrice() throws Exception {
        // the backend could not deliver this variant price at the first sync
        JsonObject teaPrice = item("prices/variants", 0);
        teaPrice.addProperty("id", 502);
        teaPrice.addProperty("variantId", 201);
        teaPrice.addProperty("status", "FAILED");
        backend.put(COMPANY + "prices/variants", teaPrice);
        Selling.open();
        AppDriver.waitFor("the failed variant price recorded", () -> core().reSyncRepository().getSyncFails().blockingFirst()
                .getOrDefault("VARIANT_PRICE_CATEGORY", java.util.List.of()).contains(502L));

        // the server is updated and delivers it; the next day the PIN screen re-syncs it as a variant price
        teaPrice.addProperty("status", "NORMAL");
        backend.put(COMPANY + "prices/variants", teaPrice);
        backend.put(COMPANY + "version/release-tag", new JsonPrimitive("1.0.1"));
        new ReSyncPreferences(core().getSharedPreferences())
                .setSyncTime(DateTimestampUtils.getCurrentDay() - TimeUnit.DAYS.toMillis(1));
        AppDriver.selectAgent(AppDriver.startAuthentication(), AppDriver.AGENT);
        AppDriver.waitFor("the re-synced variant price", () -> core().reSyncRepository().getSyncFails().blockingFirst().isEmpty());
    }
}
