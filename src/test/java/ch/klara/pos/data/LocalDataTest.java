/*
 * Each test clears the process-wide AppDatabase singleton, takes the app's CoreComponent, writes
 * through its repositories and reads the same rows back, blocking on each Rx result with
 * blockingFirst or blockingGet so the assertions see finished writes. The helpers at the end build
 * a customer, a store and register assignment, and one fixed cart of two items and two payments
 * that several tests share. Only the migration test touches the file beneath Room: it waits for
 * the seeding threads to stop, closes Room, rewinds the schema with raw SQL and lets a newly built
 * component open the file again.
 */
package ch.klara.pos.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.common.utils.FirebaseEventLogger;
import ch.klara.pos.common.utils.Logger4jUtils;
import ch.klara.pos.common.utils.crashreporting.CrashlyticsLogger;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.data.variant.entity.VariantEntity;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.di.CoreModule;
import ch.klara.pos.di.DaggerCoreComponent;
import ch.klara.pos.di.modules.LibModule;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.LanguageType;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.model.transaction.ArticleVatType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Room database "luz" through the app's own wiring (CoreComponent, DiskModule, the
 * repositories): its create and migration paths, and what the sale, customer and park-sale jobs
 * write reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LocalDataTest {

    /**
     * The Robolectric application; its provideCoreComponent supplies the repositories most tests
     * use.
     */
    private LuzposApplication app;

    @Before
    public void freshDatabase() throws Exception {
        app = (LuzposApplication) RuntimeEnvironment.getApplication();
        // Closing and clearing the singleton makes the first getAppDatabase of each test open the
        // file anew instead of reusing a connection from an earlier test.
        forgetDatabase();
    }

    @Test
    public void olderSchemaIsMigratedAndKeepsItsRows() throws Exception {
        CoreComponent core = app.provideCoreComponent();
        // A row that must survive the schema rewind and the migration; its local id is used to
        // read it back afterwards.
        Customer created = core.customerRepo().createCustomer(customer("Erika", "Muster")).blockingFirst();

        // Turn the file back into the version-62 schema: without what MIGRATION_62_63 adds.
        waitForSeeding();
        // Room's connection is closed and dropped before the raw open, so the schema edits below
        // are not made under an open Room instance.
        forgetDatabase();
        String path = app.getDatabasePath("luz").getPath();
        SQLiteDatabase old = SQLiteDatabase.openDatabase(path, null,
                SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
        // Each DROP COLUMN removes one of the columns the 62-to-63 step adds, so the file matches
        // the older layout the migration starts from.
        old.execSQL("ALTER TABLE INVENTORY_TRANSACTION DROP COLUMN serialNumbers");
        old.execSQL("ALTER TABLE TRANSACTION_ITEM_ADDITIONAL_INFO DROP COLUMN serialNumbers");
        old.execSQL("ALTER TABLE TRANSACTION_ITEM_ADDITIONAL_INFO DROP COLUMN hasInventory");
        old.execSQL("ALTER TABLE TRANSACTION_ITEM_ADDITIONAL_INFO DROP COLUMN defaultQuantity");
        // Writing user_version 62 is what makes Room treat the file as older and run its migration
        // on the next open.
        old.setVersion(62);
        old.close();

        // A new component, built as LuzposApplication.provideCoreComponent builds it, opens the file again.
        CoreComponent reopened = DaggerCoreComponent.builder()
                .coreModule(new CoreModule(app))
                .libModule(new LibModule(new CrashlyticsLogger(), new Logger4jUtils(),
                        FirebaseEventLogger.getLogger(app)))
                .build();
        // The first repository call through the new component opens the database, so the migration
        // runs here; reading the customer by its local id shows the row came through.
        Customer read = reopened.customerRepo().getCustomerById(created.getLocalCustomerId()).blockingFirst();

        assertEquals("Muster", read.getLastName());
        // Together with the row read above, version 63 shows the file was migrated rather than
        // rebuilt empty.
        assertEquals(63, AppDatabase.getAppDatabase(app).getOpenHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void saleWithItemsAndPaymentsReadsBack() {
        // Store 1 and register 21 are saved before the sale, as in the park-sale tests.
        CoreComponent core = assignedRegister();
        Cart cart = cart(false);

        // saveCart emits the new transaction's id; loadCart takes it and returns the cart
        // synchronously.
        long id = core.cartRepo().saveCart(cart).blockingFirst();
        Cart read = core.cartRepo().loadCart(id);

        // Items come back in insertion order: the water first, then the coffee.
        assertEquals(2, read.getArticles().size());
        assertEquals("Mineralwasser 0.5 l", read.getArticles().get(0).getName());
        // Amounts are checked with compareTo rather than equals on the wrappers, so only the value
        // is compared.
        assertEquals(0, new BigDecimalWrapper("2").compareTo(read.getArticles().get(0).getQuantity()));
        // 9.00 is the gross set in cart(): 2 x 2.50 plus 4.00.
        assertEquals(0, new BigDecimalWrapper("9.00").compareTo(read.getTotalGross()));
        // The daily journal lists the sale that is not uploaded yet, with its payments.
        TransactionHistory journal = core.dailyJournalRepository().getDailyJournalFromLocal(false).blockingFirst().get(0);
        // Both payments appear in the order addPayment added them: CASH 5.00, then CREDIT 4.00.
        assertEquals(2, journal.getPayments().size());
        assertEquals("CASH", journal.getPayments().get(0).getPaymentType());
        assertEquals(0, new BigDecimalWrapper("4.00").compareTo(journal.getPayments().get(1).getAmount()));
    }

    @Test
    public void customerWithNotesReadsBack() {
        CoreComponent core = app.provideCoreComponent();
        Customer customer = core.customerRepo().createCustomer(customer("Hans", "Beispiel")).blockingFirst();
        for (String text : new String[]{"Allergic to nuts", "Wants invoices by mail"}) {
            CustomerNote note = new CustomerNote();
            note.setLocalCustomerId(customer.getLocalCustomerId());
            note.setNoteContent(text);
            note.setNoteDate(System.currentTimeMillis());
            // Each note is written and awaited before the next, so both exist before the read
            // below.
            core.getCustomerNoteRepository().createCustomerNote(note).blockingFirst();
        }

        Customer read = core.customerRepo().getCustomerById(customer.getLocalCustomerId()).blockingFirst();
        // Notes are looked up from the customer read back, not the one created, so the read object
        // must carry its local id.
        List<CustomerNote> notes = core.getCustomerNoteRepository().getCustomerNotes(read).blockingFirst();

        assertEquals("Hans", read.getFirstName());
        // Exactly the two notes written; anyMatch keeps the check independent of the order they
        // return in.
        assertEquals(2, notes.size());
        assertTrue(notes.stream().anyMatch(n -> n.getNoteContent().equals("Wants invoices by mail")));
    }

    @Test
    public void parkedSaleReadsBack() {
        CoreComponent core = assignedRegister();
        Cart cart = cart(true);
        long transactionId = core.cartRepo().saveCart(cart).blockingFirst();

        boolean parked = core.getParkSaleRepository().parkSale(ParkSaleModel.builder()
                .date(System.currentTimeMillis()).note("table 4").cart(cart).transactionId(transactionId)
                .build()).blockingFirst();
        List<ParkSaleModel> parkSales = core.getParkSaleRepository().loadParkSales().blockingFirst();

        assertTrue(parked);
        assertEquals(1, parkSales.size());
        assertEquals("table 4", parkSales.get(0).getNote());
        // The parked cart comes back with both items, so the park sale stores its whole cart and
        // not only the note.
        assertEquals(2, parkSales.get(0).getCart().getArticles().size());
    }

    /** PopulateData fills a new file on threads of its own; the file is free once none of them runs. */
    private static void waitForSeeding() throws InterruptedException {
        // Polls every 100 ms and stops after three polls in a row find no thread with a
        // PopulateData frame on its stack; any sighting resets the count, so the wait lasts at
        // least 300 ms.
        for (int quiet = 0; quiet < 3; ) {
            Thread.sleep(100);
            boolean seeding = Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                    .anyMatch(frame -> frame.getClassName().startsWith("ch.klara.pos.data.common.database.PopulateData"));
            quiet = seeding ? 0 : quiet + 1;
        }
    }

    /** The app keeps one AppDatabase per process; each test starts from a closed one. */
    static void forgetDatabase() throws Exception {
        // INSTANCE is the private static field behind getAppDatabase; reflection is how the test
        // reaches it.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase open = (AppDatabase) instance.get(null);
        // Null means nothing has opened the database in this process yet, so there is nothing to
        // close.
        if (open != null) open.close();
        // Cleared so the next getAppDatabase call builds a new instance.
        instance.set(null, null);
    }

    /** The store and cash register that the setup screens choose, saved as they save them. */
    private CoreComponent assignedRegister() {
        CoreComponent core = app.provideCoreComponent();
        Store store = new Store();
        store.setId(1);
        store.setCompanyId(1);
        store.setName("Laden Bahnhofstrasse");
        core.storeRepository().saveStore(store);
        // The register goes into shared preferences, not the database, through the same
        // preferences class the app uses.
        new CashRegisterPreferences(core.getSharedPreferences())
                .saveCashRegister(CashRegister.builder().id(21).storeId(1).name("Kasse 1").build());
        return core;
    }

    private static Customer customer(String firstName, String lastName) {
        Customer customer = new Customer();
        customer.setFirstName(firstName);
        customer.setLastName(lastName);
        customer.setLanguage(Language.DE);
        customer.setCorrespondence(Correspondence.EMAIL);
        return customer;
    }

    /** Two water bottles (2 x 2.50) and a coffee (4.00), paid 5.00 cash and 4.00 by card. */
    static Cart cart(boolean parkSale) {
        // The parkSale flag is the only difference between the carts of the sale and park-sale
        // tests.
        Cart cart = new Cart();
        cart.setParkSale(parkSale);
        List<CartItem> items = new ArrayList<>();
        items.add(item(71, "Mineralwasser 0.5 l", "2", "2.50"));
        items.add(item(72, "Kaffee", "1", "4.00"));
        cart.setArticles(items);
        cart.setTotal(new BigDecimalWrapper("9.00"));
        cart.setTotalGross(new BigDecimalWrapper("9.00"));
        // The net total is a fixed value, not derived from the items' VATs, which are empty here.
        cart.setTotalNet(new BigDecimalWrapper("8.33"));
        // The payments add up to the 9.00 total: 5.00 cash and 4.00 credit.
        cart.addPayment(payment("CASH", "5.00"));
        cart.addPayment(payment("CREDIT", "4.00"));
        return cart;
    }

    private static CartItem item(long articleId, String name, String quantity, String price) {
        CartItem item = new CartItem();
        item.setArticleId(articleId);
        item.setName(name);
        item.setArticleNames(List.of(new LocaleName(name, LanguageType.DE)));
        item.setUnits(List.of(new LocaleName("Stk", LanguageType.DE)));
        item.setArticleVats(new ArrayList<>());
        item.setQuantity(new BigDecimalWrapper(quantity));
        item.setPrice(new BigDecimalWrapper(price));
        // BigDecimal multiplication keeps the price's scale: "2.50" times "2" gives 5.00 and
        // "4.00" times "1" gives 4.00; the one result fills subtotal, total price and gross.
        BigDecimalWrapper total = new BigDecimalWrapper(new java.math.BigDecimal(price)
                .multiply(new java.math.BigDecimal(quantity)));
        item.setSubTotal(total);
        item.setTotalPrice(total);
        item.setTotalGross(total);
        item.setCurrency("CHF");
        return item;
    }

    private static Payment payment(String type, String amount) {
        Payment payment = new Payment();
        payment.setPaymentType(type);
        payment.setAmount(new BigDecimalWrapper(amount));
        return payment;
    }

    @Test
    public void disabledVariantsLeaveTheSearch() {
        app.provideCoreComponent();
        AppDatabase database = AppDatabase.getAppDatabase(app);
        VariantHelper variants = new VariantHelper(database);
        List<VariantEntity> shirts = new ArrayList<>();
        for (long id : new long[]{9004, 9009}) {
            shirts.add(VariantEntity.builder().id(id).articleId(71).nameDefault("Hemd").active(true).build());
        }
        // The first save stores both variants active under ids 9004 and 9009.
        variants.save(shirts);
        // The same entities, now inactive, are saved again under the same ids.
        shirts.forEach(v -> v.setActive(false));
        variants.save(shirts);

        // No search row may keep a variant id once both variants are inactive.
        assertTrue(database.searchDao().getAll().blockingGet().stream().noneMatch(s -> s.getVariantId() != null));
    }

    @Test
    public void takeAwayParkedSaleReadsBackWithTheTakeAwayVat() {
        CoreComponent core = assignedRegister();
        Cart cart = cart(true);
        // Each item gets a normal VAT with code N and a take-away VAT with code R, the normal one
        // first.
        for (CartItem item : cart.getArticles()) {
            item.setArticleVats(new ArrayList<>(List.of(ArticleVat.builder().type(ArticleVatType.NORMAL).vatCode("N").build(),
                    ArticleVat.builder().type(ArticleVatType.TAKE_AWAY).vatCode("R").build())));
        }
        long transactionId = core.cartRepo().saveCart(cart).blockingFirst();
        // The park sale is stored with isTakeAway set, the flag that must come back with the cart.
        core.getParkSaleRepository().parkSale(ParkSaleModel.builder()
                .date(System.currentTimeMillis()).note("to go").cart(cart).transactionId(transactionId)
                .isTakeAway(true).build()).blockingFirst();

        // Only the first item is checked; both items carry the same two VATs.
        CartItem read = core.getParkSaleRepository().loadParkSales().blockingFirst().get(0).getCart().getArticles().get(0);

        // With the take-away flag read back, the item's current VAT is the TAKE_AWAY one, not the
        // NORMAL one listed first.
        assertEquals(ArticleVatType.TAKE_AWAY, read.getCurrentArticleVat().getType());
    }
}
