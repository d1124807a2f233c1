/*
 * Syncs stores, cash registers and sale agents between the backend APIs and the local DAOs and
 * preferences, and serves them to callers as RxJava Observables. Most reads depend on the store
 * saved in StorePreferences, and return an empty Observable when none is saved. Network fetches
 * turn errors into empty success responses, so callers usually get false or an empty-body object
 * instead of an error. The two periodic syncs are gated by isTimeToSync with a key, and record the
 * next sync a day ahead. The sale agent sync is incremental: it sends the highest update time it
 * has seen and saves the new one after each non-empty batch.
 */
package ch.klara.pos.data.saleagent;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.CashRegisterMapper;
import ch.klara.pos.data.cashregister.cloud.CashRegisterAPI;
import ch.klara.pos.data.cashregister.cloud.CashRegisterDto;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterEntity;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.common.utils.HashUtils;
import ch.klara.pos.data.saleagent.cloud.SaleAgentAPI;
import ch.klara.pos.data.saleagent.cloud.SaleAgentDto;
import ch.klara.pos.data.saleagent.cloud.SaleAgentResponse;
import ch.klara.pos.data.saleagent.cloud.StoreSaleAgentDto;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.saleagent.disk.SaleAgentData;
import ch.klara.pos.data.saleagent.disk.SaleAgentEntity;
import ch.klara.pos.data.saleagent.disk.StoreDao;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentDao;
import ch.klara.pos.data.saleagent.disk.StoreSaleAgentEntity;
import ch.klara.pos.data.saleagent.mapper.SaleAgentDtoToEntityMapper;
import ch.klara.pos.data.saleagent.mapper.SaleAgentDtoToSaleAgentMapper;
import ch.klara.pos.data.saleagent.mapper.StoreSaleAgentToEntityMapper;
import ch.klara.pos.data.saleagent.preferences.SaleAgentPreferences;
import ch.klara.pos.data.saleagent.temporary.transaction.TemporaryTransactionDao;
import ch.klara.pos.data.store.cloud.StoreAPI;
import ch.klara.pos.data.store.cloud.StoreDto;
import ch.klara.pos.data.store.cloud.StoreResponse;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.domain.common.exception.CashRegisterDeactivatedException;
import ch.klara.pos.domain.common.exception.SaleAgentDeactivedException;
import ch.klara.pos.domain.common.exception.WrongPinCodeException;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.CashRegisterStatus;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.repository.SaleAgentRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SaleAgentRepositoryImpl extends BaseRepository implements SaleAgentRepository {

    private final SaleAgentDao saleAgentDao;
    private final SaleAgentAPI saleAgentApi;
    private final StoreDao storeDao;
    private final CashRegisterDao cashRegisterDao;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final CashRegisterAPI cashRegisterAPI;
    private final StorePreferences storePreferences;
    private final StoreAPI storeAPI;
    private final StoreSaleAgentDao storeSaleAgentDao;
    private final TemporaryTransactionDao temporaryTransactionDao;
    private final SaleAgentPreferences saleAgentPreferences;

    /**
     * The first two arguments go to the base class; every API call here takes its tenant and
     * company ids from the inherited getTenantId and getCompanyId.
     */
    @Inject
    SaleAgentRepositoryImpl(AuthenticationConfig authenticationConfig,
                            AuthenticatePreferences authenticatePreferences,
                            SaleAgentAPI saleAgentApi,
                            SaleAgentDao saleAgentDao,
                            StoreDao storeDao,
                            StoreAPI storeAPI,
                            CashRegisterDao cashRegisterDao,
                            CashRegisterPreferences cashRegisterPreferences,
                            CashRegisterAPI cashRegisterAPI,
                            StorePreferences storePreferences,
                            StoreSaleAgentDao storeSaleAgentDao,
                            TemporaryTransactionDao temporaryTransactionDao,
                            SaleAgentPreferences saleAgentPreferences) {
        super(authenticationConfig, authenticatePreferences);
        this.saleAgentDao = saleAgentDao;
        this.saleAgentApi = saleAgentApi;
        this.storeDao = storeDao;
        this.cashRegisterDao = cashRegisterDao;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.cashRegisterAPI = cashRegisterAPI;
        this.storePreferences = storePreferences;
        this.storeAPI = storeAPI;
        this.storeSaleAgentDao = storeSaleAgentDao;
        this.temporaryTransactionDao = temporaryTransactionDao;
        this.saleAgentPreferences = saleAgentPreferences;
    }

    @Override
    public Observable<Store> getStoreByWorkplaceId(long workplaceId) {
        // The error fallback is built when this chain is assembled, and a failed call still emits
        // a Store, mapped from an empty StoreDto, rather than an error.
        return storeAPI
                .getStoreByWorkplaceId(getTenantId(), getCompanyId(), String.valueOf(workplaceId))
                .onErrorReturnItem(getStoreResponseError())
                .map(this::storeResponseBody);
    }

    private Store storeResponseBody(Response<StoreDto> response) {
        return DataMapper.INSTANCE.toStore(response.body());
    }

    private Response<StoreDto> getStoreResponseError() {
        return Response.success(new StoreDto());
    }

    @Override
    public Observable<List<Store>> getAllStores() {
        // zip pairs the first emission of each source, so one list only comes out once both the
        // local store query and the cash register request have emitted.
        return Observable.zip(
                getStoreInDB(),
                getAllCashRegister(),
                this::assignCashRegisterToStore);
    }

    private List<Store> assignCashRegisterToStore(List<Store> stores,
                                                  List<CashRegister> cashRegisters) {
        // Groups registers by store id, so registers A and B with store 7 and C with store 9
        // become {7: [A, B], 9: [C]}.
        Map<?, List<CashRegister>> cashRegisterInGroup = cashRegisters
                .stream()
                .collect(Collectors.groupingBy(CashRegister::getStoreId, Collectors.toList()));
        for (Store store : stores) {
            // A store with no matching registers gets null from the map, not an empty list.
            store.setCashRegisters(cashRegisterInGroup.get(store.getId()));
        }
        return stores;
    }

    private Observable<List<Store>> getStoreInDB() {
        return storeDao
                .findStores()
                .map(DataMapper.INSTANCE::toStores)
                .toObservable();
    }

    private Observable<List<CashRegister>> getAllCashRegister() {
        // Unlike the store calls, this request has no error fallback, so a network failure reaches
        // the zip in getAllStores and fails it.
        return cashRegisterAPI.getAllCashRegisters(getTenantId(), getCompanyId())
                .map(Response::body)
                .map(this::filterCashRegisterActive)
                .map(CashRegisterMapper.INSTANCE::toCashRegistersFromDtos);
    }

    private List<CashRegisterDto> filterCashRegisterActive(List<CashRegisterDto> cashRegisters) {
        String deactivatedStatus = CashRegisterStatus.DEACTIVATED.name();
        // Keeps every register whose status is not the DEACTIVATED name, including registers with
        // a null status.
        return cashRegisters.stream()
                .filter(cashRegisterDto -> !deactivatedStatus.equals(cashRegisterDto.getStatus()))
                .collect(Collectors.toList());
    }

    //region Fetch all stores
    @Override
    public Observable<Boolean> fetchAllStores() {
        // On a failed request the fallback is an empty StoreResponse, not null, so the result is
        // true and nothing is saved; false comes only when the response body is null.
        return getStoresFromServer()
                .map(serverStores -> {
                    if (serverStores == null) return false;

                    saveStore(serverStores);

                    return true;
                });
    }

    private Observable<List<StoreDto>> getStoresFromServer() {
        return storeAPI
                .getAllStores(getTenantId(), getCompanyId())
                .onErrorReturnItem(getStoreListReponseError())
                .map(this::storeListResponseBody);
    }

    private Response<StoreResponse> getStoreListReponseError() {
        return Response.success(new StoreResponse());
    }

    private List<StoreDto> storeListResponseBody(Response<StoreResponse> response) {
        return response.body();
    }

    private void saveStore(List<StoreDto> storeDtos) {
        if (storeDtos == null) return;

        // Only active stores are mapped and saved; inactive ones are dropped, not deleted.
        final List storeEntities = storeDtos
                .stream()
                .filter(StoreDto::isActive)
                .map(DataMapper.INSTANCE::toStoreEntity)
                .collect(Collectors.toList());

        storeDao.save(storeEntities);
    }
    //endregion

    //region Fetch Sale Agent
    @Override
    public Observable<List<SalesAgent>> getSaleAgentsByStoreId() {
        final Store store = storePreferences.getStore();
        if (store != null) {
            final long storeId = store.getId();
            // Runs the remote sync first, which may be skipped by its time gate, then reads the
            // agents of the saved store from the database, so the list reflects any rows just
            // written.
            return fetchSaleAgentsByStoreId()
                    .flatMap(unused -> saleAgentDao
                            .findByStoreId(storeId)
                            .map(DataMapper.INSTANCE::toSaleAgents)
                            .toObservable())
                    .flatMapIterable(salesAgents -> salesAgents)
                    .flatMap(this::getObservableSaleAgent)
                    .toList()
                    .toObservable();
        }
        return Observable.empty();
    }

    @Override
    public Observable<List<SalesAgent>> getLocalSaleAgentsByStoreId() {
        final Store store = storePreferences.getStore();
        if (store != null) {
            final long storeId = store.getId();
            // Same pipeline as getSaleAgentsByStoreId without the remote sync, so it works
            // offline.
            return saleAgentDao
                    .findByStoreId(storeId)
                    .map(DataMapper.INSTANCE::toSaleAgents)
                    .toObservable()
                    .flatMapIterable(salesAgents -> salesAgents)
                    .flatMap(this::getObservableSaleAgent)
                    .toList()
                    .toObservable();
        }
        return Observable.empty();
    }

    private Observable<SalesAgent> getObservableSaleAgent(SalesAgent salesAgent) {
        // The DAO is read synchronously here, on the thread that subscribes.
        final TemporaryTransaction tempTransaction = getTempTransaction(salesAgent.getId());
        final boolean hasTempTransaction = tempTransactionIsAlie(tempTransaction);
        salesAgent.setHasTemporaryTransaction(hasTempTransaction);

        return Observable.just(salesAgent);
    }

    private TemporaryTransaction getTempTransaction(long saleAgentId) {
        return DataMapper.INSTANCE.toTemporaryTransaction(
                temporaryTransactionDao.getTemporaryTransaction(saleAgentId));
    }

    private boolean tempTransactionIsAlie(TemporaryTransaction tempTransaction) {
        boolean isAlie = false;
        if (tempTransaction != null) {
            long createTimestamp = tempTransaction.getTimestamp();
            long today = DateTimestampUtils.getCurrentTimestamp();
            // For a transaction created 90000 seconds ago the difference is 90000, which is not
            // below 86400, so it counts as expired; one created 3600 seconds ago counts as alive.
            long seconds = DateTimestampUtils.getDateDifference(
                    createTimestamp,
                    today,
                    TimeUnit.SECONDS);

            // A temporary transaction stays alive for one day
            isAlie = seconds < 86400;
        }
        return isAlie;
    }

    @Override
    public Observable<Boolean> fetchSaleAgentsByStoreId() {
        // Returns true without a request while the last sync is still recent, so callers treat a
        // skipped sync as success.
        if (!isTimeToSync("LAST_SYNC_SALE_AGENT")) {
            return Observable.just(true);
        }

        final Store store = storePreferences.getStore();

        if (store != null) {
            return saleAgentApi
                    .findSaleAgentByStoreId(getTenantId(),
                            getCompanyId(), String.valueOf(store.getId()), getTimestamp())
                    .timeout(15, TimeUnit.SECONDS)
                    .onErrorReturnItem(getSaleAgentReponseError())
                    .map(this::saleAgentResponseBody)
                    .map(saleAgents -> {
                        // The next sync is pushed a day ahead even when the batch is empty or the
                        // request failed.
                        updateSyncTimeOneDay("LAST_SYNC_SALE_AGENT");
                        if (saleAgents != null && !saleAgents.isEmpty()) {
                            // Saving comes before the timestamp update, so if saving throws, the
                            // stored timestamp does not advance.
                            saveSaleAgent(saleAgents);
                            updateTimestamp(saleAgents);
                            return true;
                        }
                        return false;
                    });
        }

        return Observable.just(false);
    }

    private long getTimestamp() {
        return saleAgentPreferences.getModifyTimestamp();
    }

    private void updateTimestamp(List<SaleAgentDto> saleAgentDtos) {
        // Stores the maximum update time of the batch; with update times 100, 250 and 180 the
        // saved value is 250.
        saleAgentDtos
                .stream()
                .mapToLong(SaleAgentDto::getUpdateTime)
                .max()
                .ifPresent(saleAgentPreferences::setModifyTimestamp);
    }

    private void saveSaleAgent(List<SaleAgentDto> saleAgentDtos) {

        final List<SaleAgentEntity> saleAgentEntities = new ArrayList<>();
        final List<StoreSaleAgentEntity> storeSaleAgentEntities = new ArrayList<>();

        for (SaleAgentDto saleAgentDto : saleAgentDtos) {
            // An agent flagged as deleted is removed from the database along with its store links,
            // right away, and is left out of the batch save.
            if (saleAgentDto.getDeleted() == 1) {
                deleteSaleAgent(saleAgentDto);
                continue;
            }
            saleAgentEntities.add(SaleAgentDtoToEntityMapper.INSTANCE.toEntity(saleAgentDto));

            for (StoreSaleAgentDto storeSaleAgentDto : saleAgentDto.getStoreSaleAgents()) {
                StoreSaleAgentEntity storeSaleAgentEntity =
                        StoreSaleAgentToEntityMapper.toEntity(storeSaleAgentDto);
                // Links are tagged with the id of their parent agent; an agent with links to
                // stores 3 and 5 yields two link entities carrying its id.
                storeSaleAgentEntity.setSaleAgentId(saleAgentDto.getId());
                storeSaleAgentEntities.add(storeSaleAgentEntity);
            }
        }

        // Agents are written before their store links, each list in a single save call.
        saleAgentDao.save(saleAgentEntities);
        storeSaleAgentDao.save(storeSaleAgentEntities);
    }

    private void deleteSaleAgent(SaleAgentDto saleAgentDto) {
        saleAgentDao.deleteById(saleAgentDto.getId());
        storeSaleAgentDao.deleteBySaleAgentId(saleAgentDto.getId());
    }

    private List<SaleAgentDto> saleAgentResponseBody(Response<SaleAgentResponse> response) {
        final List<SaleAgentDto> saleAgentDtos;
        // A non-2xx response becomes an empty list; a successful response may still give a null
        // body, which the caller checks.
        if (response.isSuccessful()) {
            saleAgentDtos = response.body();
        } else {
            saleAgentDtos = Collections.emptyList();
        }
        return saleAgentDtos;
    }

    private Response<SaleAgentResponse> getSaleAgentReponseError() {
        return Response.success(new SaleAgentResponse());
    }
    //endregion

    @Override
    public Observable<SalesAgent> loginSaleAgent(SalesAgent salesAgent, String pinCode) {
        final Store store = storePreferences.getStore();
        final CashRegister cashRegister = cashRegisterPreferences.getCashRegister();
        if (store != null && cashRegister != null) {
            // defer runs the blocking DAO lookups and checks only when subscribed, and any
            // exception thrown inside, including a parse failure of the register id, is emitted as
            // an error.
            return Observable.defer(() -> {
                final long storeId = store.getId();
                final long cashRegisterId = Long.parseLong(cashRegister.getId());

                final SaleAgentData saleAgentData = saleAgentDao
                        .findActivatedSaleAgentByStoreId(storeId, salesAgent.getId())
                        .blockingGet();

                final CashRegisterEntity cashRegisterEntity = cashRegisterDao
                        .getCashRegisterById(cashRegisterId)
                        .blockingGet();
                // The register is checked before the agent, so a missing register reports
                // CashRegisterDeactivatedException even if the agent is also missing.
                if (cashRegisterEntity == null) throw new CashRegisterDeactivatedException();

                if (saleAgentData == null) throw new SaleAgentDeactivedException();

                // The PIN is compared against the stored hash; a mismatch emits
                // WrongPinCodeException, and a match re-emits the caller's agent object.
                final boolean isPasswordCorrect = HashUtils.checkPassword(
                        pinCode,
                        saleAgentData.getPasswordHash());
                if (isPasswordCorrect) {
                    return Observable.just(salesAgent);
                }
                throw new WrongPinCodeException();
            });
        }
        return Observable.empty();
    }

    @Override
    public Observable<Void> updateSaleAgent(SalesAgent salesAgent) {
        // Writes the five login fields for the agent's id and completes without emitting an item.
        return Observable.create(emitter -> {
            saleAgentDao.update(
                    salesAgent.getId(),
                    salesAgent.getLastLoginFailed(),
                    salesAgent.getLastInputPassword(),
                    salesAgent.getLastResetPin(),
                    salesAgent.getFailures()
            );

            emitter.onComplete();
        });
    }

    @Override
    public Observable<SalesAgent> resetPinCode(Long saleAgentId) {
        return saleAgentApi.resetPinCode(getTenantId(), getCompanyId(), saleAgentId)
                .map(response -> {
                    // The server's copy of the agent is saved locally and mapped back, so the
                    // result reflects the reset as the server returned it.
                    SaleAgentDto saleAgentDto = response.body();

                    SaleAgentEntity saleAgentEntity =
                            SaleAgentDtoToEntityMapper.INSTANCE.toEntity(saleAgentDto);
                    saleAgentDao.save(saleAgentEntity);

                    return DataMapper.INSTANCE.toSaleAgent(saleAgentEntity);
                });
    }

    @Override
    public Observable<Boolean> updateSaleAgentProfile(SalesAgent saleAgent, String avatarUUID) {
        return saleAgentApi.updateProfile(
                getTenantId(),
                getCompanyId(),
                saleAgent.getId(),
                saleAgent.getEmail(),
                avatarUUID)
                .flatMap(response -> {
                    final SaleAgentDto saleAgentDto = response.body();
                    // True only for a successful response with a body; the returned agent then
                    // replaces the local row.
                    if (response.isSuccessful() && saleAgentDto != null) {
                        SaleAgentEntity saleAgentEntity =
                                SaleAgentDtoToEntityMapper.INSTANCE.toEntity(saleAgentDto);
                        saleAgentDao.save(saleAgentEntity);

                        return Observable.just(true);
                    }
                    return Observable.just(false);
                });
    }

    @Override
    public Observable<String> uploadSaleAgentAvatar(Long saleAgentId, byte[] imageBytes) {
        // Sends the image bytes as a multipart form field named file, with the file name avatar
        // and an image media type.
        MultipartBody.Part part =
                MultipartBody.Part.createFormData(
                        "file",
                        "avatar",
                        RequestBody.create(MediaType.parse("image/*"), imageBytes));
        return saleAgentApi.uploadAgentAvatar(
                getTenantId(),
                getCompanyId(),
                saleAgentId,
                part)
                .flatMap(response -> {
                    final SaleAgentDto saleAgentDto = response.body();
                    // Emits the avatar URI the server returns, or an empty string when the upload
                    // response failed or had no body.
                    if (response.isSuccessful() && saleAgentDto != null) {
                        return Observable.just(saleAgentDto.getAvatarUri());
                    }
                    return Observable.just("");
                });
    }

    @Override
    public Observable<SalesAgent> getSaleAgent(Long saleAgentId) {
        return saleAgentApi.getSaleAgent(
                getTenantId(),
                getCompanyId(),
                saleAgentId)
                .map(response -> {
                    final SaleAgentDto saleAgentDto = response.body();
                    // The agent is mapped straight from the response and is not saved locally.
                    if (response.isSuccessful() && saleAgentDto != null) {

                        return SaleAgentDtoToSaleAgentMapper.INSTANCE.toSaleAgent(saleAgentDto);
                    }
                    return null;
                });
    }

    @Override
    public Observable<Store> getStoreSelected() {
        final Store store = storePreferences.getStore();
        if (store != null) {
            return Observable.just(store);
        }

        return Observable.empty();
    }

    @Override
    public Observable<Boolean> syncCurrentStore() {
        if (!isTimeToSync("LAST_SYNC_CURRENT_STORE")) {
            return Observable.just(true);
        }

        final Store store = storePreferences.getStore();
        if (store != null) {
            // Refreshes the saved store from the server by its workplace id; if that chain errors,
            // the store already saved is written back unchanged.
            return getStoreByWorkplaceId(store.getWorkplaceId())
                    .onErrorReturnItem(store)
                    .map(syncedStore -> {
                        storePreferences.saveStore(syncedStore);

                        updateSyncTimeOneDay("LAST_SYNC_CURRENT_STORE");

                        return true;
                    });
        }
        return Observable.just(false);
    }

    @Override
    public Observable<String> getActivatedCompanyEmail() {
        // Emits nothing when no store is saved, since getStoreSelected is then empty.
        return getStoreSelected()
                .map(Store::getCompanyEmail);
    }
}
