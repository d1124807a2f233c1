/*
 * Keeps the local variant tables in step with the cloud and reads variants back as Products. The
 * paged sync fetches 500 variants at a time from the last stored modify timestamp. It writes
 * NORMAL items into the option, option-value, variant and article-set-tag stores, records the rest
 * as failed syncs, and advances the timestamp so the next page starts after it. A by-ids sync
 * stores only the NORMAL items of one response. Both syncs read the volatile syncVariantStopped
 * flag: while it is false, a new call returns false at once. Reads build SQL through
 * VariantQueryBuilder and map the rows to Product objects.
 */
package ch.klara.pos.data.variant;

import androidx.sqlite.db.SimpleSQLiteQuery;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.articlesettag.cloud.ArticleSetTagMapper;
import ch.klara.pos.data.articlesettag.disk.ArticleSetTagHelper;
import ch.klara.pos.data.articlesettag.entity.ArticleSetTagEntity;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.failedsync.disk.FailedSyncHelper;
import ch.klara.pos.data.failedsync.mapper.FailedSyncMapper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.variant.cloud.VariantApi;
import ch.klara.pos.data.variant.cloud.VariantDto;
import ch.klara.pos.data.variant.cloud.VariantMapper;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.data.variant.disk.VariantOptionDao;
import ch.klara.pos.data.variant.disk.VariantOptionValueDao;
import ch.klara.pos.data.variant.disk.VariantPreferences;
import ch.klara.pos.data.variant.disk.VariantQueryBuilder;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.data.variant.entity.OptionEntity;
import ch.klara.pos.data.variant.entity.OptionValueEntity;
import ch.klara.pos.data.variant.entity.VariantEntity;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.resync.FailedSyncTypeEnum;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SyncStatus;
import ch.klara.pos.domain.model.VariantOptionValue;
import ch.klara.pos.domain.repository.VariantRepository;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import retrofit2.Response;

public class VariantRepositoryImpl extends BaseRepository implements VariantRepository {

    /**
     * True while no paged sync runs. syncVariants sets it false on subscribe and back to true at
     * the last page, on completion or on error; syncVariants(ids) only reads it.
     */
    private volatile boolean syncVariantStopped = true;

    /**
     * Class tag passed to every log call from this class.
     */
    private final String ClassName = "VariantRepositoryImpl";

    private final VariantApi variantApi;
    private final VariantOptionDao variantOptionDao;
    private final VariantOptionValueDao variantOptionValueDao;
    private final VariantMapper variantMapper;
    private final VariantPreferences variantPreferences;
    private final VariantHelper variantHelper;
    private final FailedSyncHelper failedSyncHelper;
    private final ILoggerUtils loggerUtils;
    private final ArticleSetTagHelper articleSetTagHelper;

    @Inject
    public VariantRepositoryImpl(
            AuthenticationConfig config,
            AuthenticatePreferences preferences,
            VariantApi variantApi,
            VariantOptionDao variantOptionDao,
            VariantOptionValueDao variantOptionValueDao,
            VariantMapper variantMapper,
            VariantPreferences variantPreferences,
            VariantHelper variantHelper,
            FailedSyncHelper failedSyncHelper,
            ILoggerUtils loggerUtils,
            ArticleSetTagHelper articleSetTagHelper
    ) {
        super(config, preferences);
        this.variantApi = variantApi;
        this.variantOptionDao = variantOptionDao;
        this.variantOptionValueDao = variantOptionValueDao;
        this.variantMapper = variantMapper;
        this.variantPreferences = variantPreferences;
        this.variantHelper = variantHelper;
        this.failedSyncHelper = failedSyncHelper;
        this.loggerUtils = loggerUtils;
        this.articleSetTagHelper = articleSetTagHelper;
    }

