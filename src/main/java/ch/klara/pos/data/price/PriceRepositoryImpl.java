/*
 * Pulls price periods, price categories and variant price categories from the price API and stores
 * them locally, either page by page or for given ids. Each paged sync reads a modify timestamp
 * from PricePreferences when it subscribes and fetches one page. It saves the items whose status
 * is normal, records the others in the failed-sync table, and moves the timestamp to the newest
 * update date in that page. repeat() then subscribes again, so the next request starts from the
 * new timestamp, until a page comes back shorter than PAGE_SIZE. The by-id syncs save only the
 * normal items and clear their failed-sync rows, and they leave the timestamps unchanged.
 */
package ch.klara.pos.data.price;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.data.failedsync.mapper.FailedSyncMapper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.price.cloud.PriceApi;
import ch.klara.pos.data.price.cloud.PriceCategoryDto;
import ch.klara.pos.data.price.cloud.PriceDto;
import ch.klara.pos.data.price.cloud.PriceMapper;
import ch.klara.pos.data.price.cloud.PricePeriodDto;
import ch.klara.pos.data.price.cloud.VariantPriceCategoryDto;
import ch.klara.pos.data.price.disk.PriceHelper;
import ch.klara.pos.data.price.entity.PriceCategoryEntity;
import ch.klara.pos.data.price.entity.PricePeriodEntity;
import ch.klara.pos.data.price.entity.VariantPriceCategoryEntity;
import ch.klara.pos.data.price.preferences.PricePreferences;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.resync.FailedSyncTypeEnum;
import ch.klara.pos.domain.model.SyncStatus;
import ch.klara.pos.domain.repository.PriceRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Tenant and company ids for every request, and the error text in the logs, come from the
 * inherited getTenantId, getCompanyId and parseErrorBodyToString.
 */
public class PriceRepositoryImpl extends BaseRepository implements PriceRepository {

    // a page smaller than this marks the last page of a paged sync
    private static final int PAGE_SIZE = 501;

    private final PriceApi priceApi;
    private final PriceHelper priceHelper;
    private final FailedSyncHelper failedSyncHelper;
    private final PricePreferences pricePreferences;
    /**
     * Passed as the class name to every log call in this class.
     */
    private final String ClassName = "PriceRepositoryImpl";
    private final ILoggerUtils loggerUtils;

    @Inject
    PriceRepositoryImpl(AuthenticationConfig authenticationConfig,
                        AuthenticatePreferences authenticatePreferences,
                        PriceApi priceApi,
                        PriceHelper priceHelper,
                        FailedSyncHelper failedSyncHelper,
                        PricePreferences pricePreferences,
                        ILoggerUtils loggerUtils) {
        super(authenticationConfig, authenticatePreferences);
        this.priceApi = priceApi;
        this.priceHelper = priceHelper;
        this.failedSyncHelper = failedSyncHelper;
        this.pricePreferences = pricePreferences;
        this.loggerUtils = loggerUtils;
    }

    @Override
    public Observable<Boolean> syncPrices() {
        // Runs both paged syncs at the same time, so their booleans interleave. The merged stream
        // completes only after both complete, and an error from either one ends it.
        return Observable.merge(syncPricePeriods(), syncVariantPriceCategories());
    }

