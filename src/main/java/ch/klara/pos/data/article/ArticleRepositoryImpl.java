/*
 * Syncs articles from the cloud API into the local database and answers product queries by
 * combining stored articles, variants and article-set data into Product objects. Sync pages
 * through the API by the stored modify timestamp: each page is saved (usable articles, search
 * index, set tags, failed-sync records), the timestamp is advanced, and the same request repeats
 * until a short page arrives. Query methods build SQLite queries with ArticleQueryBuilder and
 * VariantQueryBuilder. They load variants first so the parent articles can be fetched with them,
 * then merge both through ArticleHelper. Item ids below 1000000000 are treated as article ids and
 * larger ones as variant ids. State shared between calls lives in ArticlePreferences: the modify
 * timestamp and the first-sync flag.
 */
package ch.klara.pos.data.article;

import androidx.sqlite.db.SimpleSQLiteQuery;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.appointment.AppointmentMapper;
import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.appointment.disk.AppointmentEntity;
import ch.klara.pos.data.appointment.disk.ServiceEntity;
import ch.klara.pos.data.article.cloud.ArticleAPI;
import ch.klara.pos.data.article.cloud.ArticleDto;
import ch.klara.pos.data.article.cloud.ArticleMapper;
import ch.klara.pos.data.article.disk.ArticleHelper;
import ch.klara.pos.data.article.disk.ArticleQueryBuilder;
import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.ArticleStatus;
import ch.klara.pos.data.article.preferences.ArticlePreferences;
import ch.klara.pos.data.articlesettag.cloud.ArticleSetTagMapper;
import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagHelper;
import ch.klara.pos.data.articlesettag.entity.ArticleSetAdditionalInfoEntity;
import ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.CheckNullUtils;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.data.failedsync.mapper.FailedSyncMapper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.request.SortArticleRequest;
import ch.klara.pos.data.resync.SyncFailLogger;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.data.variant.disk.VariantQueryBuilder;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.data.variant.entity.VariantEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.resync.FailedSyncTypeEnum;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SortArticleParam;
import ch.klara.pos.domain.model.SortResult;
import ch.klara.pos.domain.model.appointment.Service;
import ch.klara.pos.domain.repository.ProductRepository;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.inject.Inject;

import retrofit2.Response;

public class ArticleRepositoryImpl extends BaseRepository implements ProductRepository {

    private final String TAG = ArticleRepositoryImpl.class.getSimpleName();
    /**
     * Class name passed to the log calls in this class; TAG is not used for logging.
     */
    private static final String ClassName = "ArticleRepositoryImpl";
    /**
     * Number of articles stored per sync page; the request asks for one more (501), so a full
     * extra item shows that another page follows.
     */
    protected final static int MAX_RESULT = 500;
    /**
     * Always requested, because each page advances the timestamp filter instead of the page
     * number.
     */
    private static final int FIRST_PAGE = 1; //The first page in sync response
    /**
     * HTTP status that sortArticles reports as a version conflict rather than a general failure.
     */
    private static final int CONFLICT_VERSION_CODE = 400;
    private final ArticleHelper articleHelper;
    private final ArticleAPI articleCloud;
    private final ArticlePreferences articlePreferences;
    private final VariantHelper variantHelper;
    /**
     * Not final so setLoggerUtils can replace it after construction.
     */
    private ILoggerUtils loggerUtils;
    private final FailedSyncHelper failedSyncHelper;

    private final SyncFailLogger syncFailLogger;
    private final ArticleSetTagHelper articleSetTagHelper;
    private final ArticleSetPriceDao articleSetPriceDao;
    private final AppointmentDao appointmentDao;

    /**
     * The base class keeps the authentication config and preferences behind the inherited
     * getTenantId and getCompanyId used in every cloud call here.
     */
    @Inject
    ArticleRepositoryImpl(AuthenticationConfig authenticationConfig,
                          AuthenticatePreferences authenticatePreferences,
                          ArticleHelper articleHelper,
                          ArticleAPI articleCloud,
                          ArticlePreferences articlePreferences,
                          ILoggerUtils loggerUtils,
                          VariantHelper variantHelper,
                          FailedSyncHelper failedSyncHelper,
                          SyncFailLogger syncFailLogger,
                          ArticleSetTagHelper articleSetTagHelper,
                          ArticleSetPriceDao articleSetPriceDao,
                          AppointmentDao appointmentDao) {
        super(authenticationConfig, authenticatePreferences);
        this.articleHelper = articleHelper;
        this.articleCloud = articleCloud;
        this.articlePreferences = articlePreferences;
        this.loggerUtils = loggerUtils;
        this.variantHelper = variantHelper;
        this.failedSyncHelper = failedSyncHelper;
        this.syncFailLogger = syncFailLogger;
        this.articleSetTagHelper = articleSetTagHelper;
        this.articleSetPriceDao = articleSetPriceDao;
        this.appointmentDao = appointmentDao;
    }

