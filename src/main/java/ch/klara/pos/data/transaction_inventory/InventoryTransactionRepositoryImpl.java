/*
 * Stores inventory transactions locally and uploads them to a server in groups. Saving maps domain
 * objects to entities through the mapper and writes them with the dao. Each sync method loads a
 * set of rows from the dao (new, failed or all valid) and groups them by key. It turns the groups
 * into request lists and hands the map to syncInventoryTransaction, which sends one call per
 * group. The outcome of each call decides whether the dao deletes the group's rows, raises their
 * retry count or marks them failed, and it also drives the logging and analytics events. Tenant
 * and company ids come from the BaseRepository superclass.
 */
package ch.klara.pos.data.transaction_inventory;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionApi;
import ch.klara.pos.data.transaction_inventory.cloud.InventoryTransactionRequest;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionDao;
import ch.klara.pos.data.transaction_inventory.disk.InventoryTransactionEntity;
import ch.klara.pos.domain.common.exception.NetworkException;
import ch.klara.pos.domain.common.utils.IFirebaseLoggerUtils;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransaction;
import ch.klara.pos.domain.model.inventorytransaction.SerialNumberByArticleIds;
import ch.klara.pos.domain.repository.InventoryTransactionRepository;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.inject.Inject;

public class InventoryTransactionRepositoryImpl extends BaseRepository implements InventoryTransactionRepository {

    /**
     * Tag passed to the file logger when a failed sync is recorded.
     */
    private static final String TAG = InventoryTransactionRepositoryImpl.class.getSimpleName();
    private final InventoryTransactionDao dao;
    private final InventoryTransactionApi api;
    private final InventoryTransactionMapper mapper;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final ILoggerUtils loggerUtils;
    /**
     * Source of the inventory widget subscription flag returned by isInventoryWidgetSubscribed.
     */
    private final BookingWidgetStatusPreferences preferences;
    private final IFirebaseLoggerUtils fbLoggerUtils;

    @Inject
    public InventoryTransactionRepositoryImpl(
            AuthenticationConfig authenticationConfig,
            AuthenticatePreferences authenticatePreferences,
            InventoryTransactionDao dao,
            InventoryTransactionApi api,
            InventoryTransactionMapper mapper,
            CashRegisterPreferences cashRegisterPreferences,
            ILoggerUtils loggerUtils,
            BookingWidgetStatusPreferences bookingWidgetStatusPreferences,
            IFirebaseLoggerUtils fbLoggerUtils
    ) {
        super(authenticationConfig, authenticatePreferences);
        this.dao = dao;
        this.api = api;
        this.mapper = mapper;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.loggerUtils = loggerUtils;
        this.preferences = bookingWidgetStatusPreferences;
        this.fbLoggerUtils = fbLoggerUtils;
    }

    @Override
    public boolean isInventoryWidgetSubscribed() {
        return preferences.isInventoryWidgetSubscribed();
    }

