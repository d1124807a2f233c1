/*
 * Keeps the local category table in step with the cloud and answers category queries for filtered
 * article lists. syncCategories pages through changed categories starting from the stored
 * timestamp; for each page it saves the categories, updates failed-sync records and advances the
 * timestamp. syncCategoriesById refetches the given ids without touching the timestamp.
 * getCategories runs an article-id query built from the filters, loads the categories for those
 * ids in chunks and merges per-category counts. State that carries across calls lives in
 * CategoryPreferences.
 */
package ch.klara.pos.data.category;

import androidx.sqlite.db.SimpleSQLiteQuery;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.article.ArticleNotFoundException;
import ch.klara.pos.data.article.disk.ArticleQueryBuilder;
import ch.klara.pos.data.category.cloud.CategoryResponse;
import ch.klara.pos.data.category.cloud.CategoryTopApi;
import ch.klara.pos.data.category.disk.CategoryDao;
import ch.klara.pos.data.category.disk.CategoryEntity;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.Category;
import ch.klara.pos.domain.repository.CategoryRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.inject.Inject;

import retrofit2.Response;

public class CategoryRepositoryImpl extends BaseRepository
        implements CategoryRepository {

    private final String ClassName = "CategoryRepositoryImpl";
    /**
     * The number of article ids sent to each category query in getCategories.
     */
    private static final int BUFFER_LOAD_ARTICLE = 100;
    /**
     * Requests ask for MAX_RESULT + 1 = 501 rows, and a page with fewer than 501 rows is treated
     * as the last one.
     */
    private static final int MAX_RESULT = 500;
    private final CategoryDao categoryDao;
    private final CategoryTopApi categoryTopApi;
    private final FailedSyncHelper failedSyncHelper;
    private final CategoryPreferences categoryPreferences;
    private final SyncFailLogger syncFailLogger;
    private final ILoggerUtils loggerUtils;

    @Inject
    CategoryRepositoryImpl(
        AuthenticationConfig authenticationConfig,
        AuthenticatePreferences authenticatePreferences,
        CategoryDao categoryDao,
        CategoryTopApi categoryTopApi,
        FailedSyncHelper failedSyncHelper,
        CategoryPreferences categoryPreferences,
        ILoggerUtils loggerUtils,
        SyncFailLogger syncFailLogger
    ) {
        super(authenticationConfig, authenticatePreferences);
        this.categoryDao = categoryDao;
        this.categoryTopApi = categoryTopApi;
        this.failedSyncHelper = failedSyncHelper;
        this.categoryPreferences = categoryPreferences;
        this.syncFailLogger = syncFailLogger;
        this.loggerUtils = loggerUtils;
    }

    @Override
    public Observable<Boolean> syncCategories() {
        // Captured once, so the durations logged for later pages count from the first request, not
        // from that page's own request.
        long start = System.currentTimeMillis();
        // defer reads the timestamp at each subscription, and repeat() resubscribes after each
        // page, so each request uses the timestamp saved by the previous page. takeUntil emits the
        // short page and then completes. For example, pages of 501, 501 and 120 rows make three
        // requests, emit true three times and finish. An error is logged and ends the stream
        // without retry.
        return Observable.defer(() -> Observable.just(categoryPreferences.getModifyCategoryTimestamp()))
                .flatMap(lastModifiedDateTime -> categoryTopApi.getCategory(getTenantId(), getCompanyId(), lastModifiedDateTime, MAX_RESULT + 1))
                .doOnNext(categoryApiResponse -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncCategories", "SUCCESS duration: " + (System.currentTimeMillis() - start) + "ms");
                    // This runs before the end-of-page check, so the final short page is saved as
                    // well.
                    saveCategories(categoryApiResponse);
                })
                .doOnError(t -> loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncCategories", "ERROR duration: " + (System.currentTimeMillis() - start) + "ms"))
                .repeat()
                .takeUntil(this::isCategoryEndPage)
                .map(this::categoryHasData);
    }

    private void saveCategories(Response<CategoryResponse> categoryApiResponse) {
        CategoryResponse categoryResponse = categoryApiResponse.body();
        // A null body or an empty response counts as no data.
        boolean hasData = !(categoryResponse == null || categoryResponse.isEmpty());
        // The flag is set before the insert, so the Uncategorized row is written once per stored
        // flag, even when the first page is empty.
        if (!categoryPreferences.isUncategoryCreated()) {
            categoryPreferences.setUncategoryCreated(true);
            categoryDao.saveCategory(getUncategorizedEntity());
        }
        if (hasData) {
            categoryDao.saveCategories(categoryResponse.toCategoryEntity());
            failedSyncHelper.delete(categoryResponse.getSuccessCategory(), categoryResponse.getType());
            failedSyncHelper.save(categoryResponse.getFailCategory());
            // The timestamp advances only after the entities and failed-sync records are saved,
            // and only when the page had data; an empty page leaves it unchanged.
            categoryPreferences.setModifyCategoryTimestamp(categoryResponse.getLastTimestamp());
            syncFailLogger.writeLogForOtherCase(categoryResponse.getFailCategory());
        }
    }

    private Boolean categoryHasData(Response<CategoryResponse> categoryApiResponse) {
        // true means the page held at least one category; an empty last page emits false.
        return categoryApiResponse.body() != null && categoryApiResponse.body().size() > 0;
    }

    private boolean isCategoryEndPage(Response<CategoryResponse> categoryApiResponse) {
        // A null response or body also ends paging, so repeat() does not keep requesting after a
        // missing body.
        return categoryApiResponse == null || categoryApiResponse.body() == null || categoryApiResponse.body().size() < MAX_RESULT + 1;
    }

    private CategoryEntity getUncategorizedEntity() {
        // Only the default name, the flags, id 0 and a fixed order are set; the per-language name
        // columns are not set here.
        return CategoryEntity.builder()
                .nameDefault("Uncategorized")
                .deleted(false)
                .active(true)
                .id(0L)
                .order(99999)
                .build();
    }

    @Override
    public Observable<List<Category>> getCategories(String[] filter, String orderedBy, String order) {
        // Worked example: 250 matching ids give chunks of 100, 100 and 50, which means three DAO
        // queries. scan merges each result into the running total, and lastElement keeps the final
        // total. An empty id list yields no chunks, so it ends in ArticleNotFoundException.
        return getArticleIdsByFilters(filter, orderedBy, order)
                .flatMapIterable(l -> l)
                .buffer(BUFFER_LOAD_ARTICLE)
                .flatMap(list -> categoryDao.getAllCategoryByArticleIds(list).toObservable())
                .scan((list, list2) -> groupCategory(list, list2))
                .lastElement()// the last scan result holds all grouped categories
                .switchIfEmpty(Maybe.error(new ArticleNotFoundException()))
                .toObservable()
                .map(CategoryMapper.INSTANCE::toCategories);
    }

    private ArrayList<CategoryEntity> groupCategory(List<CategoryEntity> list, List<CategoryEntity> list2) {
        // LinkedHashMap keeps the first-seen order of category ids in the merged list.
        Map<Long, CategoryEntity> map = new LinkedHashMap<>();
        Stream.concat(list.stream(), list2.stream()).forEach(model -> {
            final var id = model.getId();
            // When an id repeats, its element count is added to the stored entity, so id 5 with 3
            // and then 2 gives one entry with 5. The stored entity object itself is mutated, so
            // the earlier scan result changes too.
            if (map.containsKey(id)) {
                final var sum = model.getElement() + map.get(id).getElement();
                map.get(id).setElement(sum);
            } else {
                map.put(id, model);
            }
        });
        return new ArrayList<>(map.values());
    }

    private Observable<List<Long>> getArticleIdsByFilters(String[] filter, String orderedBy, String order) {
        // The query selects only the ID column, with the sort key, filters and variant check
        // applied by the builder.
        final var simpleSQLiteQuery = new ArticleQueryBuilder()
                .addSearchKey(orderedBy, order)
                .addFilter(filter)
                .checkVariantExist()
                .build("ID");
        // An empty result becomes ArticleNotFoundException, so getCategories fails before any
        // category lookup.
        return categoryDao.getArticleIdsByFilters(simpleSQLiteQuery)
                .switchIfEmpty(Maybe.error(new ArticleNotFoundException()))
                .toObservable();
    }

    @Override
    public Observable<List<String>> getCategoryIconUris() {
        return categoryDao.getCategoryIconUris().toObservable();
    }

    @Override
    public Observable<Boolean> syncCategoriesById(List<Long> categoryIds) {
        // Builds text such as "1 ,2 ," for the log lines only.
        final StringBuilder logIds = new StringBuilder();
        for (var id: categoryIds) {
            logIds.append(id).append(" ,");
        }
        long startRequest = System.currentTimeMillis();
        // Unlike syncCategories, this neither reads nor advances the timestamp and does not write
        // the Uncategorized row. Every response maps to true, even when its body is empty.
        return categoryTopApi.syncCategoriesByIds(getTenantId(), getCompanyId(), categoryIds)
                .doOnNext(response -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncCategoriesById", "SUCCESS duration: " + (System.currentTimeMillis()-startRequest) + "ms - " + logIds.toString());
                    CategoryResponse categoryResponse = response.body();
                    boolean hasData = !(categoryResponse == null || categoryResponse.isEmpty());
                    if (hasData) {
                        categoryDao.saveCategories(categoryResponse.toCategoryEntity());
                        failedSyncHelper.delete(categoryResponse.getSuccessCategory(), categoryResponse.getType());
                        failedSyncHelper.save(categoryResponse.getFailCategory());
                    }
                })
                .doOnError(t -> loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncCategoriesById", "ERROR duration: " + (System.currentTimeMillis()-startRequest) + "ms - " + logIds.toString()))
                .map(response -> true);
    }
}
