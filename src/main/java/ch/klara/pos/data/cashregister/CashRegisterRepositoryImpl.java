/*
 * Keeps cash registers in step between the server, a local table and the saved current register.
 * The sync path fetches the registers of the saved store, replaces the local rows and refreshes
 * the saved current register from the new data. The read paths map local entities to domain
 * objects. Creating and updating a register go through the API with this device's uuid, and an
 * update is written to the preferences only after the server answers with 200.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.cloud.CashRegisterAPI;
import ch.klara.pos.data.cashregister.cloud.CashRegisterDto;
import ch.klara.pos.data.cashregister.disk.CashRegisterDao;
import ch.klara.pos.data.cashregister.disk.CashRegisterEntity;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DeviceUuidFactory;
import ch.klara.pos.data.request.CashRegisterRequest;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.repository.CashRegisterRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CashRegisterRepositoryImpl extends BaseRepository implements CashRegisterRepository {

    private final CashRegisterAPI cashRegisterAPI;
    private final CashRegisterDao cashRegisterDao;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final StorePreferences storePreferences;

    @Inject
    public CashRegisterRepositoryImpl(AuthenticationConfig config, AuthenticatePreferences preferences,
                                      CashRegisterAPI cashRegisterAPI, StorePreferences storePreferences, CashRegisterPreferences cashRegisterPreferences, CashRegisterDao cashRegisterDao) {
        super(config, preferences);
        this.cashRegisterAPI = cashRegisterAPI;
        this.cashRegisterDao = cashRegisterDao;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.storePreferences = storePreferences;


    }

    @Override
    public Observable<Boolean> getCashRegistersFromServerAndSaveToLocal() {
        if (isTimeToSync("LAST_SYNC_CASH_REGISTERS")) {
            return getCashRegistersFromServer()
                    .map(cashRegisterList -> {
                        // The sync time advances for every response that arrives, even one with an
                        // empty list; an error from the API stream reaches the subscriber instead
                        // and leaves the time unchanged.
                        updateSyncTimeOneDay("LAST_SYNC_CASH_REGISTERS");
                        // An empty or null list returns false without touching the local table, so
                        // the earlier rows are kept.
                        if (cashRegisterList == null || cashRegisterList.isEmpty()) {
                            return false;
                        }
                        saveCashRegistersToLocal(cashRegisterList);
                        return true;
                    });
        }
        // When the sync is not due, true is emitted without any request.
        return Observable.just(true);

    }

    @Override
    public Observable<List<CashRegister>> getCashRegistersFromLocal() {
        return cashRegisterDao.getCashRegisters()
                .map(CashRegisterMapper.INSTANCE::toCashRegisters)
                .toObservable();

    }

    @Override
    public Observable<List<CashRegister>> getCashRegistersFromLocal(String search) {
        return cashRegisterDao.getCashRegisters(search)
                .map(CashRegisterMapper.INSTANCE::toCashRegisters)
                .toObservable();

    }

    @Override
    public Observable<List<CashRegister>> getCashRegistersWithSelectedExcluded() {
        CashRegister currentCashRegister = cashRegisterPreferences.getCashRegister();
        return getCashRegistersFromLocal()
                .map(cashRegisterList -> {
                    // List.remove(Object) drops the first element equal to the saved register
                    // under CashRegister's equals, and it changes the mapped list before that list
                    // is emitted.
                    cashRegisterList.remove(currentCashRegister);
                    return cashRegisterList;
                });
    }

    @Override
    public Observable<String> setSelectedCashRegister() {
        CashRegister cashRegister = cashRegisterPreferences.getCashRegister();
        // Emits the saved register's name, falling back to its id when the name is null; nothing
        // is stored.
        return Observable.just(cashRegister.getName() != null ? cashRegister.getName() : cashRegister.getId());
    }

    @Override
    public Observable<CashRegister> getCurrentCashRegister() {
        CashRegister cashRegister = cashRegisterPreferences.getCashRegister();
        if (cashRegister == null) {
            // RxJava does not allow a null item, so a missing register is signalled as an error
            // instead.
            return Observable.error(new NullPointerException("No cash register saved"));
        }
        return Observable.just(cashRegister);
    }

    private Observable<List<CashRegisterDto>> getCashRegistersFromServer() {
        Store store = storePreferences.getStore();
        if (store != null) {
            return cashRegisterAPI.getAllCashRegisters(getTenantId(), getCompanyId(), store.getId())
                    .map(this::cashRegistersResponseBody);
        } else {
            // With no saved store the stream completes without an item, so the sync above emits
            // nothing at all.
            return Observable.empty();
        }
    }

    private List<CashRegisterDto> cashRegistersResponseBody(Response<List<CashRegisterDto>> cashRegisterResponse) {
        return cashRegisterResponse.body();
    }

    private void saveCashRegistersToLocal(List<CashRegisterDto> registerDtos) {
        // Delete comes before save so that the table holds exactly the server list.
        cashRegisterDao.delete();
        List<CashRegisterEntity> entities = CashRegisterMapper.INSTANCE.toCashRegisterEntities(registerDtos);
        cashRegisterDao.save(entities);
        // Runs after saving so the saved current register picks up the server's latest fields.
        updateSelectedCashRegister(registerDtos);
    }

    private void updateSelectedCashRegister(List<CashRegisterDto> cashRegisterDtos) {
        CashRegister selectedCashRegister = cashRegisterPreferences.getCashRegister();
        if (selectedCashRegister != null) {
            long selectedRegisterId = selectedCashRegister.getLongId();
            // Matches by id; if no DTO has the saved id, the preference is left unchanged.
            cashRegisterDtos.stream().filter(cashRegisterDto -> (selectedRegisterId == cashRegisterDto.getId())).findFirst()
                    .map(this::toCashRegister)
                    .ifPresent(cashRegisterPreferences::saveCashRegister);
        }
    }

    @Override
    public Observable<CashRegister> createCashRegister() {
        // A store must be saved, because getStore() is read when this method is called, before any
        // subscription.
        return cashRegisterAPI.createCashRegister(getTenantId(), getCompanyId(), storePreferences.getStore().getId(),
                createCashRegisterRequest())
                .map(cashRegisterDtoResponse -> cashRegisterDtoResponse.body())
                .map(this::toCashRegister);
    }

    private ch.klara.pos.data.request.CashRegisterRequest createCashRegisterRequest() {
        // The device uuid serves as the register's identification number in the request.
        return CashRegisterRequest.builder().identificationNumber(getDeviceUuid()).build();
    }

    private String getDeviceUuid() {
        return DeviceUuidFactory.getDeviceUuid();
    }

    @Override
    public Observable<Boolean> saveCashRegister(CashRegister cashRegister) {
        return cashRegisterAPI.updateCashRegister(getTenantId(), getCompanyId(),
                storePreferences.getStore().getId(),
                cashRegister.getId(),
                getDeviceUuid())
                .map(response -> {
                    // Only status 200 counts: a 201 or 204 reply returns false and the preference
                    // is not written.
                    if (response != null && response.code() == 200) {
                        cashRegisterPreferences.saveCashRegister(cashRegister);
                        return Boolean.TRUE;
                    } else {
                        return Boolean.FALSE;
                    }

                });
    }

    /**
     * Shared helper so that updateSelectedCashRegister and createCashRegister use the same
     * DTO-to-domain mapping.
     */
    private CashRegister toCashRegister(CashRegisterDto cashRegisterDto) {
        return CashRegisterMapper.INSTANCE.toCashRegister(cashRegisterDto);
    }
}