    @Override
    public Observable<Boolean> saveInventoryTransaction(InventoryTransaction inventoryTransaction) {
        // Maps and writes at call time, before anything subscribes; the returned Observable only
        // reports true afterwards, and an error here is thrown to the caller.
        InventoryTransactionEntity entity = mapper.toInventoryTransactionEntity(inventoryTransaction);
        dao.save(entity);
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> saveInventoryTransactions(List<? extends InventoryTransaction> inventoryTransactions) {
        // defer postpones mapping and the dao write until subscription, so each subscription
        // repeats the write and errors from it reach the subscriber instead of the caller.
        return Observable.defer(() -> {
            List<InventoryTransactionEntity> inventoryTransactionEntities = mapper.toInventoryTransactionEntities(inventoryTransactions);
            dao.save(inventoryTransactionEntities);
            return Observable.just(true);
        });
    }

    @Override
    public Observable<Boolean> syncNewInventoryTransaction() {
        // Each group of pending rows becomes one upload, and the result emits one Boolean per
        // group.
        return getNewInventoryTransactionEntities()
                .flatMap(entities -> syncInventoryTransaction(
                        mapper.toInventoryTransactionMapRequests(entities)
                ));
    }

    @Override
    public Observable<Boolean> syncFailedInventoryTransaction() {
        return getFailedInventoryTransactionEntities()
                .flatMap(entities -> syncInventoryTransaction(
                        mapper.toInventoryTransactionMapRequests(entities)
                ));
    }

    @Override
    public Observable<Boolean> syncAllInventoryTransaction() {
        // Gated by a timestamp stored under this key; when it is not yet time, emits true without
        // reading the dao or calling the server.
        if (!isTimeToSync("LAST_SYNC_ALL_INVENTORY_TRANSACTION")) {
            return Observable.just(true);
        }
        // updateSyncTimeOneDay runs only when the whole stream completes, so an error while
        // loading rows leaves the key unchanged and the next call tries again.
        return getAllInventoryTransactionEntities()
                .flatMap(entities -> syncInventoryTransaction(
                        mapper.toInventoryTransactionMapRequests(entities)
                ))
                .doOnComplete(() -> updateSyncTimeOneDay("LAST_SYNC_ALL_INVENTORY_TRANSACTION"));
    }

    @Override
    public Observable<List<SerialNumberByArticleIds>> syncAllSerialNumberByArticleIds(long total, Long companyId, List<Long> articleIds) {
        // Tenant and company ids from the superclass go first; the companyId argument is passed on
        // as a separate value.
        return api.syncAllSerialNumberByArticleIds(getTenantId(), getCompanyId(), total, companyId, articleIds);
    }

    @Override
    public Observable<List<SerialNumberByArticleIds>> getTakenOutSerialNumbersById(long storeID, Long orderId, Long serialNumberId, Long articleId) {
        return api.getTakenOutSerialNumbersById(getTenantId(), getCompanyId(), storeID, orderId, serialNumberId, articleId);
    }

    protected Observable<Map<InventoryKey, List<InventoryTransactionEntity>>> getNewInventoryTransactionEntities() {
        return dao.getNewInventoryTransaction()
                .map(mapper::groupByPosTransactionUuid)
                .toObservable();
    }

    protected Observable<Map<InventoryKey, List<InventoryTransactionEntity>>> getFailedInventoryTransactionEntities() {
        return dao.getFailedInventoryTransaction()
                .map(mapper::groupByPosTransactionUuid)
                .toObservable();
    }

    protected Observable<Map<InventoryKey, List<InventoryTransactionEntity>>> getAllInventoryTransactionEntities() {
        return dao.getAllValidInventoryTransaction()
                .map(mapper::groupByPosTransactionUuid)
                .toObservable();
    }

    /**
     * Emits one Boolean per key, true on success and false otherwise; with an empty map nothing is
     * emitted and the stream just completes. flatMap subscribes to the per-key uploads without
     * waiting, so results may arrive in any order. Because onErrorReturn turns every failure into
     * false, one failing group never stops the others.
     */
    protected Observable<Boolean> syncInventoryTransaction(Map<InventoryKey, List<InventoryTransactionRequest>> map) {
        Predicate<BaseResponse> successPredicate = BaseResponse::isSuccess;
        return Observable.fromIterable(map.keySet())
                .flatMap(key -> {
                    if(map.isEmpty()) return Observable.just(true);
                    var requests = map.get(key);
                    // A key with no requests counts as success without a server call; this also
                    // keeps the list non-empty for the get(0) calls further down.
                    if(requests == null || requests.isEmpty()) return Observable.just(true);
                    String transactionType = key.getType();
                    return syncInventoryTransaction(requests)
                            .doAfterNext(response -> {
                                if (successPredicate.test(response)) {
                                    logInventoryFirebaseEvent("sa_sync_inventory_transaction_success",transactionType, requests);
                                    dao.deleteByTransactionUuid(key);
                                } else {
                                    dao.increaseRetryTimes(key);
                                    writeLogIfInventoryTransactionRetry3Times(requests, response, transactionType);
                                }
                            })
                            .map(BaseResponse::isSuccess)
                            .onErrorReturn(throwable -> {
                                if (throwable instanceof NetworkException || throwable instanceof IOException) {
                                    dao.updateSyncFail(key);
                                } else {
                                    dao.increaseRetryTimes(key);
                                    writeLogIfInventoryTransactionRetry3Times(requests, throwable, transactionType);
                                }
                                return false;
                            });
                });
    }

    /**
     * Logs only when the first request's retry count is above 1, e.g. 2 logs while 0 or 1 do not.
     * The error and all requests are serialised to JSON with Gson for the file logger, and a
     * failure analytics event is sent without a count.
     */
    private void writeLogIfInventoryTransactionRetry3Times(List<InventoryTransactionRequest> requests, Object error, String type) {
        if (requests.get(0).getRetryTimes() > 1) {
            InventoryTransactionsLog log = new InventoryTransactionsLog(error, requests);
            loggerUtils.log(Logger4jUtils.getDeviceName(), TAG, "syncInventoryTransactionFail", new Gson().toJson(log));
            logInventoryFirebaseEvent("sa_sync_inventory_transaction_failed",type, null);
        }
    }

    /**
     * A group shares one call, so store id, transaction uuid, type and retry count are read from
     * the first element; the list must not be empty, as get(0) would throw.
     */
    protected Observable<BaseResponse<Object>> syncInventoryTransaction(List<InventoryTransactionRequest> transactions) {
        InventoryTransactionRequest firstElement = transactions.get(0);
        return api.syncTransaction(
                getTenantId(),
                getCompanyId(),
                firstElement.getStoreId(),
                getCashRegisterId(),
                firstElement.getPosTransactionUuid(),
                firstElement.getType(),
                firstElement.getRetryTimes(),
                transactions
        );
    }

    protected String getCashRegisterId() {
        // Reads the cash register from preferences on every call, so a changed register is picked
        // up by the next upload.
        return cashRegisterPreferences.getCashRegister().getId();
    }

    /**
     * Holder serialised by Gson in the failure log; its two fields become the JSON properties
     * error and requests.
     */
    static class InventoryTransactionsLog {
        private Object error;
        private List<InventoryTransactionRequest> requests;

        public InventoryTransactionsLog(Object error, List<InventoryTransactionRequest> requests) {
            this.error = error;
            this.requests = requests;
        }

        public Object getError() {
            return error;
        }

        public void setError(Object error) {
            this.error = error;
        }

        public List<InventoryTransactionRequest> getRequests() {
            return requests;
        }

        public void setRequests(List<InventoryTransactionRequest> requests) {
            this.requests = requests;
        }
    }

    private void logInventoryFirebaseEvent(String name, String eventType, List<InventoryTransactionRequest> requests) {

        var map = new HashMap<String, String>();
        map.put("inventory_transaction_type", eventType);
        // With no requests, as in the failure event, only the type is sent.
        if(requests != null && !requests.isEmpty()) {
            long quantity = 0;
            for (InventoryTransactionRequest request : requests) {
                // Serial-number requests add their quantity truncated to int, and every other
                // request counts as 1; for example, a serial-number request with quantity 3 plus
                // one other request gives 4.
                quantity += "SERIAL_NUMBER".equalsIgnoreCase(request.getInventoryNumberType()) ? request.getQuantity().intValue() : 1L;
            }
            map.put("number_of_inventory_transaction", String.valueOf(quantity));
        }
        fbLoggerUtils.logEvent(name, map);
    }
}
