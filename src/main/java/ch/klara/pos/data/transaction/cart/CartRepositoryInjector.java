/*
 * Bundles the fourteen dependencies that CartRepositoryImpl needs, so that its constructor takes
 * one argument instead of fourteen. Dagger fills this object through the injected constructor.
 * CartRepositoryImpl then reads thirteen of the values back through the getters and passes them to
 * its base class. It keeps only the CartUuid for itself. Every field is final and set once in the
 * constructor, so the getters return the same instances for the life of this object.
 */
package ch.klara.pos.data.transaction.cart;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.cart.uuid.CartUuid;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;
import ch.klara.pos.data.transaction.cloud.SyncTransactionAPI;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;

import javax.inject.Inject;

public class CartRepositoryInjector {
    private final AuthenticationConfig authenticationConfig;
    private final AuthenticatePreferences authenticatePreferences;
    /**
     * Read through getTransactionDao and passed to the base class, whose transactionDao the cart
     * repository uses to load and delete transactions.
     */
    private final TransactionDao transactionDao;
    /**
     * Also reaches the base class; the cart repository reads and deletes item rows through the
     * inherited transactionItemDao.
     */
    private final TransactionItemDao transactionItemDao;
    private final PaymentDao paymentDao;
    private final ParkSaleItemVatDao parkSaleItemVatDao;
    private final SyncTransactionAPI syncTransactionApi;
    private final StorePreferences storePreferences;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences;
    /**
     * Converts between stored entities and the domain Cart and CartItem types used by loadCart and
     * getCartItemsWithImage.
     */
    private final DataMapper dataMapper;
    private final GiftCardApi giftCardApi;
    /**
     * Shared holder of the current cart UUID; CartRepositoryImpl keeps this reference instead of
     * giving it to the base class.
     */
    private final CartUuid cartUuid;
    /**
     * The last value in the base constructor's argument list.
     */
    private final ICrashlyticsLogger logger;

    public AuthenticationConfig getAuthenticationConfig() {
        return authenticationConfig;
    }

    public AuthenticatePreferences getAuthenticatePreferences() {
        return authenticatePreferences;
    }

    public TransactionDao getTransactionDao() {
        return transactionDao;
    }

    public TransactionItemDao getTransactionItemDao() {
        return transactionItemDao;
    }

    public PaymentDao getPaymentDao() {
        return paymentDao;
    }

    /**
     * Consumed only while CartRepositoryImpl is being constructed, like every getter here.
     */
    public ParkSaleItemVatDao getParkSaleItemVatDao() { return parkSaleItemVatDao; }

    public SyncTransactionAPI getSyncTransactionApi() {
        return syncTransactionApi;
    }

    public StorePreferences getStorePreferences() {
        return storePreferences;
    }

    public CashRegisterPreferences getCashRegisterPreferences() {
        return cashRegisterPreferences;
    }

    public TemporaryTransactionTimestampPreferences getTemporaryTransactionTimestampPreferences() {
        return temporaryTransactionTimestampPreferences;
    }

    public DataMapper getDataMapper() {
        return dataMapper;
    }

    public GiftCardApi getGiftCardApi() {
        return giftCardApi;
    }

    /**
     * The only getter whose result CartRepositoryImpl stores in its own field.
     */
    public CartUuid getCartUuid() { return cartUuid; }

    public ICrashlyticsLogger getLogger() { return logger; }

    /**
     * Parameter order here differs from the base constructor's order; the named getters mean the
     * two never have to line up.
     */
    @Inject
    public CartRepositoryInjector(AuthenticationConfig authenticationConfig,
                                  AuthenticatePreferences authenticatePreferences,
                                  TransactionDao transactionDao,
                                  TransactionItemDao transactionItemDao,
                                  PaymentDao paymentDao,
                                  ParkSaleItemVatDao parkSaleItemVatDao,
                                  SyncTransactionAPI syncTransactionApi,
                                  StorePreferences storePreferences,
                                  CashRegisterPreferences cashRegisterPreferences,
                                  TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
                                  DataMapper dataMapper,
                                  GiftCardApi giftCardApi,
                                  CartUuid cartUuid,
                                  ICrashlyticsLogger logger) {
        this.authenticationConfig = authenticationConfig;
        this.authenticatePreferences = authenticatePreferences;
        this.transactionDao = transactionDao;
        this.transactionItemDao = transactionItemDao;
        this.paymentDao = paymentDao;
        this.parkSaleItemVatDao = parkSaleItemVatDao;
        this.syncTransactionApi = syncTransactionApi;
        this.storePreferences = storePreferences;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.temporaryTransactionTimestampPreferences = temporaryTransactionTimestampPreferences;
        this.dataMapper = dataMapper;
        this.giftCardApi = giftCardApi;
        this.cartUuid = cartUuid;
        this.logger = logger;
    }
}
