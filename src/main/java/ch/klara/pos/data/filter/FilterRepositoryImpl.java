/*
 * Keeps the local article filter table in step with the server and reads it back for the domain
 * layer. syncFilters pages through changes since a stored timestamp, saving each page to
 * FilterDao, recording succeeded and failed items through FailedSyncHelper, and advancing the
 * timestamp before the next page is requested. syncFiltersById fetches the given ids with the same
 * storing steps but leaves the timestamp alone.
 */
package ch.klara.pos.data.filter;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.Filter;
import ch.klara.pos.domain.repository.FilterRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class FilterRepositoryImpl extends BaseRepository implements FilterRepository {
    private final FilterApi filterApi;
    private final FilterDao filterDao;
    private final FilterPreferences filterPreferences;
    private final FailedSyncHelper failedSyncHelper;
    private final SyncFailLogger syncFailLogger;
    private final ILoggerUtils loggerUtils;
    /**
     * Requests ask for MAX_RESULT + 1 = 501 items, and a page holding fewer than 501 ends the
     * paging.
     */
    private static final int MAX_RESULT = 500;
    private final String ClassName = "FilterRepositoryImpl";

    @Inject
    public FilterRepositoryImpl(final AuthenticationConfig config, final AuthenticatePreferences preferences, final FilterApi filterApi, final FilterDao filterDao, final FilterPreferences filterPreferences, final FailedSyncHelper failedSyncHelper, final SyncFailLogger syncFailLogger, final ILoggerUtils loggerUtils) {
        super(config, preferences);
        this.filterApi = filterApi;
        this.filterDao = filterDao;
        this.filterPreferences = filterPreferences;
        this.failedSyncHelper = failedSyncHelper;
        this.syncFailLogger = syncFailLogger;
        this.loggerUtils = loggerUtils;
    }

    @Override
    public Observable<Boolean> syncFilters() {
        final long startTime = System.currentTimeMillis();
        // defer reads the stored timestamp anew on each subscription, and repeat() resubscribes
        // after each page, so every request sees the timestamp saveFilters just wrote; without
        // defer the value would be captured once and the same page fetched again and again.
        return Observable.defer(() -> Observable.just(filterPreferences.getModifyFilterTimestamp()))
                .flatMap(lastModifyFilterTimestamp ->
                        filterApi.getFilters(
                                getTenantId(),
                                getCompanyId(),
                                lastModifyFilterTimestamp,
                                MAX_RESULT + 1))
                .doOnNext(response -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncFilters", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) + "ms");
                    saveFilters(response);
                })
                .doOnError(error -> loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncFilters", "ERROR duration: " + (System.currentTimeMillis() - startTime) + "ms"))
                .repeat()
                .takeUntil(this::isFilterEndPage)
                .map(this::filterHasData);
    }

    /**
     * One value per page: true when the body holds at least one filter, false for an empty page or
     * a missing body.
     */
    private boolean filterHasData(Response<FilterResponse> response) {
        return response.body() != null && response.body().size() > 0;
    }

    /**
     * The null checks make a response without a body end the paging instead of repeating the
     * request forever.
     */
    private boolean isFilterEndPage(Response<FilterResponse> response) {
        return response == null || response.body() == null || response.body().size() < MAX_RESULT + 1;
    }

    /**
     * toFilterEntity() rebuilds the success and fail lists, so the FailedSyncHelper calls must
     * follow it; the timestamp is written only after the page is stored, so a save that throws
     * leaves the cursor unchanged.
     */
    private void saveFilters(Response<FilterResponse> response) {
        final FilterResponse filters = response.body();
        if (filters != null && !filters.isEmpty()) {

            filterDao.saveFilters(filters.toFilterEntity());

            failedSyncHelper.delete(filters.getSuccessFilter(), filters.getType());
            failedSyncHelper.save(filters.getFailFilter());

            // remember where the next page starts
            filterPreferences.setModifyFilterTimestamp(filters.getLastTimestamp());

            syncFailLogger.writeLogForOtherCase(filters.getFailFilter());
        }
    }

    @Override
    public Observable<List<Filter>> getFilters() {
        return filterDao.findAllFilters()
                .toObservable()
                .map(FilterMapper.INSTANCE::toFilters);
    }

    @Override
    public Observable<List<String>> getFilterIconUris() {
        return filterDao.getFilterIconUris().toObservable();
    }

    @Override
    public Observable<Boolean> syncFiltersById(List<Long> ids) {
        // Builds the id list only for log lines, e.g. "3 ,7 ," for ids 3 and 7; a null ids list
        // throws NullPointerException before any request is made.
        StringBuilder stringBuilder = new StringBuilder();
        for(Long id : ids) {
            stringBuilder.append(id).append(" ,");
        }
        final long startTime = System.currentTimeMillis();
        return filterApi.syncFiltersByIds(getTenantId(), getCompanyId(), ids)
                        .doOnNext(response -> {
                            loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncFiltersById", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) + "ms - ids: " + stringBuilder);
                            final FilterResponse filters = response.body();
                            // Same storing steps as saveFilters without touching the sync
                            // timestamp, so a fetch by id never moves the paging cursor.
                            if (filters != null && !filters.isEmpty()) {
                                filterDao.saveFilters(filters.toFilterEntity());

                                failedSyncHelper.delete(filters.getSuccessFilter(), filters.getType());
                                failedSyncHelper.save(filters.getFailFilter());
                            }
                        })
                        .doOnError(error -> loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncFiltersById", "ERROR duration: " + (System.currentTimeMillis() - startTime) + "ms - ids: " + stringBuilder))
                        .map(response -> true);
    }

}
