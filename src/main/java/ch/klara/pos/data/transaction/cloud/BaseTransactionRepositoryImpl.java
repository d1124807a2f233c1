/*
 * Persists transaction requests to local tables and later uploads them to the server. Subclasses
 * build a TransactionRequest and call saveTransaction, which stamps company, store, register,
 * register name and time on it. It then returns a deferred Observable that writes the cart row,
 * its items, any VAT rows for parked sales, and its payments, and emits the new cart id.
 * syncTransaction reads the non-test local transactions back into requests, uploads them one at a
 * time, and deletes each one the server answers with an id above zero. removeTestData deletes the
 * test transactions without uploading them.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.parksale.entity.ParkSaleItemVatEntity;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.disk.TransactionItemEntity;
import ch.klara.pos.data.transaction.disk.TransactionWithTransactionItem;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.data.transaction.payment.PaymentEntity;
import ch.klara.pos.data.transaction_request.PaymentRequest;
import ch.klara.pos.data.transaction_request.TransactionItemRequest;
import ch.klara.pos.data.transaction_request.TransactionRequest;
import ch.klara.pos.data.transaction_request.TransactionResponse;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.repository.BaseTransactionRepository;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class BaseTransactionRepositoryImpl extends BaseRepository implements BaseTransactionRepository {
    protected final SyncTransactionAPI syncTransactionApi;
    protected final TransactionDao transactionDao;
    protected final PaymentDao paymentDao;
    protected final TransactionItemDao transactionItemDao;
    protected final ParkSaleItemVatDao parkSaleItemVatDao;
    protected final CashRegisterPreferences cashRegisterPreferences;
    protected final StorePreferences storePreferences;
    protected final TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences;
    protected final ICrashlyticsLogger logger;
    /**
     * Set in the constructor and overwritten from preferences by every saveTransaction call, so it
     * tracks the store used by the latest save.
     */
    protected long storeId;
    protected final DataMapper dataMapper;
    protected final GiftCardApi giftCardApi;
    /**
     * Like storeId, refreshed on every save; uploads instead use the register id stored with each
     * transaction.
     */
    protected String cashRegisterId;

    @Inject
    public BaseTransactionRepositoryImpl(AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences,
                                         SyncTransactionAPI syncTransactionAPI,
                                         TransactionDao transactionDao, PaymentDao paymentDao,
                                         TransactionItemDao transactionItemDao,
                                         ParkSaleItemVatDao parkSaleItemVatDao,
                                         StorePreferences storePreferences,
                                         CashRegisterPreferences cashRegisterPreferences,
                                         TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences, DataMapper dataMapper, GiftCardApi giftCardApi, ICrashlyticsLogger logger) {
        super(authenticationConfig, authenticatePreferences);
        syncTransactionApi = syncTransactionAPI;
        this.transactionDao = transactionDao;
        this.paymentDao = paymentDao;
        this.transactionItemDao = transactionItemDao;
        this.parkSaleItemVatDao = parkSaleItemVatDao;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.storePreferences = storePreferences;
        this.temporaryTransactionTimestampPreferences = temporaryTransactionTimestampPreferences;
        this.logger = logger;
        // Reads store and register ids at construction, so getStore() and getCashRegister() must
        // return stored values by then, or construction throws.
        this.storeId = storePreferences.getStore().getId();
        this.dataMapper = dataMapper;
        this.giftCardApi = giftCardApi;
        this.cashRegisterId = cashRegisterPreferences.getCashRegister().getId();
    }

    /**
     * Unwraps the container and follows the same path as the request overload.
     */
    protected Observable<Long> saveTransaction(TransactionRequestContainer requestContainer) {
        TransactionRequest transaction = requestContainer.getTransactionRequest();
        return saveTransaction(transaction);
    }

    /**
     * Runs its steps at call time, before the returned Observable is subscribed: it rereads
     * register, store and company, fixes the timestamp, and saves that timestamp to the temporary
     * preferences. Only the database writes wait for subscription.
     */
    protected Observable<Long> saveTransaction(TransactionRequest transaction) {
        String cashRegisterName = cashRegisterPreferences.getCashRegister().getName();
        cashRegisterId = cashRegisterPreferences.getCashRegister().getId();
        storeId = storePreferences.getStore().getId();
        long companyId = authenticatePreferences.getCompanyId();
        // A timestamp already on the request is kept, so a transaction saved again keeps its
        // original time; only a missing time is filled with the current one.
        long timestamp = attachTimestamp(transaction);
        temporaryTransactionTimestampPreferences.saveTimestamp(timestamp);
        transaction.setCompanyId(companyId);
        transaction.setCashRegisterId(cashRegisterId);
        transaction.setStoreId(storeId);
        transaction.setCashRegisterName(cashRegisterName);
        return saveTransactionToLocal(transaction);
    }

    /**
     * A non-null time must be a decimal long string; anything else makes Long.parseLong throw
     * NumberFormatException straight out of saveTransaction.
     */
    private long attachTimestamp(TransactionRequest transaction) {
        if (transaction.getTransactionTime() == null) {
            long timestamp = DateTimestampUtils.getCurrentTimestamp();
            transaction.setTransactionTime(String.valueOf(timestamp));
            return timestamp;
        } else return Long.parseLong(transaction.getTransactionTime());
    }

    private Observable<Long> saveTransactionToLocal(TransactionRequest transaction) {
        // defer postpones the inserts to subscription time and the subscriber's thread, and each
        // subscription inserts a new set of rows.
        return Observable.defer(() -> {
            // The cart row is inserted first because its generated id is the foreign value that
            // every item, VAT and payment row below is tagged with.
            long cartId = transactionDao.add(DataMapper.INSTANCE.toCartEntity(transaction));

            List<TransactionItemRequest> itemRequests = transaction.getArticles();
            // Null and empty article or payment lists are both skipped, so a request without them
            // stores only the cart row.
            if (itemRequests != null && !itemRequests.isEmpty()) {
                saveTransactionItems(itemRequests, cartId, transaction.isParkSale());
            }

            List<PaymentRequest> payments = transaction.getPayments();
            if (payments != null && !payments.isEmpty()) {
                savePaymentItems(payments, cartId);
            }

            return Observable.just(cartId);
        });
    }

    /**
     * Assigns a position to each item in list order, e.g. three articles get orders 0, 1 and 2, so
     * reading them back can restore the cart sequence.
     */
    private void saveTransactionItems(List<TransactionItemRequest> itemRequests, long cartId, boolean isParkSale) {
        long order = 0L;
        for (TransactionItemRequest itemRequest : itemRequests) {
            TransactionItemEntity itemEntity = DataMapper.INSTANCE.toCartItemEntity(itemRequest);
            itemEntity.setCartId(cartId);
            itemEntity.setOrder(order++);
            long transactionItemId = transactionItemDao.save(itemEntity);
            // VAT rows are saved only for parked sales, and they need the item id that the item
            // insert just returned.
            if (isParkSale) {
                saveParkSaleItemVat(itemRequest.getArticleVats(), transactionItemId);
            }
        }
    }

    /**
     * Tags every mapped VAT entity with the item id and saves them in one batch call.
     */
    private void saveParkSaleItemVat(List<ArticleVat> articleVats, long transactionItemId) {
        List<ParkSaleItemVatEntity> parkSaleItemVatEntities = DataMapper.INSTANCE.toParkSaleItemVatEntities(articleVats);
        for (ParkSaleItemVatEntity vatEntity : parkSaleItemVatEntities) {
            vatEntity.setTransactionItemId(transactionItemId);
        }
        parkSaleItemVatDao.saveParkSaleItemVats(parkSaleItemVatEntities);
    }

    /**
     * Collects all payment entities and inserts them in one batch after the loop, each tagged with
     * the cart id.
     */
    private void savePaymentItems(List<PaymentRequest> payments, long cartId) {
        List<PaymentEntity> paymentEntities = new ArrayList<>();
        for (PaymentRequest payment : payments) {
            PaymentEntity paymentEntity = DataMapper.INSTANCE.toPaymentEntity(payment);
            paymentEntity.setTransactionId(cartId);
            paymentEntity.setCardNumber(simplifyCardNumber(paymentEntity.getCardNumber()));
            paymentEntities.add(paymentEntity);
        }
        paymentDao.insert(paymentEntities);
    }

    /**
     * Strips every X from the card number, e.g. "XXXX1234" becomes "1234"; a null number is stored
     * as an empty string.
     */
    private String simplifyCardNumber(String cardNumber) {
        if (cardNumber != null) return cardNumber.replace("X", "");
        else return "";
    }

    /**
     * @return Observable true if it was successfully uploaded, false if not
     * <p>
     * Get transaction list from local
     * Upload them one by one and wait until the previous is finished
     * Delete the local transaction if it has been uploaded
     */
    @Override
    public Observable<Boolean> syncTransaction() {
        // Builds the upload list when the result is subscribed, so each subscription reads the
        // current local rows.
        return Observable.defer(() -> {
            List<TransactionRequest> transactionList = getTransactionRequests(false);
            // uploadTransaction is called for every transaction while this array is filled, so
            // checkValidCR_DR logs all mismatches before the first upload request is sent.
            Observable<Boolean>[] observables = new Observable[transactionList.size()];
            int i = 0;
            for (TransactionRequest transaction : transactionList) {
                observables[i++] = uploadTransaction(transaction).map(cloudId -> {
                    // Only a server id above zero counts as success; any other result leaves the
                    // local rows in place so a later sync retries them.
                    boolean success = cloudId > 0L;
                    if (success) deleteLocalTransaction(transaction.getLocalId());
                    return success;
                });
            }
            // With maxConcurrency 1 and prefetch 1, the uploads are subscribed to one at a time in
            // list order, and each emits one Boolean. An empty list completes with no value.
            return Observable.concatArrayEager(1, 1, observables);
        });
    }

    @Override
    public Observable<Boolean> removeTestData() {
        // Deletes local rows marked as test without uploading them and always emits true once the
        // loop finishes.
        return Observable.defer(() -> {
            List<TransactionRequest> transactionList = getTransactionRequests(true);
            for (TransactionRequest transaction : transactionList) deleteLocalTransaction(transaction.getLocalId());
            return Observable.just(true);
        });
    }

    /**
     * The flag selects test rows (true) or normal rows (false); rows keep the order the
     * time-ascending DAO query returns.
     */
    protected List<TransactionRequest> getTransactionRequests(boolean test) {
        return transactionDao.getLocalTransactionsByTimeAsc(test).stream()
                .map(this::createTransactionRequest).collect(Collectors.toList());
    }

    /**
     * Rebuilds a full request from the stored cart, item and payment rows using the injected
     * dataMapper; saving used DataMapper.INSTANCE instead.
     */
    private TransactionRequest createTransactionRequest(TransactionWithTransactionItem transactionItem) {
        TransactionRequest transactionRequest = dataMapper.toCartRequest(transactionItem.getTransactionEntity());
        transactionRequest.setArticles(dataMapper.toTransactionItemRequests(transactionItem.getCartItemList()));
        transactionRequest.setPayments(dataMapper.toPaymentRequests(transactionItem.getPaymentList()));
        return transactionRequest;
    }

    private Observable<Long> uploadTransaction(TransactionRequest transaction) {
        checkValidCR_DR(transaction);
        // The store and register the sale was stored under: the uploading instance (the BaseTransactionRepository
        // singleton) is not the one that saved it and never rereads them.
        return syncTransactionApi.syncTransaction(getTenantId(), getCompanyId(), transaction.getStoreId(), transaction.getCashRegisterId(), transaction)
                .onErrorReturn(t -> new TransactionResponse())
                .map(TransactionResponse::getTransactionId);
    }


    /**
     * Only logs and never blocks an upload. For SALE transactions it compares totalGross with the
     * sum of payment amounts and the sum of item gross totals, e.g. gross 20.00, payments 10.00 +
     * 10.00 and items 15.00 + 4.00 logs a mismatch because 19.00 differs. compareTo ignores scale,
     * so 20.0 and 20.00 count as equal.
     */
    private void checkValidCR_DR(TransactionRequest transaction) {
        try {
            if (!transaction.getTransactionType().equals(TransactionType.SALE.getValue()))
                return;
            BigDecimal totalGross = transaction.getTotalGross();
            BigDecimal payAmount = transaction.getPayments()
                    .stream()
                    .map(PaymentRequest::getAmount)
                    .reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            BigDecimal sumItem = transaction.getArticles()
                    .stream()
                    .map(TransactionItemRequest::getTotalGross)
                    .reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            if (totalGross.compareTo(payAmount) != 0 || totalGross.compareTo(sumItem) != 0) {
                logger.logString("totalGross", totalGross.toString());
                logger.logString("payAmount", payAmount.toString());
                logger.logString("sumItem", sumItem.toString());
                logger.logException(new Exception("CR DR error: " + transaction.getUuid()));
            }
        } catch (Exception e) {
            logger.logException(e);
        }
    }

    /**
     * Removes the item rows and payment rows before the transaction row they point to.
     */
    private void deleteLocalTransaction(Long transactionId) {
        transactionItemDao.deleteItemsFromCart(transactionId);
        paymentDao.delete(transactionId);
        transactionDao.delete(transactionId);
    }
}
