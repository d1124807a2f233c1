package ch.klara.pos.data.articlesettag.disk;

import androidx.room.Dao;
import androidx.room.Query;

import ch.klara.pos.data.articlesettag.entity.ArticleSetAdditionalInfoEntity;
import ch.klara.pos.data.search.price.ArticleSetItemPriceView;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ArticleSetPriceDao {

    /**
     * Returns every price row of the view, without any filtering by tag or category.
     */
    @Query("SELECT * FROM ArticleSetItemPriceView")
    Maybe<List<ArticleSetItemPriceView>> getAll();

    /**
     * Returns one row per tag: the number of sellable items and the sum of their prices. For each
     * item, the lowest priority among the matching rows is chosen. Only NORMAL articles used on
     * the POS are counted, together with active variants of such articles. In the inner WHERE, the
     * priority and price category test is bracketed, so only rows of the given tags match.
     */
    @Query(
            "SELECT articleSetTag, COUNT(*) as itemCount, SUM(price) as price FROM ("
                    + "   SELECT v1.*"
                    + "   FROM ArticleSetItemPriceView v1"
                    + "   INNER JOIN ("
                    + "     SELECT articleSetTag, ITEM_ID, MIN(priority) AS priority"
                    + "     FROM ArticleSetItemPriceView"
                    + "     WHERE articleSetTag IN (:articleSetTags) AND (priority IN (0, 2) OR priceCategory = :priceCategory)"
                    + "     GROUP BY articleSetTag, ITEM_ID"
                    + "   ) v2 ON v1.articleSetTag = v2.articleSetTag AND v1.ITEM_ID = v2.ITEM_ID AND v1.priority = v2.priority"
                    + "   WHERE v1.priority IN (0, 2) OR priceCategory = :priceCategory"
                    + " ) spv "
                    + " INNER JOIN ("
                    + " SELECT * FROM ("
                    + "  SELECT a.ID as ID "
                    + "   FROM ARTICLE a "
                    + "   WHERE a.ARTICLE_STATUS = 'NORMAL' AND a.usePos = 1 "
                    + "     UNION "
                    + "     SELECT v.VARIANT_ID as ID "
                    + "   FROM  VARIANT v "
                    + "    INNER JOIN ARTICLE a ON v.articleId = a.ID AND a.hasVariants = 1 AND a.ARTICLE_STATUS = 'NORMAL' AND a.usePos = 1 "
                    + "     WHERE v.variantActive = 1 "
                    + " )"
                    + " ) product ON spv.ITEM_ID = product.ID"
                    + " GROUP BY articleSetTag")
    Maybe<List<ArticleSetAdditionalInfoEntity>> getArticleSetAdditionalInfos(List<String> articleSetTags, String priceCategory);



    /**
     * Returns, for each item of one tag, the row with the lowest priority. A priority-1 row counts
     * only when its category equals priceCategory. Priority 0 and 2 rows always qualify.
     */
    @Query("SELECT p0.ITEM_ID, price, priority"
            + " FROM ArticleSetItemPriceView p0"
            + " INNER JOIN ("
            + "  SELECT articleSetTag, ITEM_ID, MIN (priority) AS minPriority"
            + "   FROM ArticleSetItemPriceView"
            + "   WHERE articleSetTag = :articleSetTag"
            + "   AND (priority in (0, 2) OR priceCategory = :priceCategory)"
            + "   GROUP BY ITEM_ID"
            + " ) p1 ON p1.articleSetTag = p0.articleSetTag AND p1.ITEM_ID = p0.ITEM_ID AND p1.minPriority = p0.priority "
            + "WHERE (p0.priority != 1 OR priceCategory = :priceCategory) ")
    Maybe<List<ArticleSetItemPriceView>> getItemsByTag(String articleSetTag, String priceCategory);
}