    /**
     * Downloads changed articles page by page and emits one Boolean per page telling whether it
     * held any articles; takeUntil still emits the page that ends the loop. Example: 1200 changes
     * return 501, 501 and then 200 items, so 500, 500 and 200 are stored and the third page stops
     * the repeat.
     */
    @Override
    public Observable<Boolean> syncArticles() {
        // Captured once per call, so each logged duration is cumulative from the call, not per
        // page.
        final long startTime = System.currentTimeMillis();
        // defer is resubscribed on every repeat, so each request reads the timestamp saved by the
        // previous page instead of the value at the first call.
        return Observable.defer(() -> Observable.just(articlePreferences.getModifyTimestamp()))
                .flatMap(lastSyncTime -> articleCloud.syncArticles(getTenantId(), getCompanyId(), FIRST_PAGE, lastSyncTime, (MAX_RESULT + 1)))
                .doOnNext(articleDtoResponse -> {
                    long duration = System.currentTimeMillis() - startTime;
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncArticles",
                            "SUCCESS duration: " + duration + "ms");

                    // Runs before isEndPage and hasData see the page; an exception thrown here
                    // becomes a stream error and stops the repeat.
                    saveArticles(articleDtoResponse);
                })
                .doOnError(throwable -> {
                    long duration = System.currentTimeMillis() - startTime;
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncArticles",
                            "ERROR duration: " + duration + "ms");
                })
                .repeat()
                .takeUntil(this::isEndPage)
                .map(this::hasData);
    }

    /**
     * Fetches the given articles directly, outside the timestamp paging. Usable ones are stored as
     * in a sync page, but unusable ones are not recorded as failed syncs, there is no 500-item
     * cap, and the modify timestamp is untouched. Emits true for each response.
     */
    @Override
    public Observable<Boolean> syncArticlesByIds(List<Long> articleIds) {
        // Log-only id list; ids 5 and 7 become 5 ,7 ,.
        StringBuilder articleIdsParam = new StringBuilder();
        for (Long id : articleIds) {
            articleIdsParam.append(id).append(" ,");
        }
        final long startTime = System.currentTimeMillis();
        // Response::body drops the HTTP status, so only the body reaches the handler below.
        return articleCloud.syncArticlesByIds(getTenantId(), getCompanyId(), articleIds)
                .map(Response::body)
                .doOnNext(articleDtoResponse -> {
                    long duration = System.currentTimeMillis() - startTime;
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncArticlesByIds",
                            "SUCCES duration: " + duration + "ms - " + articleIdsParam.toString());

                    if (articleDtoResponse == null) {
                        return;
                    }
                    List<ArticleDto> articleDtos = articleDtoResponse;
                    // Get list which is can use (ArticleStatus= NORMAL, DELETED)
                    List<ArticleEntity> articleEntities = ArticleMapper.INSTANCE.toArticleEntities(articleDtos.stream()
                            .filter(e -> canArticleUse(e.getArticleStatus()))
                            .collect(Collectors.toList()));
                    // Save Articles to database
                    if (!articleEntities.isEmpty()) {
                        articleHelper.saveListArticle(articleEntities);
                        // The saved articles lose any earlier failed-sync record of type ARTICLE.
                        failedSyncHelper.delete(articleEntities.stream().map(ArticleEntity::getId).collect(Collectors.toList()),
                                FailedSyncTypeEnum.ARTICLE.name());
                        // Update search
                        List<SearchEntity> searchEntities = ArticleMapper.INSTANCE.toSearchEntities(articleEntities);
                        articleHelper.saveArticleSearch(searchEntities);
                        // Update article set tags
                        handleUpdateArticleSetTags(articleDtos);
                    }
                })
                .doOnError(throwable -> {
                    long duration = System.currentTimeMillis() - startTime;
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncArticlesByIds",
                            "ERROR duration: " + duration + "ms - " + articleIdsParam.toString());
                })
                .map(response -> true);
    }

    /**
     * Stores one sync page: usable articles go to the database, search index and set tags; the
     * rest are recorded as failed syncs. Exceptions are logged and rethrown, so a page that cannot
     * be stored ends the sync with an error.
     */
    private void saveArticles(Response<List<ArticleDto>> response) {
        // A failed HTTP response is only logged: no exception is raised and the timestamp stays.
        // Its body is null, so isEndPage then ends the sync.
        if (response.isSuccessful()) {
            try {
                // limit the result down to 500 results
                List<ArticleDto> articleDtos = response.body() != null ? response.body().stream().limit(MAX_RESULT)
                        .collect(Collectors.toList()) : null;

                // Get list which is can use (ArticleStatus= NORMAL, DELETED)
                List<ArticleEntity> articleEntities = ArticleMapper.INSTANCE.toArticleEntities(articleDtos.stream()
                        .filter(e -> canArticleUse(e.getArticleStatus()))
                        .collect(Collectors.toList()));
                // Save Articles to database
                if (articleEntities != null && !articleEntities.isEmpty()) {
                    articleHelper.saveListArticle(articleEntities);
                    // Saved articles lose any earlier failed-sync record of type ARTICLE, so they
                    // no longer count as failed.
                    failedSyncHelper.delete(articleEntities.stream().map(ArticleEntity::getId).collect(Collectors.toList()),
                            FailedSyncTypeEnum.ARTICLE.name());
                    // Update search
                    List<SearchEntity> searchEntities = ArticleMapper.INSTANCE.toSearchEntities(articleEntities);
                    articleHelper.saveArticleSearch(searchEntities);
                    // Update article set tags
                    handleUpdateArticleSetTags(articleDtos);
                }

                //Check the reason why article cannot store
                List<FailedSyncEntity> failedArticles = FailedSyncMapper.INSTANCE.articleDtosToFailedSyncEntities(articleDtos.stream()
                        .filter(e -> !canArticleUse(e.getArticleStatus()))
                        .collect(Collectors.toList()));
                // Articles whose status is neither NORMAL nor DELETED, including a null status, go
                // to the failed-sync table and the sync-fail logger instead of the article table.
                if (failedArticles != null && !failedArticles.isEmpty() ) {
                    failedSyncHelper.save(failedArticles);
                    writeLogForOtherCase(failedArticles);
                }

                // Update modifyTimestamp
                if (!articleDtos.isEmpty()) {
                    // The newest timestamp of all kept DTOs, usable or not, becomes the next lower
                    // bound, so skipped articles are not fetched again by the following page. For
                    // example, timestamps 10, 42 and 17 store 42. The isEmpty check keeps get()
                    // from failing on an empty page.
                    long modifyTimestamp = articleDtos.stream()
                            .max(Comparator.comparing(ArticleDto::getTimestamp))
                            .get().getTimestamp();
                    articlePreferences.setModifyTimestamp(modifyTimestamp);
                }
            } catch (Exception e) {
                // Rethrown so the sync Observable errors. The timestamp is written last in the
                // block, so a failure before it leaves the timestamp unchanged and the same page
                // is requested next time.
                loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "saveArticles", e);
                throw new RuntimeException(e);
            }
        } else {
            String content = parseErrorBodyToString(response);
            loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "response.isSuccessful()_FAIL", content);
        }
    }

    /**
     * Rewrites the set tags for every article in the page, including unusable ones and those
     * without sets. Existing rows for all the page's article ids are deleted before the new
     * entries are saved, so sets no longer listed by the page do not remain.
     */
    private void handleUpdateArticleSetTags(final List<ArticleDto> articleDtos) {
        // Update article set tags
        List<ArticleSetTagEntity> articleSetTagEntities = ArticleSetTagMapper.INSTANCE.toArticleSetTagEntities(articleDtos.stream()
                .filter(articleDto -> articleDto.getArticleSets() != null && !articleDto.getArticleSets().isEmpty())
                .flatMap(articleDto -> articleDto.getArticleSets().stream())
                .collect(Collectors.toList()));

        List<Long> articleIds = articleDtos.stream().map(ArticleDto::getId).collect(Collectors.toList());
        articleSetTagHelper.deleteAllByIds(articleIds);
        articleSetTagHelper.save(articleSetTagEntities);
    }

    private void writeLogForOtherCase(List<FailedSyncEntity> failedArticles) {
        syncFailLogger.writeLogForOtherCase(failedArticles);
    }

    /**
     * Case-insensitive match against the NORMAL and DELETED status values; a null status matches
     * neither and counts as unusable. DELETED articles are still passed to the article table, so
     * the deleted status reaches local storage.
     */
    private boolean canArticleUse(String articleStatus) {
        return ArticleStatus.NORMAL.getValue().equalsIgnoreCase(articleStatus) ||
                ArticleStatus.DELETED.getValue().equalsIgnoreCase(articleStatus)
                ;
    }

    @Override
    public boolean isFirstSyncArticles() {
        return articlePreferences.isFirstSyncArticle();
    }

    /**
     * Clears the first-sync flag once; later calls find it false and do nothing.
     */
    private void triggerFirstSyncPreference() {
        if (articlePreferences.isFirstSyncArticle()) {
            articlePreferences.setFirstSyncArticle(false);
        }
    }

    /**
     * Called for each emitted page, so the first-sync flag is cleared after the first page even
     * when that page was empty or unsuccessful.
     */
    private boolean hasData(Response<List<ArticleDto>> response) {
        triggerFirstSyncPreference();
        return response.body() != null && response.body().size() > 0;
    }

    /**
     * A page is the last when it is missing or holds fewer than 501 items. Exactly 501 means more
     * remain, while 500 or fewer ends the loop.
     */
    private boolean isEndPage(Response<List<ArticleDto>> response) {
        return response == null || response.body() == null || response.body().size() < (MAX_RESULT + 1);
    }

    @Override
    public Observable<List<String>> getImageUrls() {
        return articleHelper.getAllImageUrl();
    }

    /**
     * Loads the items of the article set matching key and value with their set prices and splits
     * their ids at 1000000000 into article and variant ids. Returns the products with each price
     * replaced by its set price. A repeated item id keeps the last price read.
     */
    @Override
    public Observable<List<Product>> getProductBySet(String key, String value) {
        return articleSetPriceDao.getItemsByTag(key, value)
                .toObservable()
                .flatMap(items -> {
                    List<Long> articleIds = new ArrayList<>();
                    List<Long> variantIds = new ArrayList<>();
                    Map<Long, BigDecimalWrapper> prices = new HashMap<>();

                    items.forEach(articleSetItemPriceView -> {
                        long itemId = articleSetItemPriceView.getItemId();
                        BigDecimalWrapper price = articleSetItemPriceView.getPrice();
                        prices.put(itemId, price);

                        // ids from 1000000000 on are variant ids
                        if (itemId < 1000000000L) {
                            articleIds.add(itemId);
                        } else {
                            variantIds.add(itemId);
                        }
                    });

                    return getSetItemsByIds(articleIds, variantIds, prices);
                });
    }

    private Observable<List<Product>> getSetItemsByIds(final List<Long> articleIds, final List<Long> variantIds, final Map<Long, BigDecimalWrapper> prices) {
        return getProductByIds(articleIds, variantIds)
                .map(products -> {
                    products.forEach(product -> {
                        // Prices are keyed by set item id, so the id chosen here must match that
                        // key; a product with no entry gets a null price from prices.get.
                        Long productId = CheckNullUtils.getDefaultIfZero(product.getVariantId(), product.getArticleId());
                        BigDecimalWrapper price = prices.get(productId);
                        product.setPrice(price);
                    });

                    return products;
                });
    }

    /**
     * Loads the variants first, then adds their parent article ids to articleIds so the parent
     * rows are fetched together with the plain articles. This mutates the caller's list.
     * ArticleHelper then merges both lists into products. No price currency is used, unlike the
     * public overload.
     */
    private Observable<List<Product>> getProductByIds(final List<Long> articleIds, final List<Long> variantIds) {
        return getVariantByIds(variantIds)
                .toObservable()
                .flatMap(variants -> {
                    articleIds.addAll(getParentArticle(variants));
                    return getArticleByIds(articleIds)
                            .map(articles -> articleHelper.processSearchBarcodeResults(articles, variants))
                            .toObservable();
                });
    }

    /**
     * Article query without a price currency, used by the set lookup, whose prices come from the
     * set instead.
     */
    private Maybe<List<ArticleEntity>> getArticleByIds(List<Long> articleIds) {
        SimpleSQLiteQuery articleQuery = new ArticleQueryBuilder()
                .addArticleIds(articleIds)
                .checkVariantExist()
                .build();
        return articleHelper.searchArticles(articleQuery);
    }

    /**
     * Variant query without a price currency, since set prices replace the product prices
     * afterwards.
     */
    private Maybe<List<GetVariantResult>> getVariantByIds(List<Long> variantIds) {
        SimpleSQLiteQuery variantQuery = new VariantQueryBuilder()
                .withOptionValues()
                .withVariantIds(variantIds)
                .build();
        return variantHelper.getVariants(variantQuery);
    }

    /**
     * Searches local articles by the id list, search key, category and brand filter, with prices
     * in the given currency, then completes each product. Set headers get their set price and item
     * count, and articles with variants get a variant price or price range. The extra lookups run
     * as blocking calls inside map, on the thread the caller subscribes on.
     */
    @Override
    public Observable<List<Product>> getArticle(List<Long> listLocationID, String[] listBrandId, String categoryId, String key, String currencyCode) {
        final SimpleSQLiteQuery sortQuery = new ArticleQueryBuilder()
                .withPrice(currencyCode)
                .addArticleIds(listLocationID)
                .addSearchKey(key, currencyCode)
                .addCategory(categoryId)
                .addFilter(listBrandId)
                .checkVariantExist()
                .build();

        // Errors from the query or the blocking lookups are logged under searchArticle and passed
        // on to the subscriber.
        return articleHelper.searchArticles(sortQuery).map(ArticleMapper.INSTANCE::toProducts)
                .map(products -> {
                    List<Long> listProductIds = new ArrayList<>();
                    List<String> listSetTags = new ArrayList<>();
                    List<ArticleSetAdditionalInfoEntity> dicArticleAdditionalInfo = new ArrayList<>();
                    List<GetVariantResult> variants = new ArrayList<>();

                    for (Product product : products) {
                        if (product.isHasVariants()) {
                            listProductIds.add(product.getArticleId());
                        }

                        if (product.isArticleSetHeader()) {
                            listSetTags.add(product.getArticleSetHeaderName());
                        }
                    }

                    // Each lookup is skipped when nothing needs it, so a result without set
                    // headers or variant articles costs no extra query.
                    if (!listSetTags.isEmpty()) {
                        dicArticleAdditionalInfo = articleSetTagHelper.getArticleSetAdditionalInfos(listSetTags, currencyCode)
                                .blockingGet();
                    }

                    if (!listProductIds.isEmpty()) {
                        variants = getVariantByProductIds(currencyCode, listProductIds)
                                .blockingFirst();
                    }

                    fillInAdditionalInformation(products, dicArticleAdditionalInfo, variants);

                    return products;
                })
                .doOnError(e -> loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "searchArticle", e))
                .toObservable();
    }

    /**
     * Each product is handled in its own try, so a failure is logged and the remaining products
     * are still filled. Both branches log under the getVariantByProductIds name.
     */
    private void fillInAdditionalInformation(List<Product> products, List<ArticleSetAdditionalInfoEntity> dicArticleAdditionalInfo, List<GetVariantResult> variants) {
        for (Product product : products) {
            try {
                if (product.isArticleSetHeader()) {
                    fillInArticleSetInformation(dicArticleAdditionalInfo, product);
                } else {
                    fillInVariantInformation(variants, product);
                }
            } catch (Exception ex) {
                loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "getVariantByProductIds", ex);
            }
        }
    }

    /**
     * Fills in the product's price, or its price range when its variants differ in price.
     *
     * @param variants variant
     * @param product  product
     */
    private void fillInVariantInformation(List<GetVariantResult> variants, Product product) {
        List<GetVariantResult> listAssociatedVariant = new ArrayList<>();
        for (GetVariantResult variant : variants) {
            if (variant.getArticleId() == product.getArticleId()) {
                listAssociatedVariant.add(variant);
                // Runs only for matched variants, so a variant's missing price is set from its
                // parent.
                if(variant.getCurrentPrice() == null) { // for variant which price value is null, then use it's parent's price
                    variant.setCurrentPrice(product.getPrice());
                }
            }
        }

        // No matching variant leaves the product's own price unchanged.
        if (listAssociatedVariant.size() == 0) {
            return;
        }

        if (listAssociatedVariant.size() == 1) {
            product.setPrice(listAssociatedVariant.get(0).getCurrentPrice());
        } else {
            // Prices are compared through BigDecimalWrapper's natural order. Example: 5.00, 8.50
            // and a null price filled with the parent's 6.00 give min 5.00 and max 8.50, so a
            // range is set.
            GetVariantResult variantMinPrice = listAssociatedVariant.stream().min(Comparator.comparing(e -> e.getCurrentPrice()))
                    .get();

            GetVariantResult variantMaxPrice = listAssociatedVariant.stream().max(Comparator.comparing(e -> e.getCurrentPrice()))
                    .get();

            if (variantMinPrice.getCurrentPrice().eq(variantMaxPrice.getCurrentPrice())) { // min = max
                product.setPrice(variantMinPrice.getCurrentPrice());
            } else {
                // The range text is built from the two wrappers' string forms; the product's price
                // field is not changed in this case.
                product.setPriceRange(variantMinPrice.getCurrentPrice() + " - " + variantMaxPrice.getCurrentPrice());
            }
        }
    }

    /**
     * Takes the first additional-info entry whose tag equals the product's set header name;
     * without one the product keeps its values.
     */
    private void fillInArticleSetInformation(List<ArticleSetAdditionalInfoEntity> articleSetAdditionInfo, Product product) {
        ArticleSetAdditionalInfoEntity head = articleSetAdditionInfo.stream()
                .filter(i -> i.getArticleSetTag().equals(product.getArticleSetHeaderName()))
                .findFirst()
                .orElse(null);

        if (head != null) {
            product.setPrice(head.getPrice());
            product.setArticleSetItemCount(head.getItemCount());
        }
    }

    /**
     * Loads the variants of the given parent articles, with option values and prices in the
     * currency.
     */
    private Observable<List<GetVariantResult>> getVariantByProductIds(String currencyCode, List<Long> listProductIds) {
        final SimpleSQLiteQuery sortQuery = new VariantQueryBuilder()
                .withOptionValues()
                .withArticles(listProductIds)
                .withPrice(currencyCode)
                .build();

        return variantHelper.getVariants(sortQuery).toObservable();
    }


    /**
     * Sends the new order to the cloud and, only on success, writes the order and version into the
     * local table. A 400 response maps to CONFLICT and any other non-success code to FAILED.
     * Transport errors are logged and passed on as errors.
     */
    @Override
    public Observable<SortResult> sortArticles(List<SortArticleParam> sortArticleParams) {
        List<SortArticleRequest> sortArticleRequests = DataMapper.INSTANCE.toSortArticleRequests(sortArticleParams);
        return articleCloud.sortArticle(getTenantId(), getCompanyId(), sortArticleRequests)
                .flatMap(response -> {
                    syncArticles();

                    if (response.isSuccessful()) {
                        articleHelper.updateArticleOrder(sortArticleParams);
                        articleHelper.updateArticleVersion(sortArticleParams);
                        return Observable.just(SortResult.SUCCESS);
                    } else {
                        //conflict version
                        if (response.code() == CONFLICT_VERSION_CODE) {
                            return Observable.just(SortResult.CONFLICT);
                        } else { //Other reason
                            return Observable.just(SortResult.FAILED);
                        }
                    }
                })
                .doOnError(e -> loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "sortArticle", e));
    }

    /**
     * Observable.just reads the timestamp when the method is called, not on subscription. Zero,
     * the value the reset writes, counts as never synced.
     */
    @Override
    public Observable<Boolean> isAlreadySyncedArticleBefore() {
        return Observable.just(articlePreferences.getModifyTimestamp() > 0);
    }

    /**
     * Resetting to zero makes the next syncArticles request articles from the start and makes
     * isAlreadySyncedArticleBefore report false.
     */
    @Override
    public void resetArticlesSyncTimestamp() {
        articlePreferences.setModifyTimestamp(0);
    }

    /**
     * Read at call time, like isAlreadySyncedArticleBefore.
     */
    @Override
    public Observable<Long> getArticleSyncTimestamp() {
        return Observable.just(articlePreferences.getModifyTimestamp());
    }

    /**
     * The lambdas read the field when they run, so the new logger also serves streams built before
     * the call.
     */
    public void setLoggerUtils(ILoggerUtils loggerUtils) {
        this.loggerUtils = loggerUtils;
    }

    /**
     * Barcode lookup delegated to ArticleHelper, which also builds the products.
     */
    @Override
    public Observable<List<Product>> searchArticles(final String barcode, final String currencyCode) {
        return articleHelper.searchBarcode(barcode, currencyCode).toObservable();
    }

    /**
     * Loads the appointment's services and resolves their product ids into products with prices in
     * the currency. partitioningBy always yields both keys, so each list is non-null even when
     * empty. For example, ids 12 and 1000000005 give article ids [12] and variant ids
     * [1000000005].
     */
    @Override
    public Observable<List<Product>> getProductByAppointmentId(long appointmentId, String currencyCode) {
        return appointmentDao.getById(appointmentId)
                .map(AppointmentEntity::getServices)
                .toObservable()
                .flatMap(services -> {
                    // partition ids into article ids (true) and variant ids (false)
                    Map<Boolean, List<Long>> map = services.stream()
                            .map(ServiceEntity::getProductId)
                            .collect(Collectors.partitioningBy(id -> id < 1000000000L));

                    return getProductByIds(map.get(true), map.get(false), currencyCode);
                });
    }

    /**
     * Maps the appointment's stored services to domain services without loading their products.
     */
    @Override
    public Observable<List<Service>> getServiceById(long appointmentId) {
        return appointmentDao.getById(appointmentId)
                .map(AppointmentEntity::getServices)
                .map(AppointmentMapper.INSTANCE::toServices)
                .toObservable();
    }

    /**
     * Same flow as the private overload but with prices in the currency. The article ids are
     * copied before the parent ids are added, so the caller's list is left unchanged.
     */
    @Override
    public Observable<List<Product>> getProductByIds(List<Long> articleIds, List<Long> variantIds, String currencyCode) {

        return getVariantByIds(variantIds, currencyCode)
                .flatMap(variants -> {
                    List<Long> disAllowedArticleIds = new ArrayList<>(articleIds);
                    disAllowedArticleIds.addAll(getParentArticle(variants));

                    Function<List<ArticleEntity>, List<Product>>
                            convertProduct = articleEntities -> convertToProduct(articleEntities, variants);

                    return getArticleByIds(disAllowedArticleIds, currencyCode)
                            .map(convertProduct::apply);
                })
                .toObservable();
    }

    List<Product> convertToProduct(List<ArticleEntity> articleEntities, List<GetVariantResult> variantEntities) {
        return articleHelper.processSearchBarcodeResults(articleEntities, variantEntities);
    }

    /**
     * A Set, so a parent shared by several variants appears once.
     */
    Set<Long> getParentArticle(List<GetVariantResult> variants) {
        return variants.stream()
                .map(VariantEntity::getArticleId)
                .collect(Collectors.toSet());
    }

    /**
     * Variant query with prices in the given currency and option values, limited to the given ids.
     */
    Maybe<List<GetVariantResult>> getVariantByIds(List<Long> variantIds, String currencyCode) {
        SimpleSQLiteQuery variantQuery = new VariantQueryBuilder()
                .withPrice(currencyCode)
                .withOptionValues()
                .withVariantIds(variantIds)
                .build();
        return variantHelper.getVariants(variantQuery);
    }

    /**
     * Article query with prices in the currency, limited to the given ids and including the
     * builder's checkVariantExist step.
     */
    Maybe<List<ArticleEntity>> getArticleByIds(List<Long> disAllowedArticleIds, String currencyCode) {
        SimpleSQLiteQuery articleQuery = new ArticleQueryBuilder()
                .withPrice(currencyCode)
                .addArticleIds(disAllowedArticleIds)
                .checkVariantExist()
                .build();
        return articleHelper.searchArticles(articleQuery);
    }

    /**
     * Delegates to ArticleHelper, which decides which of the given ids count as valid.
     */
    @Override
    public Observable<List<Long>> getListValidArticleId(final List<Long> listArticleIds) {
        return articleHelper.getListValidArticleId(listArticleIds)
                .toObservable();
    }
}