    /**
     * Emits one boolean per page, true when that page held any price periods. takeUntil still
     * passes on the last page before completing.
     */
    @Override
    public Observable<Boolean> syncPricePeriods() {
        // Taken when the method is called, not once per page, so the duration logged for a later
        // page includes the time of the earlier pages.
        long startTime = System.currentTimeMillis();
        // defer makes the timestamp read happen on each subscription. Without it, repeat() would
        // resend the first timestamp every time instead of the one stored by the previous page.
        return Observable.defer(() -> Observable.just(pricePreferences.getModifyPricePeriodTimestamp()))
                .flatMap(modifyTime -> priceApi.getPricePeriods(getTenantId(), getCompanyId(), modifyTime, PAGE_SIZE))
                .doOnNext(response -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncPricePeriods", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) +  "ms");

                    // Storing inside doOnNext means the timestamp is already updated when repeat()
                    // subscribes again for the next page.
                    storePricePeriodsResponse(response);
                })
                .doOnError(e -> {
                    // Errors are only logged here and still end the stream, because repeat() does
                    // not subscribe again after an error.
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncPricePeriods", "ERROR duration: " + (System.currentTimeMillis() - startTime) +  "ms");
                })
                .repeat()
                .takeUntil(this::periodIsEnd)
                .map(this::periodHasData);
    }

    @Override
    public Observable<Boolean> syncPricePeriodsById(List<Long> ids) {
        // Used only in the log lines: ids 3 and 8 give "3 ,8 ,".
        StringBuilder logIds = new StringBuilder();
        for (Long id : ids) {
            logIds.append(id).append(" ,");
        }
        long startTime = System.currentTimeMillis();
        // Emits true for every response, even when the body is null and nothing was saved. Errors
        // are logged and passed on.
        return priceApi.syncPricePeriodByIds(getTenantId(), getCompanyId(), ids)
                .doOnNext(response -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncPricePeriodsById", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) +  "ms - ids: " + logIds);

                    List<PricePeriodDto> pricePeriodDtos = response.body();
                    // Retrofit gives a null body for an unsuccessful response, so a failed call
                    // saves nothing.
                    if (pricePeriodDtos == null)
                        return;

                    // filter to get status normal price period
                    List<PricePeriodDto> pricePeriodNormal = pricePeriodDtos.stream()
                            .filter(dto -> statusNormal(dto.getStatus()))
                            .collect(Collectors.toList());
                    // Items with other statuses are dropped here instead of being written to the
                    // failed-sync table, and the period timestamp is not touched.
                    List<PricePeriodEntity> pricePeriods = PriceMapper.INSTANCE.toPricePeriods(pricePeriodNormal);
                    // Passes an empty category list, so only periods come from this call.
                    priceHelper.savePricePeriods(pricePeriods, Collections.emptyList());

                    // Periods saved now no longer keep a failed-sync row.
                    deletePricePeriodsInFailTable(pricePeriods);
                })
                .doOnError(e -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncPricePeriodsById", "ERROR duration: " + (System.currentTimeMillis() - startTime) +  "ms - ids: " + logIds);
                })
                .map(response -> true);
    }

    @Override
    public Observable<Boolean> syncPriceCategoriesById(List<Long> ids) {
        // Builds the id text for the log lines only, in the same way as the period sync.
        StringBuilder logIds = new StringBuilder();
        for (Long id : ids) {
            logIds.append(id).append(" ,");
        }
        long startTime = System.currentTimeMillis();
        return priceApi.syncPriceCategoryByIds(getTenantId(), getCompanyId(), ids)
                .doOnNext(response -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncPriceCategoriesById", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) +  "ms - ids: " + logIds);

                    List<PriceCategoryDto> priceCategoryDtos = response.body();
                    if (priceCategoryDtos == null)
                        return;

                    // filter to get status normal price category
                    List<PriceCategoryDto> priceCategoryNormal = priceCategoryDtos.stream()
                            .filter(dto -> statusNormal(dto.getStatus()))
                            .collect(Collectors.toList());
                    List<PriceCategoryEntity> priceCategoryEntityList = PriceMapper.INSTANCE.toPriceCategories(priceCategoryNormal);
                    // Uses the same save method as the periods, with an empty period list.
                    priceHelper.savePricePeriods(Collections.emptyList(), priceCategoryEntityList);

                    deletePriceCategoriesInFailTable(priceCategoryEntityList);
                })
                .doOnError(e -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncPriceCategoriesById", "ERROR duration: " + (System.currentTimeMillis() - startTime) +  "ms - ids: " + logIds);
                })
                .map(response -> true);
    }

    private void storePricePeriodsResponse(Response<PriceDto> response) {
        // Every early return below saves nothing and leaves the modify timestamp unchanged.
        if (!response.isSuccessful()) {
            loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "storePricePeriodsResponse-response-FAIL", parseErrorBodyToString(response));
            return;
        }

        PriceDto priceDto = response.body();
        if (priceDto == null) {
            loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "storePricePeriodsResponse-data-NULL", parseErrorBodyToString(response));
            return;
        }

        List<PricePeriodDto> pricePeriods = priceDto.getPricePeriods();
        List<PriceCategoryDto> priceCategories = priceDto.getPriceCategories();
        // Both lists must be present; if either one is missing, the whole page is skipped.
        if (pricePeriods == null || priceCategories == null) {
            loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "storePricePeriodsResponse", parseErrorBodyToString(response));
            return;
        }

        // filter to get status normal price period
        List<PricePeriodDto> pricePeriodNormal = pricePeriods.stream()
                .filter(dto -> statusNormal(dto.getStatus()))
                .collect(Collectors.toList());

        // Categories are filtered the same way. A null status never counts as normal, because
        // equalsIgnoreCase(null) returns false.
        List<PriceCategoryDto> priceCategoryNormal = priceCategories.stream()
                .filter(dto -> statusNormal(dto.getStatus()))
                .collect(Collectors.toList());

        List<PricePeriodEntity> pricePeriodEntities = PriceMapper.INSTANCE.toPricePeriods(pricePeriodNormal);
        List<PriceCategoryEntity> priceCategoryEntities = PriceMapper.INSTANCE.toPriceCategories(priceCategoryNormal);
        // A page's periods and categories are saved in one call.
        priceHelper.savePricePeriods(pricePeriodEntities, priceCategoryEntities);

        deletePricePeriodsInFailTable(pricePeriodEntities);
        deletePriceCategoriesInFailTable(priceCategoryEntities);

        // The unfiltered lists go here and are filtered the opposite way, so every item of the
        // page is either saved above or recorded as failed.
        storePricePeriodsSyncFail(pricePeriods);
        storePriceCategorySyncFail(priceCategories);
        // Runs only after the saves. The timestamp is advanced over all periods, failed ones
        // included, and category dates do not move it.
        updateArticlePriceSyncTimestamp(pricePeriods);
    }
    private void deletePricePeriodsInFailTable(List<PricePeriodEntity> pricePeriods) {
        failedSyncHelper.delete(pricePeriods.stream().map(PricePeriodEntity::getId).collect(Collectors.toList()), FailedSyncTypeEnum.PRICE_PERIOD.name());
    }

    private void deletePriceCategoriesInFailTable(List<PriceCategoryEntity> priceCategories) {
        failedSyncHelper.delete(priceCategories.stream().map(PriceCategoryEntity::getId).collect(Collectors.toList()), FailedSyncTypeEnum.PRICE_CATEGORY.name());
    }

    /**
     * Case-insensitive match against the NORMAL status value; null gives false.
     */
    private boolean statusNormal(String status) {
        return SyncStatus.NORMAL.getValue().equalsIgnoreCase(status);
    }

    private void storePricePeriodsSyncFail(List<PricePeriodDto> pricePeriods) {
        List<PricePeriodDto> pricePeriodDtosFailSync = pricePeriods.stream()
                .filter(dto -> !SyncStatus.NORMAL.getValue().equalsIgnoreCase(dto.getStatus()))
                .collect(Collectors.toList());
        if (!pricePeriodDtosFailSync.isEmpty()) {
            // Non-normal items are mapped to failed-sync rows and stored, and then their ids are
            // logged.
            List<FailedSyncEntity> failedSyncEntities = FailedSyncMapper.INSTANCE.pricePeriodDtosToFailedSyncEntities(pricePeriodDtosFailSync);
            saveDataFail(failedSyncEntities);
            logDataFail("storePricePeriodsSyncFail", failedSyncEntities);
        }
    }

    private void storePriceCategorySyncFail(List<PriceCategoryDto> priceCategories) {
        List<PriceCategoryDto> priceCategoryDtosFailSync = priceCategories.stream()
                .filter(dto -> !SyncStatus.NORMAL.getValue().equalsIgnoreCase(dto.getStatus()))
                .collect(Collectors.toList());
        if (priceCategoryDtosFailSync.size() > 0) {
            List<FailedSyncEntity> failedSyncEntities = FailedSyncMapper.INSTANCE.priceCategoryDtosToFailedSyncEntities(priceCategoryDtosFailSync);
            saveDataFail(failedSyncEntities);
            logDataFail("storePriceCategorySyncFail", failedSyncEntities);
        }
    }

    private void updateArticlePriceSyncTimestamp(List<PricePeriodDto> pricePeriods) {
        // Picks the period with the latest update date, so an empty page leaves the stored
        // timestamp as it is. Every period's update date must be non-null, or the comparison
        // throws.
        Optional<PricePeriodDto> pricesByDateDesc = pricePeriods.stream()
                .max(Comparator.comparing(PricePeriodDto::getUpdateDate));
        pricesByDateDesc.ifPresent(dto -> pricePreferences.setModifyPricePeriodTimestamp(dto.getUpdateDate()));
    }

    private boolean periodIsEnd(Response<PriceDto> response) {
        // Paging stops when the body is missing or holds fewer periods than PAGE_SIZE. A page of
        // 501 periods leads to another request, while one of 120 ends the sync. Only the period
        // count decides, not the categories.
        return response.body() == null || response.body().getPricePeriods() == null
                || response.body().getPricePeriods().size() < PAGE_SIZE;
    }

    private boolean periodHasData(Response<PriceDto> response) {
        // This is the boolean emitted for each page: false for an empty or missing page, so a run
        // that finds nothing new emits only false.
        return response.body() != null && response.body().getPricePeriods() != null
                && !response.body().getPricePeriods().isEmpty();
    }

    @Override
    public Observable<Boolean> syncVariantPriceCategories() {
        // Uses the same paging loop as the price periods. defer rereads the variant timestamp,
        // which storeVariantPriceCategoriesResponse advances before each repeated request. This
        // path logs no durations, and errors pass on without being logged.
        return Observable.defer(() -> Observable.just(pricePreferences.getModifyVariantPriceCategoryTimestamp()))
                .flatMap(modifyTime -> priceApi.getVariantPriceCategories(getTenantId(), getCompanyId(), modifyTime, PAGE_SIZE))
                .doOnNext(this::storeVariantPriceCategoriesResponse)
                .repeat()
                .takeUntil(this::variantPriceIsEnd)
                .map(this::variantPriceHasData);
    }

    @Override
    public Observable<Boolean> syncVariantPriceCategoriesById(List<Long> ids) {
        // Emits true for each response like the other by-id syncs, but logs nothing. Non-normal
        // items are dropped instead of being recorded as failed.
        return priceApi.syncVariantPriceByIds(getTenantId(), getCompanyId(), ids)
                .doOnNext(response -> {
                    List<VariantPriceCategoryDto> variantPriceCategoryDtos = response.body();
                    if (variantPriceCategoryDtos == null)
                        return;

                    // filter to get status normal variant price
                    List<VariantPriceCategoryDto> variantPriceCategoryNormal = variantPriceCategoryDtos.stream()
                            .filter(dto -> statusNormal(dto.getStatus()))
                            .collect(Collectors.toList());

                    List<VariantPriceCategoryEntity> variantPriceCategoryEntities =
                            PriceMapper.INSTANCE.toVariantPriceCategories(variantPriceCategoryNormal);
                    priceHelper.saveVariantPriceCategories(variantPriceCategoryEntities);

                    deleteVariantPriceCategoriesInFailTable(variantPriceCategoryEntities);
                })
                .map(response -> true);
    }

    private void storeVariantPriceCategoriesResponse(Response<List<VariantPriceCategoryDto>> response) {
        if (!response.isSuccessful()) {
            loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "storeVariantPriceCategoriesResponse-FAIL", parseErrorBodyToString(response));
            return;
        }

        List<VariantPriceCategoryDto> variantPriceCategoryDtos = response.body();
        if (variantPriceCategoryDtos == null) {
            loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "variantPriceCategories-NULL", parseErrorBodyToString(response));
            return;
        }

        // filter to get status normal variant price
        List<VariantPriceCategoryDto> variantPriceCategoryNormal = variantPriceCategoryDtos.stream()
                .filter(dto -> statusNormal(dto.getStatus()))
                .collect(Collectors.toList());

        List<VariantPriceCategoryEntity> variantPriceCategoryEntities =
                PriceMapper.INSTANCE.toVariantPriceCategories(variantPriceCategoryNormal);
        priceHelper.saveVariantPriceCategories(variantPriceCategoryEntities);

        deleteVariantPriceCategoriesInFailTable(variantPriceCategoryEntities);
        // Failed-row recording and the timestamp both use the full list, so failed items also move
        // the timestamp forward.
        storeVariantPriceCategoriesSyncFail(variantPriceCategoryDtos);
        updateVariantPriceCategorySyncTimestamp(variantPriceCategoryDtos);
    }

    private void updateVariantPriceCategorySyncTimestamp(List<VariantPriceCategoryDto> variantPriceCategoryDtos) {
        // The newest update time in the page becomes the start of the next request. Each update
        // time must be non-null for the comparison.
        Optional<VariantPriceCategoryDto> descItem = variantPriceCategoryDtos.stream().max(Comparator.comparing(VariantPriceCategoryDto::getUpdateTime));
        descItem.ifPresent(dto -> pricePreferences.setModifyVariantPriceCategoryTimestamp(dto.getUpdateTime()) );
    }

    private void deleteVariantPriceCategoriesInFailTable(List<VariantPriceCategoryEntity> categoryEntities) {
        failedSyncHelper.delete(categoryEntities.stream().map(VariantPriceCategoryEntity::getId).collect(Collectors.toList()), FailedSyncTypeEnum.VARIANT_PRICE_CATEGORY.name());
    }

    private void storeVariantPriceCategoriesSyncFail(List<VariantPriceCategoryDto> variantPriceCategoryDtos) {
        List<VariantPriceCategoryDto> variantPriceCategoryDtosFailSync = variantPriceCategoryDtos.stream()
                .filter(dto -> !SyncStatus.NORMAL.getValue().equalsIgnoreCase(dto.getStatus()))
                .collect(Collectors.toList());
        if (!variantPriceCategoryDtosFailSync.isEmpty()) {
            List<FailedSyncEntity> failedSyncEntities = FailedSyncMapper.INSTANCE.variantPriceCategoryDtosToFailedSyncEntities(variantPriceCategoryDtosFailSync);
            saveDataFail(failedSyncEntities);
            logDataFail("storeVariantPriceCategoriesSyncFail", failedSyncEntities);
        }
    }

    private boolean variantPriceIsEnd(Response<List<VariantPriceCategoryDto>> response) {
        // The page ends when the body is missing or has fewer than PAGE_SIZE entries; exactly 501
        // entries means another request.
        return response.body() == null || response.body().size() < PAGE_SIZE;
    }

    private boolean variantPriceHasData(Response<List<VariantPriceCategoryDto>> response) {
        return response.body() != null && !response.body().isEmpty();
    }

    private void saveDataFail(List<FailedSyncEntity> entities) {
        failedSyncHelper.save(entities);
    }

    private void logDataFail(String method, List<FailedSyncEntity> entities) {
        // Lists only rows whose status matches FAILED, ignoring case, joined by commas. Rows 7 and
        // 9 give "7,9", and when none match the log shows "Failed Ids: []".
        String ids = entities.stream()
                .filter(e -> SyncStatus.FAILED.getValue().equalsIgnoreCase(e.getStatus()))
                .map(e -> e.getId() + "")
                .collect(Collectors.joining(","));
        writeLogForOtherCase(method, ids);
    }

    private void writeLogForOtherCase(String method, String itemIds) {
        loggerUtils.log(Logger4jUtils.getDeviceName(), ClassName, method, "Failed Ids: [" + itemIds + "]");
    }
}
