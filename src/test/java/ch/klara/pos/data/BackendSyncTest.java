/*
 * Exercises the app's repositories straight from its CoreComponent, with no screens, against the
 * test backend. Each test starts the backend and clears the local database before building the
 * component, so Room begins empty. Most tests first activate the device with AppDriver's code,
 * which stores the token, tenant and company that later calls use. Each test then syncs or posts
 * through a repository with blocking RxJava calls and checks Room, the preferences or the
 * backend's stored JSON.
 */
package ch.klara.pos.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ch.klara.pos.AppDriver;
import ch.klara.pos.LuzposApplication;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.activation.ActivateCodeInCorrectException;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.SaleTransactionParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.BackendStandIn;

/**
 * The app's Retrofit clients, built by its own NetworkModule inside the CoreComponent, against the
 * backend stand-in at the luz.base.host address: activation, article and customer sync into Room,
 * and a sale posted and read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BackendSyncTest {

    /**
     * The activation code the backend accepts.
     */
    private static final String CODE = AppDriver.ACTIVATION_CODE;

    private BackendStandIn backend;
    private LuzposApplication app;
    private CoreComponent core;

    @Before
    public void start() throws Exception {
        backend = AppDriver.startBackend();
        app = (LuzposApplication) RuntimeEnvironment.getApplication();
        // Must run before provideCoreComponent so that the component's repositories open the
        // freshly cleared database.
        LocalDataTest.forgetDatabase();
        core = app.provideCoreComponent();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void activationCodeActivatesTheDeviceAndAWrongOneIsRefused() {
        // A code the backend does not know ends in ActivateCodeInCorrectException and leaves the
        // token as an empty string.
        core.activateRepo().activateDevice("WRONG0000000", "device-1").test()
                .assertError(ActivateCodeInCorrectException.class);
        assertEquals("", core.authenticatePreferences().getToken());

        // Activation with the known code emits true.
        assertTrue(core.activateRepo().activateDevice(CODE, "device-1").blockingFirst());

        assertNotNull(core.authenticatePreferences().getToken());
        assertEquals("tenant-demo", core.authenticatePreferences().getTenantId());
        assertEquals(1L, core.authenticatePreferences().getCompanyId());
    }

    @Test
    public void articlesAndCustomersSyncIntoRoom() {
        core.activateRepo().activateDevice(CODE, "device-1").blockingFirst();

        // blockingLast waits for every emission, so all pages are stored before the searches below
        // run.
        assertTrue(core.productRepo().syncArticles().blockingLast());
        assertTrue(core.customerRepo().syncCustomers().blockingLast());

        // Looking up the barcode with currency "CHF" finds exactly article 71.
        List<Product> scanned = core.productRepo().searchArticles("7610000000071", "CHF").blockingFirst();
        assertEquals(1, scanned.size());
        assertEquals(71L, scanned.get(0).getArticleId());
        List<Customer> customers = core.customerRepo().getLocalCustomers().blockingFirst();
        assertTrue(customers.stream().anyMatch(c -> c.getCustomerId() == 111L && "Beispiel".equals(c.getLastName())));
    }

    @Test
    public void aFullPageOfArticlesThePosDoesNotSellEndsTheArticleSync() {
        core.activateRepo().activateDevice(CODE, "device-1").blockingFirst();
        assertTrue(core.productRepo().syncArticles().blockingLast());
        // then the back office adds a full page, 501 articles, of a kind the POS does not support
        JsonObject water = backend.read("tenant-demo/companies/1/articles").getAsJsonArray().get(0).getAsJsonObject();
        // Ids 1001 to 1501 inclusive make 501 copies of the first article, each given a new id and
        // the unsupported status.
        for (int id = 1001; id <= 1501; id++) {
            JsonObject article = water.deepCopy();
            article.addProperty("id", id);
            article.addProperty("status", "UNSUPPORTED");
            backend.put("tenant-demo/companies/1/articles", article);
        }

        // the next sync records them as failed and ends, rather than asking for that page again and again
        core.productRepo().syncArticles().subscribeOn(Schedulers.io()).test()
                .awaitDone(60, TimeUnit.SECONDS)
                .assertNoErrors()
                .assertComplete();
    }

    @Test
    public void bankAndCashAccountsStayWhenTheServerCannotBeReached() throws Exception {
        core.activateRepo().activateDevice(CODE, "device-1").blockingFirst();
        assignRegister();
        assertTrue(core.bankAccountRepository().getBankAccountsFromServerAndSaveToLocal().blockingFirst());
        assertTrue(core.cashAccountRepository().getCashAccountsFromServerAndSaveToLocal().blockingFirst());

        // the next day's sync finds the device offline
        Field lastSyncs = BaseRepository.class.getDeclaredField("timeOfLastSync");
        lastSyncs.setAccessible(true);
        ((Map<?, ?>) lastSyncs.get(null)).clear();
        // With the backend stopped, the next requests cannot connect.
        backend.stop();

        // A failed fetch emits false, yet the one account of each kind saved earlier stays in
        // Room.
        assertFalse(core.bankAccountRepository().getBankAccountsFromServerAndSaveToLocal().blockingFirst());
        assertFalse(core.cashAccountRepository().getCashAccountsFromServerAndSaveToLocal().blockingFirst());
        assertEquals(1, core.bankAccountRepository().getBankAccountsFromLocal().blockingFirst().size());
        assertEquals(1, core.cashAccountRepository().getCashAccountsFromLocal().blockingFirst().size());
    }

    @Test
    public void postedSaleIsReturnedByALaterRead() {
        core.activateRepo().activateDevice(CODE, "device-1").blockingFirst();
        assignRegister();
        // The cart is tied to customer 111, so its sale can be read back by that customer.
        Cart cart = LocalDataTest.cart(false);
        cart.setCustomerId(111L);
        core.cartRepo().saveCart(cart).blockingFirst();

        // Posts the stored sale; blockingLast waits until the sync completes.
        assertTrue(core.baseTransactionRepository().syncTransaction().blockingLast());

        JsonArray stored = backend.read("tenant-demo/companies/1/transactions").getAsJsonArray();
        assertEquals(1, stored.size());
        List<TransactionHistory> history = core.saleTransactionRepository()
                .getSaleTransactions(new SaleTransactionParam(111L)).blockingFirst();
        assertEquals(1, history.size());
        // Compares by value, so 9.00 matches the total whatever its scale.
        assertEquals(0, new BigDecimalWrapper("9.00").compareTo(history.get(0).getTotalGross()));
        assertEquals(2, history.get(0).getPayments().size());
        // After a successful sync no local transaction is left waiting.
        assertEquals(false, core.cartRepo().checkIfExistLocalTransaction().blockingFirst());
    }

    /** The store and cash register the setup screens choose: the register is bound to this device. */
    private void assignRegister() {
        Store store = new Store();
        store.setId(1);
        store.setCompanyId(1);
        store.setWorkplaceId(11);
        store.setName("Laden Bahnhofstrasse");
        core.storeRepository().saveStore(store);
        assertTrue(core.cashRegisterRepository().saveCashRegister(
                CashRegister.builder().id(21).storeId(1).name("Kasse 1").build()).blockingFirst());
    }

    @Test
    public void theCompanyLogoIsFetchedAgainOnceItIsRemovedAndItsSyncTimeReset() {
        core.activateRepo().activateDevice(CODE, "device-1").blockingFirst();
        // a 1x1 PNG as the company's logo
        backend.put("tenant-demo/companies/1/logo", new JsonPrimitive(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        // The first sync fetches and stores the logo.
        assertTrue(core.getShopInfoRepository().syncCompanyLogo().blockingFirst());

        core.getShopInfoRepository().removeCompanyLogoAndResetSyncTime();

        // the next sync fetches the logo again rather than a day later
        assertTrue(core.getShopInfoRepository().syncCompanyLogo().blockingFirst(false));
    }

    @Test
    public void aNoteDeletedOfflineStaysDeletedWhenTheCustomersNotesAreFetched() {
        core.activateRepo().activateDevice(CODE, "device-1").blockingFirst();
        assertTrue(core.customerRepo().syncCustomers().blockingLast());
        Customer erika = core.customerRepo().getLocalCustomers().blockingFirst().stream()
                .filter(c -> c.getCustomerId() == 111L).findFirst().get();
        // The first fetch returns the seeded note, which the test then deletes.
        CustomerNote seeded = core.getCustomerNoteRepository().fetchCustomerNotes(erika).blockingFirst().get(0);
        // deleted on the tablet while the server could not be reached, so it is still to be sent
        core.getCustomerNoteRepository().deleteCustomerNote(seeded).blockingFirst();

        List<CustomerNote> notes = core.getCustomerNoteRepository().fetchCustomerNotes(erika).blockingFirst();

        // The refetched list must not bring the deleted note back by its content.
        assertTrue(notes.stream().noneMatch(n -> seeded.getNoteContent().equals(n.getNoteContent())));
        // The backend holds no notes afterwards, so the seeded note, its only one, is gone there
        // too.
        assertEquals(0, backend.read("tenant-demo/companies/1/partner-notes").getAsJsonArray().size());
    }
}
