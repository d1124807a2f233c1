/*
 * Room data-access interface for articles, their category and filter links, language codes, and
 * price and search lookups. The insert methods use REPLACE, so saving a row whose key already
 * exists overwrites it. ArticleHelper relies on this: it saves each article row, then clears its
 * links and writes them again. Reads return either blocking lists or RxJava Maybe results. The
 * raw-query methods take SQL built by ArticleQueryBuilder, whose bind arguments must appear in the
 * same order as their placeholders.
 */
package ch.klara.pos.data.article.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SupportSQLiteQuery;

import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.article.entity.LanguageCodeEntity;
import ch.klara.pos.data.category.disk.CategoryArticleEntity;
import ch.klara.pos.data.filter.FilterArticleEntity;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ArticleDao {
    @Query("SELECT * FROM ARTICLE")
    List<ArticleEntity> findAll();

    /**
     * LIMIT 1 keeps this to at most one row; Room returns null for the entity when no row has the
     * id.
     */
    @Query("SELECT * FROM ARTICLE where id = :articleId LIMIT 1")
    ArticleEntity findArticle(long articleId);

    @Query("SELECT * FROM ARTICLE")
    Maybe<List<ArticleEntity>> searchArticle();

    /**
     * The SQL and its arguments come from the caller; observedEntities names tables that Room
     * cannot read out of raw SQL on its own.
     */
    @RawQuery(observedEntities = CategoryArticleEntity.class)
    Maybe<List<ArticleEntity>> searchArticle(SupportSQLiteQuery sqLiteQuery);

    /**
     * ArticleHelper passes SQL built with withPrice, addBarcodeOrArticleIds and checkVariantExist,
     * so the rows match the EAN or a variant's article id.
     */
    @RawQuery(observedEntities = CategoryArticleEntity.class)
    Maybe<List<ArticleEntity>> searchBarcode(SupportSQLiteQuery sqLiteQuery);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<ArticleEntity> articleEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFilterArticles(List<FilterArticleEntity> filterArticleEntities);

    @Query("DELETE FROM FILTER_ARTICLE WHERE articleId = :articleId")
    void deleteFilterArticles(long articleId);

    @Query("DELETE FROM FILTER_ARTICLE")
    void deleteArticleFilter();

    /**
     * Only links whose categoryId is absent from the list are deleted; ArticleHelper never passes
     * an empty list and skips the call instead.
     */
    @Query("DELETE FROM CATEGORY_ARTICLE WHERE articleId = :articleId AND categoryId NOT IN (:categoryIds) ")
    void deleteCategoryArticles(long articleId, List<Long> categoryIds);

    @Query("DELETE FROM CATEGORY_ARTICLE WHERE articleId = :articleId")
    void deleteCategoryArticles(long articleId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCategoryArticles(List<CategoryArticleEntity> categoryArticleEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCategoryArticles(CategoryArticleEntity... categoryArticleEntities);

    @Query("DELETE FROM ARTICLE")
    void deleteArticle();

    @Query("SELECT * FROM CATEGORY_ARTICLE")
    Maybe<List<CategoryArticleEntity>> getCategoryArticles();

    @Query("SELECT * FROM CATEGORY_ARTICLE")
    Maybe<List<CategoryArticleEntity>> findAllCategoryArticles();

    @Query("SELECT * FROM FILTER_ARTICLE")
    Maybe<List<FilterArticleEntity>> findAllFilterArticles();

    /**
     * Changes the position of one article in one category; its links to other categories keep
     * their order.
     */
    @Query("UPDATE CATEGORY_ARTICLE SET articleOrder = :order WHERE categoryId = :categoryId AND articleId = :articleId")
    void updateCategoryArticleOrder(long categoryId, long articleId, long order);

    /**
     * Only articleId and order are bound, so the new order is written on the article row itself.
     */
    @Query("UPDATE ARTICLE SET ARTICLE_ORDER = :order WHERE id = :articleId")
    void updateArticleOrder(long categoryId, long articleId, long order);

    /**
     * The increment happens in SQL, so each call adds exactly one without the value being read
     * first.
     */
    @Query("UPDATE ARTICLE SET VERSION = VERSION + 1 WHERE id = :articleId")
    void updateArticleVersion(long articleId);

    /**
     * Every category link of the article is pointed at the single given categoryId.
     */
    @Query("UPDATE CATEGORY_ARTICLE SET categoryId = :categoryId WHERE articleId = :articleId")
    void updateCategoryArticle(long categoryId, long articleId);

    @Query(SqlArticle.SQL_SELECT_ARTICLE)
    Maybe<List<ArticleEntity>> getArticles(String categoryId);

    @Query("SELECT DISTINCT articleImageUrl FROM ARTICLE WHERE articleImageUrl IS NOT NULL ")
    Maybe<List<String>> findAllArticleImageUrls();

    @RawQuery(observedEntities = SearchEntity.class)
    Maybe<List<ArticleEntity>> searchArticle(String query);

    /**
     * DISTINCT collapses several search rows of one article. The alias IN test does not depend on
     * the row, so when alias is in searchKey every non-deleted search row's article id is
     * returned.
     */
    @Query("SELECT DISTINCT s.articleId FROM ARTICLE_SEARCH s WHERE s.deleted = 0 AND (s.contentGeneral LIKE '%' || :query || '%' OR :alias IN (:searchKey))")
    Maybe<List<Long>> searchArticleId(String query, String alias, String[] searchKey);

    @Transaction
    @Query("SELECT * FROM ARTICLE WHERE id IN (:ids)")
    Maybe<List<ArticleEntity>> getArticleByIds(List<Long> ids);

    /**
     * Returns only those input ids that exist in ARTICLE, so callers can drop stale ids; the order
     * is not tied to the input order.
     */
    @Query("Select id from ARTICLE where id IN (:ids)")
    Maybe<List<Long>> getListValidArticleId(List<Long> ids);

    /**
     * Keeps normal-price rows and rows from the named price categories. It groups them by article
     * and keeps the group only when its row has the lowest normalPrice, so a matching category
     * price is preferred over the normal price. Example: if article 7 has a normal price of 10 and
     * a category price of 8, it yields 8; with no category match it yields 10.
     */
    @Query("Select articleId, price, normalPrice from ArticlePriceView WHERE articleId IN (:articleIds) AND (normalPrice IS 1 OR name IN (:priceCategoryNames)) GROUP BY articleId HAVING normalPrice = MIN(normalPrice) ")
    Maybe<List<ArticlePriceView>> getArticlePriceByIdAndName(List<Long> articleIds, List<String> priceCategoryNames);

    /**
     * An article with no link to categoryId is dropped; the rest come back in their position
     * within that category.
     */
    @Transaction
    @Query("SELECT a.* FROM ARTICLE a INNER JOIN CATEGORY_ARTICLE c ON a.ID = c.articleId WHERE a.id IN (:articleIds) AND c.categoryId = :categoryId ORDER BY c.articleOrder ASC")
    Maybe<List<ArticleEntity>> getArticleByArticleIdsAndCategoryId(List<Long> articleIds, String categoryId);

    @Query("Select * FROM languageCode")
    List<LanguageCodeEntity> getLanguageCode();

    /**
     * REPLACE overwrites an existing language code row with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLanguageCode(LanguageCodeEntity languageCodeEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLanguageCode(LanguageCodeEntity[] languageCodeEntity);

}
