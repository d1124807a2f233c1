/*
 * Room DAO for ARTICLE_VAT rows. Reads pair each article VAT with its rate through the
 * SqlArticleVat query, and writes replace rows on a key conflict.
 */
package ch.klara.pos.data.article.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.article.entity.ArticleVatEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface ArticleVatDao {
    //==============================================================================================
    //                      Article vat DATABASE
    //==============================================================================================
    @Query(SqlArticleVat.SQL_SELECT_ALL_ARTICLE_VAT)
    List<ArticleVatAndRateEntity> findVat(Long articleId);

    /**
     * Turns joined rows into ArticleVatEntity objects with their rate set; an empty query result
     * gives an empty list. ArticleHelper.loadAllDetail calls this once per article.
     */
    default List<ArticleVatEntity> findVats(Long articleId) {
        List<ArticleVatEntity> result = new ArrayList<>();
        List<ArticleVatAndRateEntity> articleVatAndRateEntities = findVat(articleId);
        for (ArticleVatAndRateEntity item : articleVatAndRateEntities) {
            result.add(item.getVatArticleVatEntity());
        }
        return result;
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveArticleVats(List<ArticleVatEntity> vatRateEntities);

    /**
     * ArticleHelper.save calls this before saveArticleVats, so the new list fully replaces the old
     * one.
     */
    @Query("DELETE FROM ARTICLE_VAT where articleId = :id")
    void deleteArticleVats(Long id);

    @Query("DELETE FROM ARTICLE_VAT")
    void delete();
}
