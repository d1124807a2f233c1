/*
 * Retries syncing records by id for eight record kinds, as a use case that emits Booleans. Two
 * passes are merged. One handles unsupported items and is gated by a repository flag. The other
 * handles failed items; it is skipped once done today and syncs only when the server version has
 * changed. Each pass reads a map from FailedSyncTypeEnum names to id lists, fans it out to the
 * matching repositories in reSync, combines the answers into one Boolean, and then records in
 * ReSyncRepository that it has run.
 */
package ch.klara.pos.domain.interactor.resync;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CategoryRepository;
import ch.klara.pos.domain.repository.CustomerRepository;
import ch.klara.pos.domain.repository.FilterRepository;
import ch.klara.pos.domain.repository.PriceRepository;
import ch.klara.pos.domain.repository.ProductRepository;
import ch.klara.pos.domain.repository.ReSyncRepository;
import ch.klara.pos.domain.repository.VariantRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReSyncFailedItem extends UseCase<Boolean, Void> {
    /**
     * Supplies the gates, the id maps and the marks that record a finished pass; the other
     * repositories only perform the per-kind syncs.
     */
    private ReSyncRepository reSyncRepository;
    private final VariantRepository variantRepository;
    private final ProductRepository productRepository;
    private final PriceRepository priceRepository;
    private final CategoryRepository categoryRepository;
    private final FilterRepository filterRepository;
    private final CustomerRepository customerRepository;

    @Inject
    protected ReSyncFailedItem(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ReSyncRepository reSyncRepository,
            VariantRepository variantRepository, ProductRepository productRepository, PriceRepository priceRepository, CategoryRepository categoryRepository,
            FilterRepository filterRepository, CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.reSyncRepository = reSyncRepository;
        this.variantRepository = variantRepository;
        this.productRepository = productRepository;
        this.priceRepository = priceRepository;
        this.categoryRepository = categoryRepository;
        this.filterRepository = filterRepository;
        this.customerRepository = customerRepository;
    }


    /**
     * merge subscribes to both passes at once, so their results can arrive in either order. A pass
     * that returned empty adds nothing, and if both are empty the stream completes with no value.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void aVoid) {
        return Observable.merge(syncUnSupportedItem(), syncFailedItem());
    }

    private Observable<Boolean> syncUnSupportedItem() {
        // The flag is read when the observable is built, not on subscription, so a later change
        // does not affect a chain that is already built.
        if (!reSyncRepository.shouldReSyncUnSupportArticle()) {
            return Observable.empty();
        }
        return reSyncRepository.getUnSupport()
                .flatMap(listMap -> {
                    // An empty map still yields true, so doOnNext runs and the pass is marked done
                    // even though nothing was synced.
                    if (listMap.isEmpty()) {
                        return Observable.just(true);
                    }
                    return reSync(listMap);
                })
                .doOnNext(result -> {
                    // Runs once per emitted value, whether the combined result is true or false.
                    // If the sync errors, no value is emitted and nothing is marked.
                    reSyncRepository.markSyncedUpSupportItems();
                });
    }

    private Observable<Boolean> syncFailedItem() {
        /**
         * sync failed items, keyed by the names of FailedSyncTypeEnum
         */
        if (reSyncRepository.isReSyncedFailItemsToDay()) {
            return Observable.empty();
        }
        // The daily check above is also read at build time; when it is true this pass emits
        // nothing and is not marked again.
        return reSyncRepository.getSyncFails()
                .flatMap(listMap -> {
                    if (listMap.isEmpty()) {
                        return Observable.just(true);
                    }
                    // Ids are resynced only when the repository reports a changed server version.
                    // An unchanged version yields true without syncing, yet doOnNext still marks
                    // the failed items as synced.
                    return reSyncRepository.isChangeServerVersion()
                            .concatMap(isChange -> {
                                if (!isChange) {
                                    return Observable.just(true);
                                }
                                return reSync(listMap);
                            });
                })
                .doOnNext(result -> {
                    reSyncRepository.markSyncedFailItems();
                });
    }

    /**
     * zip waits for one value from each of the eight sources and ANDs them, so the result is true
     * only if every kind succeeded. For example, a map holding just ARTICLE → [5, 7] gives seven
     * constant trues, and the product sync decides the result: if it emits false, the whole result
     * is false. If any source errors, the zip errors.
     */
    private Observable<Boolean> reSync(Map<String, List<Long>> listMap) {
        return Observable.zip(
                getArticle(listMap),
                getVariants(listMap),
                getPricePeriod(listMap),
                getPriceCategory(listMap),
                getVariantPriceCategory(listMap),
                getCategory(listMap),
                getFilter(listMap),
                getCustomer(listMap),
                (articleResult, variantResult, pricePeriodResult, priceCategoryResult, variantPriceCategoryResult,
                        categoryResult, filterResult, customerResult) -> articleResult && variantResult && pricePeriodResult && priceCategoryResult
                        && variantPriceCategoryResult && categoryResult && filterResult && customerResult
        );
    }

    /**
     * Each getter returns true for a kind absent from the map, so zip still gets a value for every
     * slot; a present key forwards its id list to one repository.
     */
    private Observable<Boolean> getArticle(Map<String, List<Long>> listMap) {
        String key = FailedSyncTypeEnum.ARTICLE.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return productRepository.syncArticlesByIds(listMap.get(key));
    }

    private Observable<Boolean> getVariants(Map<String, List<Long>> listMap) {
        String key = FailedSyncTypeEnum.VARIANT.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return variantRepository.syncVariants(listMap.get(key));
    }

    private Observable<Boolean> getPricePeriod(Map<String, List<Long>> listMap) {
        String key = FailedSyncTypeEnum.PRICE_PERIOD.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return priceRepository.syncPricePeriodsById(listMap.get(key));
    }

    private Observable<Boolean> getPriceCategory(Map<String, List<Long>> listMap) {
        String key = FailedSyncTypeEnum.PRICE_CATEGORY.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return priceRepository.syncPriceCategoriesById(listMap.get(key));
    }

    private Observable<Boolean> getVariantPriceCategory(Map<String, List<Long>> listMap) {
        String key = FailedSyncTypeEnum.VARIANT_PRICE_CATEGORY.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return priceRepository.syncVariantPriceCategoriesById(listMap.get(key));
    }

    private Observable<Boolean> getCategory(Map<String, List<Long>> listMap) {
        // Categories are keyed by ARTICLE_CATEGORY, and filters below by ARTICLE_FILTER, so
        // entries stored under other names are ignored.
        String key = FailedSyncTypeEnum.ARTICLE_CATEGORY.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return categoryRepository.syncCategoriesById(listMap.get(key));
    }

    private Observable<Boolean> getFilter(Map<String, List<Long>> listMap) {
        String key = FailedSyncTypeEnum.ARTICLE_FILTER.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return filterRepository.syncFiltersById(listMap.get(key));
    }

    private Observable<Boolean> getCustomer(Map<String, List<Long>> listMap) {
        String key = FailedSyncTypeEnum.CUSTOMER.name();
        if (!listMap.containsKey(key)) {
            return Observable.just(true);
        }
        return customerRepository.syncCustomersById(listMap.get(key));
    }
}
