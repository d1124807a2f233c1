/*
 * Writes and reads articles in the local Room database through ArticleDao, ArticleVatDao,
 * SearchDao, VariantDao and ArticleSetPriceDao. Saving writes each article row again and then
 * rebuilds its filter, category and VAT links inside one transaction. Barcode search runs in
 * stages. First, variants whose EAN matches are found and their article ids widen the article
 * query. Next, the articles are mapped to products, with each article that has variants expanded
 * into one product per variant. Finally, article-set headers get their price and item count. An
 * empty result ends in ArticleNotFoundException. Articles returned by the search methods always
 * carry their VAT list.
 */
package ch.klara.pos.data.article.disk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import ch.klara.pos.data.article.ArticleNotFoundException;
import ch.klara.pos.data.article.cloud.ArticleMapper;
import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.ArticleStatus;
import ch.klara.pos.data.articlesettag.disk.ArticleSetPriceDao;
import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.filter.FilterArticleEntity;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.search.SearchDao;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;
import ch.klara.pos.data.variant.cloud.VariantMapper;
import ch.klara.pos.data.variant.disk.VariantDao;
import ch.klara.pos.data.variant.disk.VariantQueryBuilder;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.data.variant.entity.VariantEntity;
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SortArticleParam;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class ArticleHelper {
    private String TAG = "ArticleHelper";
    private final ArticleDao articleDao;
    private final VatRateDao vatRateDao;
    private final ArticleVatDao articleVatDao;
    private final SearchDao searchDao;
    private final VariantDao variantDao;
    private final AppDatabase database;
    private final ArticleSetPriceDao articleSetPriceDao;
    private static final int BUFFER_LOAD_ARTICLE = 100;
    private final ILoggerUtils loggerUtils;

    @Inject
    public ArticleHelper(AppDatabase database, ArticleVatDao articleVatDao, ILoggerUtils loggerUtils, ArticleSetPriceDao articleSetPriceDao) {
        this.articleDao = database.articleDao();
        this.vatRateDao = database.vatRateDao();
        this.articleVatDao = articleVatDao;
        this.searchDao = database.searchDao();
        this.variantDao = database.variantDao();
        this.database = database;
        this.loggerUtils = loggerUtils;
        this.articleSetPriceDao = articleSetPriceDao;
    }

    /**
     * Returns a stateful filter that passes an element only the first time its key is seen.
     * Example: keys 1, 2, 1 give true, true, false. The key set belongs to this one predicate, so
     * it must not be reused across streams. It is a concurrent set, so parallel streams can share
     * it.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }

    /**
     * One transaction covers every article, so an exception rolls back both the rows and their
     * links.
     */
    public void saveListArticle(List<ArticleEntity> articles) {
        database.runInTransaction(() -> save(articles));
    }

    /**
     * Article rows are written first; then, for each article, its old links are removed before the
     * new ones are inserted, so none of them are left over.
     */
    private void save(List<ArticleEntity> articles) {
        articleDao.save(articles);
        for (ArticleEntity item : articles) {
            articleDao.deleteFilterArticles(item.getId());
            // Only category links missing from the new list are deleted; the others stay and are
            // overwritten by REPLACE when saved again.
            deleteCategoryArticles(item.getId(), item.getCategories());
            // VAT rows are always cleared, so an article sent with a null VAT list ends up with no
            // VAT rows.
            articleVatDao.deleteArticleVats(item.getId());
            if (item.getVats() != null) {
                articleVatDao.saveArticleVats(item.getVats());
            }
            // For articles of any other status, filter links stay deleted, and category links are
            // only pruned to the listed categories, never written again.
            if (item.getArticleStatus() == ArticleStatus.NORMAL) {
                if (item.getFilters() != null) {
                    saveFilterArticles(item.getFilters());
                }
                if (item.getCategories() != null) {
                    saveCategoryArticles(item.getCategories());
                }
            }
        }
    }

    /**
     * A null or empty list returns without deleting anything, so the article keeps all its
     * existing category links.
     */
    private void deleteCategoryArticles(long articleId, List<CategoryArticleEntity> categoryArticle) {
        if (categoryArticle == null || categoryArticle.isEmpty()) {
            return;
        }
        List<Long> categoryIds = new ArrayList<>();
        for (CategoryArticleEntity categoryArticleEntity : categoryArticle) {
            categoryIds.add(categoryArticleEntity.getCategoryId());
        }
        articleDao.deleteCategoryArticles(articleId, categoryIds);
    }

    /**
     * One update per entry, with no transaction around the loop.
     */
    public void updateArticleOrder(List<SortArticleParam> data) {
        for (SortArticleParam sortArticleParam : data) {
            articleDao.updateArticleOrder(sortArticleParam.getCategoryId(), sortArticleParam.getArticleId(),
                    sortArticleParam.getOrder());
        }
    }

    public void updateArticleVersion(List<SortArticleParam> data) {
        for (SortArticleParam sortArticleParam : data) {
            articleDao.updateArticleVersion(sortArticleParam.getArticleId());
        }
    }

    public void saveFilterArticles(List<FilterArticleEntity> item) {
        articleDao.saveFilterArticles(item);
    }

    public void saveCategoryArticles(List<CategoryArticleEntity> item) {
        articleDao.saveCategoryArticles(item);
    }

    public Observable<List<String>> getAllImageUrl() {
        return articleDao.findAllArticleImageUrls().toObservable();
    }

    public void saveArticleSearch(List<SearchEntity> searchData) {
        database.runInTransaction(() -> searchDao.save(searchData));
    }

    public Maybe<List<ArticleEntity>> searchArticles(SimpleSQLiteQuery searchQuery) {
        return articleDao.searchArticle(searchQuery).map(this::loadAllDetail);
    }

    /**
     * Both an empty product list and an empty Maybe end in ArticleNotFoundException, so
     * subscribers never see an empty success.
     */
    public Maybe<List<Product>> searchBarcode(String text, String priceCode) {
        return getProducts(text, priceCode).flatMap(products -> getArticleSetInfo(priceCode, products))
                .flatMap(products -> {
                    if (products.isEmpty()) return Maybe.empty();
                    else return Maybe.just(products);
                })
                .switchIfEmpty(Maybe.error(new ArticleNotFoundException())); //if empty, not found
    }

    /**
     * Variant article ids are passed to the article query, so an article is found by a variant's
     * EAN even when its own ean differs.
     */
    private Maybe<List<Product>> getProducts(String text, String priceCategoryName) {
        return searchVariant(text, priceCategoryName)
                .flatMap(variantEntites -> searchArticle(
                        text,
                        variantEntites.stream().map(VariantEntity::getArticleId).collect(Collectors.toList()),
                        priceCategoryName
                )
                        .map(existedArticle -> processSearchBarcodeResults(existedArticle, variantEntites)));
    }

    /**
     * Header products are keyed by their header name; if two headers share a name, the map keeps
     * the last one. Price and item count are written onto the Product objects in place, and
     * products with no matching info keep their values.
     */
    private Maybe<List<Product>> getArticleSetInfo(String priceCategoryName, List<Product> products) {
        List<String> articleSetHeaderNames = new ArrayList<>();
        Map<String, Product> articleSetProductMap = new HashMap<>();
        products.stream()
                .filter(Product::isArticleSetHeader)
                .forEach(product -> {
                    articleSetHeaderNames.add(product.getArticleSetHeaderName());
                    articleSetProductMap.put(product.getArticleSetHeaderName(), product);
                });
        return articleSetPriceDao.getArticleSetAdditionalInfos(articleSetHeaderNames, priceCategoryName)
                .map(articleSetAdditionalInfos -> {
                            articleSetAdditionalInfos.forEach(articleSetAdditionalInfo -> {
                                Product article = articleSetProductMap.get(articleSetAdditionalInfo.getArticleSetTag());
                                if(article != null) {
                                    article.setPrice(articleSetAdditionalInfo.getPrice());
                                    article.setArticleSetItemCount(articleSetAdditionalInfo.getItemCount());
                                }
                            });
                            return products; // return whole products
                        }
                );
    }

    /**
     * Articles without variants go straight into the result. An article with variants adds one
     * product per matching variant row, and nothing when no variant row matches. toMap throws if
     * two products share an articleId; the query's GROUP BY a.ID keeps ids unique.
     */
    public List<Product> processSearchBarcodeResults(List<ArticleEntity> existedArticle, List<GetVariantResult> variantEntites) {
        var existedArticleProducts = ArticleMapper.INSTANCE.toProducts(existedArticle);
        //get product of articles without variant.
        List<Product> finalProducts = existedArticleProducts.stream()
                .filter(product -> !product.isHasVariants())
                .collect(Collectors.toList());

        //get product of articles with variant, keyed by articleId
        var articlesWithVariant = existedArticleProducts.stream()
                .filter(Product::isHasVariants)
                .collect(Collectors.toMap(Product::getArticleId, Function.identity()));

        //Add to final result
        variantEntites.stream()
                .filter(variantEntity -> articlesWithVariant.containsKey(variantEntity.getArticleId()))
                .forEach(variantEntity -> {
                    var foundArticle = articlesWithVariant.get(variantEntity.getArticleId());
                    try {
                        var productVariant = VariantMapper.toProduct(variantEntity, foundArticle);
                        finalProducts.add(productVariant);
                    } catch (Exception exception) {
                        loggerUtils.logException(Logger4jUtils.getDeviceName(), TAG, "processSearchBarcodeResults", exception);
                    }
                });
        return finalProducts;
    }

    private Maybe<List<GetVariantResult>> searchVariant(String text, String priceCategoryName) {
        SimpleSQLiteQuery variantSQLiteQuery = new VariantQueryBuilder()
                .withOptionValues()
                .withEan(text)
                .withPrice(priceCategoryName)
                .build();

        return variantDao.getVariants(variantSQLiteQuery);
    }

    /**
     * checkVariantExist drops an article that has variants unless at least one of them is active.
     */
    private Maybe<List<ArticleEntity>> searchArticle(String text, List<Long> variantIds, String priceName) {
        SimpleSQLiteQuery articleSQLiteQuery = new ArticleQueryBuilder()
                .withPrice(priceName)
                .addBarcodeOrArticleIds(text, variantIds)
                .checkVariantExist()
                .build();

        return articleDao.searchBarcode(articleSQLiteQuery).map(this::loadAllDetail);
    }

    /**
     * Runs one VAT query per article inside a single transaction, so all reads see the same
     * database state. The entities are changed in place and the same list is returned.
     */
    private List<ArticleEntity> loadAllDetail(List<ArticleEntity> articleEntities) {
        return database.runInTransaction(() -> {
            for (var articleEntity : articleEntities) {
                articleEntity.setVats(articleVatDao.findVats(articleEntity.getId()));
            }
            return articleEntities;
        });
    }

    public Maybe<List<Long>> getListValidArticleId(List<Long> articleId) {
        return articleDao.getListValidArticleId(articleId);
    }

    public Maybe<List<ArticlePriceView>> getArticlePriceByIdAndName(List<Long> articleId, List<String> priceCategoryNames) {
        return articleDao.getArticlePriceByIdAndName(articleId, priceCategoryNames);
    }
}
