/*
 * Keeps a local copy of the employee list in step with the server and serves reads from the local
 * store. The sync method runs at most once per sync period, tracked through the base class under
 * the LAST_SYNC_KLARA_EMPLOYEES key. When a sync is due, it fetches all employees, replaces the
 * stored rows with the mapped entities and records the sync time. Local reads, with or without a
 * keyword, go straight to the DAO and map the entities to domain objects.
 */
package ch.klara.pos.data.klaraemployee;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeApi;
import ch.klara.pos.data.klaraemployee.cloud.KlaraEmployeeDto;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeDao;
import ch.klara.pos.data.klaraemployee.disk.KlaraEmployeeEntity;
import ch.klara.pos.domain.model.klaraemployee.KlaraEmployee;
import ch.klara.pos.domain.repository.KlaraEmployeeRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class KlaraEmployeeRepositoryImpl extends BaseRepository implements KlaraEmployeeRepository {

    private final KlaraEmployeeApi klaraEmployeeApi;
    private final KlaraEmployeeDao klaraEmployeeDao;

    @Inject
    public KlaraEmployeeRepositoryImpl(AuthenticationConfig authenticationConfig,
                                       AuthenticatePreferences authenticatePreferences,
                                       KlaraEmployeeApi klaraEmployeeApi,
                                       KlaraEmployeeDao klaraEmployeeDao) {
        super(authenticationConfig, authenticatePreferences);
        this.klaraEmployeeApi = klaraEmployeeApi;
        this.klaraEmployeeDao = klaraEmployeeDao;
    }

    @Override
    public Observable<Boolean> getEmployeesFromServerAndSaveToLocal() {
        // If the period has not passed, no request is made and true is emitted, the same result a
        // successful sync gives.
        if (isTimeToSync("LAST_SYNC_KLARA_EMPLOYEES")) {
            return getEmployeesFromServer()
                    .map(dtoList -> {
                        // The sync time is advanced before the data is checked, so the next
                        // attempt waits a full period even if this one stored nothing. If the
                        // request fails, this map is skipped, the time is not updated and the
                        // error reaches the caller.
                        updateSyncTimeOneDay("LAST_SYNC_KLARA_EMPLOYEES");
                        if (dtoList == null) {
                            return false;
                        }

                        // If the server content exists,
                        // then remove all current employees and replace with new records.
                        deleteKlaraEmployeesFromLocal();
                        // Delete runs before save so the stored list is replaced, not merged;
                        // employees removed on the server disappear locally.
                        saveKlaraEmployeesToLocal(dtoList);
                        return true;
                    })
                    .switchIfEmpty(Observable.fromCallable(() -> {
                        updateSyncTimeOneDay("LAST_SYNC_KLARA_EMPLOYEES");
                        return false;
                    }));
        } else {
            return Observable.just(true);
        }
    }

    @Override
    public Observable<List<KlaraEmployee>> getEmployeesFromLocal() {
        return klaraEmployeeDao.getKlaraEmployees()
                .map(KlaraEmployeeMapper.INSTANCE::toKlaraEmployees)
                .toObservable();
    }

    @Override
    public Observable<List<KlaraEmployee>> getEmployeesFromLocal(String keyword) {
        // The DAO query does the keyword filtering; this method only maps the result.
        return klaraEmployeeDao.getKlaraEmployees(keyword)
                .map(KlaraEmployeeMapper.INSTANCE::toKlaraEmployees)
                .toObservable();
    }

    private Observable<List<KlaraEmployeeDto>> getEmployeesFromServer() {
        // The boolean flag is passed through to the API as is; only the data part of the wrapped
        // response is kept, and a response without data emits nothing.
        return klaraEmployeeApi.getAllEmployees(getTenantId(), getCompanyId(), true)
                .flatMap(response -> response.getData() == null
                        ? Observable.<List<KlaraEmployeeDto>>empty()
                        : Observable.just(response.getData()));
    }

    private void deleteKlaraEmployeesFromLocal() {
        klaraEmployeeDao.delete();
    }

    private void saveKlaraEmployeesToLocal(List<KlaraEmployeeDto> dtoList) {
        List<KlaraEmployeeEntity> entityList = KlaraEmployeeMapper.INSTANCE.toKlaraEmployeeEntities(dtoList);
        klaraEmployeeDao.save(entityList);
    }
}