    @Override
    @Deprecated
    public Observable<Boolean> syncVariants() {
        // Checked when the method is called, not when the result is subscribed, so two calls made
        // before either subscribes both pass.
        if (!syncVariantStopped) {
            return Observable.just(false);
        }

        // Taken once, so each logged duration counts from the creation of this stream and grows
        // across pages rather than timing one request.
        final long now = System.currentTimeMillis();
        // repeatUntil resubscribes after each page, and fromCallable rereads the timestamp on
        // every subscription, so each request uses the value save stored for the previous page.
        // With limit 500, a page of 500 leaves the flag false and another page is fetched; a page
        // of 120 sets it true and the loop ends. doAfterNext sets the flag after save has run, and
        // doOnSubscribe, sitting below repeatUntil, fires once for the whole loop.
        return Observable.fromCallable(variantPreferences::getModifyTimestamp)
                .flatMap(timestamp -> variantApi.getVariant(getTenantId(), getCompanyId(), timestamp, 500))
                .repeatUntil(() -> syncVariantStopped)
                .doOnNext(response -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncVariants", "SUCCESS duration: " + (System.currentTimeMillis() - now) + "ms");
                    // save only logs a failed page. isEndPage then treats that page as the last
                    // one, so the loop stops, and the final map emits false for it.
                    save(response);
                })
                .doAfterNext(response -> syncVariantStopped = isEndPage(response, 500))
                .doOnComplete(() -> syncVariantStopped = true)
                .doOnError(error -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncVariants", "ERROR duration: " + (System.currentTimeMillis() - now) + "ms");
                    // Resetting the flag here lets a later call start a new sync after a failure,
                    // including one thrown by save.
                    syncVariantStopped = true;
                })
                .doOnSubscribe(disposable -> syncVariantStopped = false)
                .map(Response::isSuccessful);
    }

    @Override
    @Deprecated
    public Observable<Boolean> syncVariants(List<Long> ids) {
        if (!syncVariantStopped)
            return Observable.just(false);

        // Comma-joined id list used only in the log messages.
        final StringBuilder sb = new StringBuilder();
        for (Long id : ids) {
            sb.append(id).append(" ,");
        }

        long now = System.currentTimeMillis();
        // One request for the given ids. Only items whose status equals NORMAL's value, ignoring
        // case, are stored. Other items are not recorded as failed syncs, and the modify timestamp
        // is left unchanged. Every value that arrives becomes true, without checking the HTTP
        // status.
        return variantApi.syncVariantsByIds(getTenantId(), getCompanyId(), ids)
                .map(Response::body)
                .doOnNext(postList -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncVariantsByIds", "SUCCESS duration: " + (System.currentTimeMillis() - now) + "ms - " + sb.toString());

                    if (postList == null)
                        return;

                    List<VariantDto> normalPostList = postList.stream()
                            .filter(t -> SyncStatus.NORMAL.getValue().equalsIgnoreCase(t.getStatus()))
                            .collect(Collectors.toList());

                    if (normalPostList.size() > 0) {
                        handleNormalCase(normalPostList);
                        handleUpdateArticleSetTags(normalPostList);
                    }
                })
                .doOnError(error -> loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncVariantsByIds", "ERROR duration: " + (System.currentTimeMillis() - now) + "ms - " + sb.toString()))
                .map(r -> true);
    }

    @Override
    public Observable<List<Product>> getVariant(Product product, String selectedPriceId) {
        // Looks up the variants of the product's article at the selected price, with option values
        // joined in. Each row becomes a Product based on the given one, and rows that fail to map
        // are logged and dropped.
        final SimpleSQLiteQuery query = new VariantQueryBuilder()
                .withOptionValues()
                .withArticle(product.getArticleId())
                .withPrice(selectedPriceId)
                .build();

        return variantHelper.getVariants(query)
                .map(variants -> variantToProduct(variants, product))
                .doOnError(error -> loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "getVariant", error))
                .toObservable();
    }

    @Override
    public Observable<List<Product>> getVariantByIds(List<Long> productsIds, String selectedPriceId) {
        // Same query shape but filtered by variant ids. Each row becomes a new Product that
        // carries only article id, variant id, default quantity, price and timestamp. A row that
        // fails to map fails the whole result.
        final SimpleSQLiteQuery query = new VariantQueryBuilder()
                .withOptionValues()
                .withVariantIds(productsIds)
                .withPrice(selectedPriceId)
                .build();

        return variantHelper.getVariants(query)
                .map(this::variantToProductUpdatePrice)
                .doOnError(error -> loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "getVariantByIds", error))
                .toObservable();
    }

    @Override
    public Observable<List<VariantOptionValue>> getVariantsOptionInOrder(long variantId) {
        // Option values of one variant, in the order the helper returns them, converted by the
        // mapper.
        return variantHelper.getVariantsOptionInOrder(variantId)
                .map(variantMapper::toVariantOptionValues)
                .toObservable();
    }

    private List<Product> variantToProductUpdatePrice(List<GetVariantResult> variantResults) {
        return variantResults.stream().map(result -> {
            try {
                return mapVariantEntityToProduct(result);
            } catch (Exception e) {
                throw e;
            }
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private Product mapVariantEntityToProduct(GetVariantResult entity) {
        Product item = new Product();
        item.setArticleId(entity.getArticleId());
        item.setVariantId(entity.getId());
        item.setDefaultQuantity(BigDecimalWrapper.from(entity.getDefaultQuantity()));
        item.setPrice(BigDecimalWrapper.from(entity.getCurrentPrice()));
        // Timestamp taken from the row's update date through getTime(); a null date throws
        // NullPointerException here.
        item.setTimestamp(entity.getUpdateDate().getTime());

        return item;
    }

    private List<Product> variantToProduct(List<GetVariantResult> variants, Product product) {
        return variants.stream()
                .filter(Objects::nonNull)
                .map(item -> {
                    try {
                        return VariantMapper.toProduct(item, product);
                    } catch (Exception e) {
                        loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "variantToProduct", e);
                        return null; // Handle the exception and return null
                    }
                }).filter(Objects::nonNull) // Filter out the null values (resulting from errors)
                .collect(Collectors.toList()); // Collect the non-null values into a list
    }

    /**
     * A page is the last one when the call failed, the body is null, or it holds fewer items than
     * the limit. With limit 500, a page of 499 items ends the loop, while exactly 500 fetches
     * again, even if the next page turns out empty.
     */
    private <T> boolean isEndPage(Response<List<T>> response, int limit) {
        return !response.isSuccessful()
                || response.body() == null
                || response.body().size() < limit;
    }

    /**
     * A failed response is only logged. Any exception while storing is logged and rethrown, so a
     * page that cannot be stored ends the sync with an error.
     */
    private void save(Response<List<VariantDto>> response) {
        if (response.isSuccessful()) {
            try {
                // A successful response with a null body throws here and is rethrown below. An
                // empty list returns without touching the timestamp.
                if (response.body().size() == 0)
                    return;

                List<VariantDto> postList = response.body();
                // NORMAL is matched against its value ignoring case; every other item, whatever
                // its status, goes to the failed-sync list below.
                List<VariantDto> normalPostList = postList.stream()
                        .filter(t -> SyncStatus.NORMAL.getValue().equalsIgnoreCase(t.getStatus()))
                        .collect(Collectors.toList());

                if (normalPostList.size() > 0) {
                    handleNormalCase(normalPostList);
                    handleUpdateArticleSetTags(normalPostList);
                }

                List<VariantDto> notNormalPostList = postList.stream()
                        .filter(t -> !SyncStatus.NORMAL.getValue().equalsIgnoreCase(t.getStatus()))
                        .collect(Collectors.toList());

                if (notNormalPostList.size() > 0) {
                    saveFailedSync(notNormalPostList);
                    writeLogForOtherCase(notNormalPostList);
                }

                // The timestamp advances from all items of the page, so a page holding only
                // non-NORMAL items still moves the paged loop on.
                saveTimestamp(postList);
            } catch (Exception ex) {
                loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "save_syncVariants", ex);
                throw new RuntimeException(ex);
            }
        } else {
            loggerUtils.logException(Logger4jUtils.getDeviceName(), ClassName, "response.isSuccessful_FAIL", parseErrorBodyToString(response));
        }
    }

    private void handleUpdateArticleSetTags(List<VariantDto> normalPostList) {
        // Gathers the article sets of the NORMAL variants that have any into one list of tag
        // entities.
        List<ArticleSetTagEntity> articleSetTagEntities = ArticleSetTagMapper.INSTANCE.toArticleSetTagEntities(normalPostList.stream()
                .filter(x -> x.getArticleSets() != null && !x.getArticleSets().isEmpty())
                .flatMap(x -> x.getArticleSets().stream())
                .collect(Collectors.toList()));

        // Deletion uses the ids of every NORMAL variant in the page, including those without
        // article sets, and runs before the save.
        articleSetTagHelper.deleteAllByIds(normalPostList.stream().map(x -> x.getId()).collect(Collectors.toList()));
        articleSetTagHelper.save(articleSetTagEntities);
    }

    private void writeLogForOtherCase(List<VariantDto> notNormalPostList) {
        // Here the status is compared case-sensitively to the enum names, unlike the NORMAL
        // filter. An item whose status is not exactly FAILED or UNSUPPORTED is still saved as a
        // failed sync but appears in neither log line.
        String failedIds = notNormalPostList.stream()
                .filter(x -> x.getStatus().equals(SyncStatus.FAILED.name()))
                .map(x -> x.getId().toString())
                .collect(Collectors.joining(","));

        String unsupportedIds = notNormalPostList.stream()
                .filter(x -> x.getStatus().equals(SyncStatus.UNSUPPORTED.name()))
                .map(x -> x.getId().toString())
                .collect(Collectors.joining(","));

        if (!failedIds.isEmpty()) {
            loggerUtils.log(Logger4jUtils.getDeviceName(), ClassName, "HasFailedItems", "Failed Ids: [" + failedIds + "]");
        }

        if (!unsupportedIds.isEmpty()) {
            loggerUtils.log(Logger4jUtils.getDeviceName(), ClassName, "HasUnsupportedItems", "Unsupported Ids: [" + unsupportedIds + "]");
        }
    }

    private void saveFailedSync(List<VariantDto> notNormalPostList) {
        // Maps every non-NORMAL item to a failed-sync entity and stores them in one call.
        failedSyncHelper.save(FailedSyncMapper.INSTANCE.variantDtosToFailedSyncEntities(notNormalPostList));
    }

    private void handleNormalCase(List<VariantDto> dtos) {
        // Options and option values come from the same set of pairs, built once from the DTOs.
        // After the variants are saved, their ids are cleared from the failed-sync records.
        Set<VariantDto.Pair> pairs = variantMapper.toSetOfPair(dtos);
        saveVariantOptions(pairs);
        saveVariantOptionValue(pairs);
        saveVariantEntities(variantMapper.toVariantEntity(dtos));
        updateFailedSyncs(dtos);
    }

    private void saveTimestamp(List<VariantDto> normalPostList) {
        // Takes the latest update date in the list: dates 100, 250 and 180 store 250. get() would
        // throw on an empty list, but save returns before reaching here when the page is empty.
        VariantDto lastItem = normalPostList.stream().max(Comparator.comparing(VariantDto::getUpdateDate)).get();
        saveTimestamp(lastItem.getUpdateDate());
    }

    private void updateFailedSyncs(List<VariantDto> dtos) {
        List<Long> successItemIds = dtos.stream().map(VariantDto::getId).collect(Collectors.toList());
        // Removes failed-sync records of type VARIANT for the ids just stored normally.
        failedSyncHelper.delete(successItemIds, FailedSyncTypeEnum.VARIANT.name());
    }

    private void saveVariantEntities(List<VariantEntity> variantEntities) {
        variantHelper.save(variantEntities);
    }

    private void saveVariantOptionValue(Set<VariantDto.Pair> pairs) {
        Set<OptionValueEntity> values = variantMapper.toOptionValueEntity(pairs);
        variantOptionValueDao.save(values);
    }

    private void saveVariantOptions(Set<VariantDto.Pair> pairs) {
        Set<OptionEntity> options = variantMapper.toOptionEntity(pairs);
        variantOptionDao.save(options);
    }

    private void saveTimestamp(long timestamp) {
        // This is the value syncVariants reads before each page request.
        variantPreferences.setModifyTimestamp(timestamp);
    }

    @Override
    public Observable<List<Long>> getListValidVariantId(List<Long> ids) {
        // Delegates the id check to the helper and exposes its result as an Observable.
        return variantHelper.getListValidVariantId(ids)
                .toObservable();
    }
}
