/*
 * Keeps the local customer table in step with the cloud customer API and exposes lookups, searches
 * and edits as RxJava Observables. The pull sync pages the server from a stored modify timestamp,
 * saving each page and advancing the timestamp. Two further refreshes reload chosen ids and delete
 * local rows the server no longer lists. The push sync sends locally created rows and rows marked
 * EDIT, then overwrites each with the server's copy marked SUCCESS. Pull refreshes are gated by
 * the inherited isTimeToSync/updateSyncTimeOneDay pair, keyed by the strings LAST_SYNC_CUSTOMER
 * and LAST_SYNC_CUSTOMER_ID.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.customer.cloud.CreateCustomerResponse;
import ch.klara.pos.data.customer.cloud.CustomerAPI;
import ch.klara.pos.data.customer.cloud.CustomerResponse;
import ch.klara.pos.data.customer.cloud.MapApiCustomerToCustomerEntityUtil;
import ch.klara.pos.data.customer.cloud.UpdateCustomerResponse;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.data.customer.disk.CustomerPriceCategory;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.request.CustomerRequest;
import ch.klara.pos.data.request.CustomerRequestBuilder;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerSyncStatus;
import ch.klara.pos.domain.repository.CustomerRepository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import retrofit2.Response;

public class CustomerRepositoryImpl extends BaseRepository implements CustomerRepository {
    private static final String CUSTOMER_NOT_EXISTED = "customer.not.existed";
    /**
     * Requests ask for MAX_RESULT + 1 = 501 rows. A page holding all 501 means more may follow,
     * and a shorter page ends the paging.
     */
    private static final int MAX_RESULT = 500;
    private static final int FIRST_PAGE = 1;
    private final CustomerDao customerDao;
    private final CustomerAPI customerCloud;
    private final CustomerPreferences customerPreferences;
    private final DataMapper dataMapper;
    private final FailedSyncHelper failedSyncHelper;
    private final ILoggerUtils loggerUtils;
    private final SyncFailLogger syncFailLogger;

    /**
     * Passed as the class tag in every logExtended call.
     */
    private final String ClassName = "CustomerRepositoryImpl";

    @Inject
    CustomerRepositoryImpl(CustomerRepositoryInjector injector,
                           FailedSyncHelper failedSyncHelper,
                           SyncFailLogger syncFailLogger,
                           ILoggerUtils loggerUtils
    ) {
        // The base repository receives the authentication config and preferences, which back the
        // inherited getTenantId() and getCompanyId() used in every API call.
        super(injector.getAuthenticationConfig(),
                injector.getAuthenticatePreferences()
        );
        this.customerDao = injector.getCustomerDao();
        this.customerCloud = injector.getCustomerCloud();
        this.customerPreferences = injector.getCustomerPreferences();
        this.dataMapper = injector.getDataMapper();
        this.failedSyncHelper = failedSyncHelper;
        this.syncFailLogger = syncFailLogger;
        this.loggerUtils = loggerUtils;
    }

    @Override
    public Observable<List<Customer>> getLocalCustomers() {
        // Reads every stored customer entity and maps the whole list to domain customers in one
        // step.
        return customerDao.findAll()
                .map(dataMapper::customerEntitiesToCustomers)
                .toObservable();
    }

    @Override
    public Observable<Boolean> syncCustomers() {
        // When the gate is closed, this returns true without touching the network or the stored
        // timestamp.
        if (!isTimeToSync("LAST_SYNC_CUSTOMER")) {
            return Observable.just(true);
        }
        // Captured once, so durations logged for later pages are measured from the first request
        // and grow with each page.
        long start = System.currentTimeMillis();
        // The defer re-reads the stored timestamp on every subscription. repeat() resubscribes
        // after each page, so the next request starts from the timestamp saveCustomers just
        // stored, and the page number stays FIRST_PAGE. takeUntil then stops at the first short
        // page, and each page is emitted as hasData.
        return Observable
                .defer(() -> Observable.just(customerPreferences.getModifyTimestamp()))
                .flatMap(time -> customerCloud.getCustomers(
                        getTenantId(),
                        getCompanyId(),
                        time,
                        FIRST_PAGE,
                        MAX_RESULT + 1
                ))
                .doOnNext(response -> {
                    loggerUtils.logExtended(
                            Logger4jUtils.getDeviceName(),
                            ClassName,"syncCustomers","SUCCESS duration: "+(System.currentTimeMillis() - start)+"ms"
                    );
                    // Persists the page before takeUntil checks it, so the final short page is
                    // saved too.
                    saveCustomers(response);
                })
                .doOnError(throwable -> {
                    // The gate key is updated on failure as well as on completion, so a failed
                    // sync is not retried immediately.
                    updateSyncTimeOneDay("LAST_SYNC_CUSTOMER");
                    loggerUtils.logExtended(
                            Logger4jUtils.getDeviceName(),
                            ClassName,"syncCustomers","ERROR duration: "+(System.currentTimeMillis() - start)+"ms"
                    );
                })
                .doOnComplete(() -> updateSyncTimeOneDay("LAST_SYNC_CUSTOMER"))
                .repeat()
                .takeUntil(this::isEndPage)
                .map(this::hasData);
    }

    private boolean hasData(Response<CustomerResponse> response) {
        // Emits per page whether the body had any rows. A final empty page therefore yields false
        // even after earlier pages yielded true.
        return response.body() != null && response.body().size() > 0;
    }

    private boolean isEndPage(Response<CustomerResponse> response) {
        // Example: pages of 501, 501 and 37 rows mean the third page ends the loop. A null
        // response or null body also ends it.
        return response == null || response.body() == null || response.body().size() < (MAX_RESULT + 1);
    }

    /**
     * Does nothing for a null or empty body, so the stored timestamp does not move in that case.
     */
    private void saveCustomers(Response<CustomerResponse> response) {
        CustomerResponse customerResponse = response.body();
        if (customerResponse != null && !customerResponse.isEmpty()) {
            // Rows are saved before the timestamp advances, so a failure during the save leaves
            // the cursor at the old value and the page is fetched again.
            customerDao.save(customerResponse.toCustomerEntity());
            failedSyncHelper.save(customerResponse.getFailCustomer());
            failedSyncHelper.delete(customerResponse.getSuccessCustomer(), customerResponse.getType());
            customerPreferences.setModifyTimestamp(customerResponse.getLastTimestamp());
            syncFailLogger.writeLogForOtherCase(customerResponse.getFailCustomer());
        }
    }

    @Override
    public Observable<Customer> getCustomerById(long id) {
        return Observable.defer(() -> {
            CustomerEntity customer = customerDao.findById(id);
            if (customer != null) {
                return Observable.just(dataMapper.toCustomer(customer));
            } else {
                return Observable.empty();
            }
        });
    }

    @Override
    public Observable<Customer> getCustomerByServerId(long serverId) {
        return Observable.defer(() -> {
            CustomerEntity customerEntity = customerDao.findByServerId(serverId);
            if(customerEntity != null) {
                return Observable.just(dataMapper.toCustomer(customerEntity));
            }else {
                return Observable.error(new Exception());
            }
        });
    }

    @Override
    public Observable<Customer> getCustomerByUuid(String uuid) {
        return Observable.defer(() -> {
            CustomerEntity customer = customerDao.findByUuid(uuid);
            if (customer != null) {
                return Observable.just(dataMapper.toCustomer(customer));
            } else {
                return Observable.empty();
            }
        });
    }

    @Override
    public Observable<List<Customer>> searchCustomerInfoOnline(String keyword) {
        return customerCloud.searchCustomerInfoOnline(getTenantId(), getCompanyId(), keyword)
                .map(customerResponse -> customerResponse.body().toCustomerEntity())
                .map(dataMapper::customerEntitiesToCustomers);
    }

    @Override
    public Observable<List<Customer>> search(String keyword) {
        return customerDao.search(keyword)
                .toObservable()
                .map(dataMapper::customerEntitiesToCustomers);
    }

    @Override
    public Observable<List<Customer>> searchByNameOrPhone(String keyword) {
        return customerDao.searchByNameOrPhone(keyword)
                .toObservable()
                .map(dataMapper::customerEntitiesToCustomers);
    }

    @Override
    public Observable<Customer> createCustomer(Customer customer) {
        // save() returns the new row id, which is copied onto the entity so the returned customer
        // carries its local id.
        return Observable.defer(() -> {
            CustomerEntity customerEntity = dataMapper.toCustomerEntity(customer);
            long customerId = customerDao.save(customerEntity);
            customerEntity.setId(customerId);
            return Observable.just(dataMapper.toCustomer(customerEntity));
        });
    }

    @Override
    public Observable<Customer> updateLocalCustomer(Customer customer) {
        return Observable.defer(() -> {
            CustomerEntity customerEntity = dataMapper.toCustomerEntity(customer);
            customerDao.update(customerEntity);
            return Observable.just(dataMapper.toCustomer(customerEntity));
        });
    }

    @Override
    public Observable<Boolean> syncCustomersLocalToServer() {
        return customerDao
                .getLocalCustomers()
                .toObservable()
                .flatMapIterable(list -> list)
                .flatMap(this::syncCreateCustomer)
                .scan((a, b) -> a || b)
                .defaultIfEmpty(false);
    }

    private Observable<Boolean> syncCreateCustomer(CustomerEntity customerEntity) {
        CustomerRequest request = CustomerRequestBuilder.buildCustomerRequest(customerEntity);
        // A failed request becomes a blank response, so one failing row is counted as false
        // without ending the stream for the other rows.
        return customerCloud.createCustomer(getTenantId(), getCompanyId(), request)
                .onErrorReturn(throwable -> new CreateCustomerResponse())
                .map(response -> {
                    if (response.isSuccess()) {
                        CustomerEntity newCustomer = MapApiCustomerToCustomerEntityUtil
                                .toCustomerEntity(response.getData());
                        // Keeps the local id so update() overwrites the existing row with the
                        // server's data, including its server-side fields.
                        newCustomer.setId(customerEntity.getId());
                        newCustomer.setCustomerSyncStatus(CustomerSyncStatus.SUCCESS);
                        customerDao.update(newCustomer);
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable<Customer> updateCustomer(Customer customer) {
        return Observable.defer(() -> {
            CustomerEntity customerEntity = dataMapper.toCustomerEntity(customer);
            // Marks the row EDIT, the status the edit push path relies on to find rows needing
            // upload.
            customerEntity.setCustomerSyncStatus(CustomerSyncStatus.EDIT);
            customerDao.update(customerEntity);
            return Observable.just(dataMapper.toCustomer(customerEntity));
        });
    }

    @Override
    public Observable<Boolean> syncCustomersEditToServer() {
        return customerDao.getEditedCustomers()
                .toObservable()
                .flatMapIterable(list -> list)
                .flatMap(this::syncEditCustomer)
                .scan((a, b) -> a || b)
                .defaultIfEmpty(false);
    }

    @Override
    public Observable<BigDecimalWrapper> getCustomerTotalTurnover(Long customerId) {
        return customerCloud.getCustomerTotalTurnover(getTenantId(), getCompanyId(), customerId)
                .map(result -> BigDecimalWrapper.from(result.body()));
    }

    @Override
    public Observable<Boolean> deleteLocalCustomer(Long id) {
        return Observable.defer(() -> {
            customerDao.deleteCustomer(id);
            return Observable.just(true);
        });
    }

    @Override
    public Observable<List<Long>> getLocalDeletedCustomerIds() {
        return customerDao.getDeletedCustomerIds().toObservable();
    }

    @Override
    public Observable<Boolean> syncCustomersById(List<Long> ids) {

        StringBuilder idsString = new StringBuilder();
        // Used only in log messages. For ids [4, 9] the text is "4 ,9 ,".
        for(Long customerId : ids) {
            idsString.append(customerId).append(" ,");
        }

        long start = System.currentTimeMillis();
        return customerCloud.syncCustomersByIds(getTenantId(), getCompanyId(), ids)
                .doOnNext(response -> {
                    loggerUtils.logExtended(
                            Logger4jUtils.getDeviceName(),
                            ClassName,"syncCustomersById","SUCCESS duration: "+(System.currentTimeMillis() - start)+"ms - ids: "+idsString
                    );

                    CustomerResponse customerResponse = response.body();
                    // Same save steps as saveCustomers, except the modify timestamp and the fail
                    // logger are left untouched.
                    if (customerResponse != null && !customerResponse.isEmpty()) {
                        customerDao.save(customerResponse.toCustomerEntity());
                        failedSyncHelper.save(customerResponse.getFailCustomer());
                        failedSyncHelper.delete(customerResponse.getSuccessCustomer(), customerResponse.getType());
                    }
                })
                .doOnError(throwable -> loggerUtils.logExtended(
                        Logger4jUtils.getDeviceName(),
                        ClassName,"syncCustomersById","ERROR duration: "+(System.currentTimeMillis() - start)+"ms - ids: "+idsString
                ))
                .map(response -> true);
    }

    /**
     * Sync customer edited to the server
     *
     * @param customerEntity customer info
     * @return Boolean
     */
    private Observable<Boolean> syncEditCustomer(CustomerEntity customerEntity) {
        CustomerRequest customerRequest = CustomerRequestBuilder.buildCustomerRequest(customerEntity);
        return customerCloud
                .updateCustomer(getTenantId(), getCompanyId(), customerRequest)
                .map(response -> {
                    // Only HTTP 200 counts as success here. The body is converted to a JSON tree
                    // and read back as UpdateCustomerResponse to reach its data.
                    if (response.code() == 200) {
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.toJsonTree(response.body()).getAsJsonObject();
                        UpdateCustomerResponse updateCustomerResponse = gson.fromJson(jsonObject, UpdateCustomerResponse.class);
                        CustomerEntity customer = MapApiCustomerToCustomerEntityUtil
                                .toCustomerEntity(updateCustomerResponse.getData());
                        customer.setId(customerEntity.getId());
                        customer.setCustomerSyncStatus(CustomerSyncStatus.SUCCESS);
                        customerDao.update(customer);
                        return true;
                    } else {
                        // Reads the error body. Any failure here propagates as an error on the
                        // stream.
                        String errorBody = response.errorBody().string();
                        // A 400 whose body contains customer.not.existed means the server no
                        // longer has the customer. The row is flagged deleted and true is returned
                        // so it is not retried.
                        if (response.code() == 400 && errorBody.contains(CUSTOMER_NOT_EXISTED)) {
                            customerDao.updateDeletedFlag(customerEntity.getCustomerId());
                            return true;
                        }
                        return false;

                    }
                });
    }

    @Override
    public Observable<Map<Long, String>> getListPriceCategory(List<Long> ids) {
        // Customers whose price category is null are dropped. Collectors.toMap throws
        // IllegalStateException if two entries share a customer id.
        return customerDao.getListPriceCategory(ids)
                .map(customerPriceCategories -> customerPriceCategories.stream()
                        .filter(c -> c.getPriceCategory() != null)
                        .collect(Collectors.toMap(CustomerPriceCategory::getCustomerId,
                                CustomerPriceCategory::getPriceCategory)))
                .toObservable();
    }
    @Override
    public Observable<Boolean> syncCustomerIds() {
        // When the gate is closed, this returns true without querying the server.
        if (!isTimeToSync("LAST_SYNC_CUSTOMER_ID")) {
            return Observable.just(true);
        }
        // blockingFirst runs the DAO query on the calling thread before the Observable is even
        // returned.
        List<Long> localIds = customerDao.getListIdsCustomerExcludeNew().toObservable().blockingFirst();
        if (localIds.isEmpty()) {
            // With no local rows there is nothing to compare, so only the gate is updated.
            updateSyncTimeOneDay("LAST_SYNC_CUSTOMER_ID");
            return Observable.just(true);
        }
        return customerCloud.getAvailableCustomerIds(getTenantId(),getCompanyId())
                .map(result -> {
                    if (result.code() == 200) {
                        // This aliases localIds, and removeAll edits that list in place. Example:
                        // local [1, 2, 3] and server [2, 3] leave [1], which is deleted.
                        List<Long> customerDeletedIds = localIds;
                        List<Long> customerIdsFromServer = result.body();
                        customerDeletedIds.removeAll(customerIdsFromServer);
                        if (!customerDeletedIds.isEmpty()) {
                            customerDao.delete(customerDeletedIds);
                        }
                        // The gate is only updated on 200. Other codes return false and leave it
                        // open, so the check runs again next time.
                        updateSyncTimeOneDay("LAST_SYNC_CUSTOMER_ID");
                        return true;
                    }
                    return false;
                });
    }


}
