package ch.klara.pos.data.resync;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.domain.model.SyncStatus;
import ch.klara.pos.domain.repository.ReSyncRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import retrofit2.Response;

public class ReSyncRepositoryImpl extends BaseRepository implements ReSyncRepository {

    private final FailedSyncHelper failedSyncHelper;
    private final ReSyncPreferences reSyncPreferences;
    private final CheckServiceVersionApi checkServiceVersionApi;

    @Inject
    public ReSyncRepositoryImpl(AuthenticationConfig authenticationConfig,
                                AuthenticatePreferences authenticatePreferences,
                                FailedSyncHelper failedSyncHelper,
                                ReSyncPreferences reSyncPreferences,
                                CheckServiceVersionApi checkServiceVersionApi) {
        super(authenticationConfig, authenticatePreferences);
        this.failedSyncHelper = failedSyncHelper;
        this.reSyncPreferences = reSyncPreferences;
        this.checkServiceVersionApi = checkServiceVersionApi;
    }

    @Override
    public Observable<Map<String, List<Long>>> getSyncFails() {
        return failedSyncHelper
                .getAll()
                .map(this::group)
                .toObservable();
    }

    @Override
    public Observable<Map<String, List<Long>>> getUnSupport() {
        return failedSyncHelper
                .getAll(SyncStatus.UNSUPPORTED.name())
                .map(this::group)
                .toObservable();
    }

    /**
     * Groups ids by type, keeping each record's order within its list: (1,"A"),(2,"B"),(3,"A")
     * gives A→[1,3] and B→[2]. Key order in the map is not defined, and a null type makes
     * groupingBy throw.
     */
    private Map<String, List<Long>> group(List<FailedSyncEntity> entities) {
        return entities
                .stream()
                .collect(
                        Collectors.groupingBy(
                                FailedSyncEntity::getType,
                                Collectors.mapping(FailedSyncEntity::getId, Collectors.toList())
                        )
                );
    }

    @Override
    public boolean isReSyncedFailItemsToDay() {
        // True once markSyncedFailItems has stored a value at least as large as the current day
        // value.
        return reSyncPreferences.getSyncTimes() >= DateTimestampUtils.getCurrentDay();
    }

    @Override
    public void markSyncedFailItems() {
        reSyncPreferences.setSyncTime(DateTimestampUtils.getCurrentDay());
    }

    @Override
    public boolean shouldReSyncUnSupportArticle() {
        // True until markSyncedUpSupportItems stores 9789, and false after that.
        return 9789 != reSyncPreferences.getVersionApp();
    }

    @Override
    public void markSyncedUpSupportItems() {
        reSyncPreferences.setVersionApp(9789);
    }

    @Override
    public Observable<Boolean> isChangeServerVersion() {
        // Read once when the Observable is built, not on subscribe, so the comparison uses the
        // value stored at call time.
        String old = reSyncPreferences.getServerVersion();
        return checkServiceVersionApi
                .getServerVersion(getTenantId(), getCompanyId())
                .map(Response::body)
                .doOnNext(reSyncPreferences::setServerVersion)
                .map(old::equals)
                .map(b -> !b);
    }
}
