/*
 * Builds a raw SQL article query from separate buffers for the select list, joins, where, group by
 * and order by, each paired with a list of bind arguments. Each method appends clauses and returns
 * the builder for chaining. build joins the buffers in SQL order and the arguments as select, then
 * from, then where, which is the order their placeholders appear in the text. The base query keeps
 * only NORMAL articles with usePos = 1. build appends onto select, so one builder yields one
 * query.
 */
package ch.klara.pos.data.article.disk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.common.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.math.NumberUtils;

public class ArticleQueryBuilder {
    private StringBuilder select;
    private StringBuilder table;
    private StringBuilder where;
    private StringBuilder orderBy;
    private StringBuilder groupBy;
    /**
     * Set once the pv price join is added, so withPrice and addSearchPrice add that join at most
     * once.
     */
    private boolean hasQueryPrice = false;

    /**
     * The three argument lists are kept apart because join placeholders come before WHERE
     * placeholders in the final SQL, even when a where clause was added first.
     */
    private List<Object> selectParams;
    private List<Object> fromParams;
    private List<Object> whereParams;

    /**
     * Maps a language code to a LIKE test on that language's search column, each with one
     * placeholder; "_" is the general column, which is always searched.
     */
    private Map<String, String> querySearchKey = new HashMap<String, String>() {
        {
            put("_", "s.contentGeneral LIKE  '%' || ? || '%' ");
            put("en", "s.contentEn LIKE  '%' || ? || '%' ");
            put("de", "s.contentDe LIKE  '%' || ? || '%' ");
            put("fr", "s.contentFr LIKE  '%' || ? || '%' ");
            put("it", "s.contentIt LIKE  '%' || ? || '%' ");
        }
    };

    public ArticleQueryBuilder() {
        select = new StringBuilder("SELECT DISTINCT a.* ");
        table = new StringBuilder("FROM ARTICLE a ");
        where = new StringBuilder("WHERE a.ARTICLE_STATUS = 'NORMAL' AND a.usePos = 1 ");
        orderBy = new StringBuilder();
        groupBy = new StringBuilder();

        selectParams = new ArrayList<>();
        fromParams = new ArrayList<>();
        whereParams = new ArrayList<>();
    }

    /**
     * The LEFT JOIN keeps articles that have no price, with a null currentPrice. The subquery
     * picks one row per article, preferring the lowest normalPrice, and its placeholder is bound
     * from fromParams.
     */
    public ArticleQueryBuilder withPriceCategory(String priceCategoryName){
        select.append(", pv.price as currentPrice ");
        table.append("LEFT JOIN ");
        table.append("(SELECT articleId, price, normalPrice FROM ArticlePriceView WHERE normalPrice is 1 OR name = ? GROUP BY articleId HAVING normalPrice = MIN(normalPrice)) pv ");
        table.append("on pv.articleId = a.id ");

        fromParams.add(priceCategoryName);

        return this;
    }

    /**
     * Joins only normal-price rows and adds no bind arguments.
     */
    public ArticleQueryBuilder withPriceInView(){
        select.append(", pv.price as currentPrice ");
        table.append("LEFT JOIN (SELECT * FROM ArticlePriceView WHERE normalPrice is 1) pv ");
        table.append("on pv.articleId = a.id ");
        return this;
    }

    /**
     * A null category uses the normal-price view. After the first call, later calls do nothing,
     * even with a different category.
     */
    public ArticleQueryBuilder withPrice(String priceCategoryName){
        if(hasQueryPrice) return this;
        hasQueryPrice = true;

        if(priceCategoryName == null){
            return withPriceInView();
        }else{
            return withPriceCategory(priceCategoryName);
        }
    }

    /**
     * The ids go into the SQL text as literals, not bound arguments; a null or empty list adds no
     * id filter.
     */
    public ArticleQueryBuilder addArticleIds(List<Long> articleIds){
        if (articleIds != null && articleIds.size() > 0) {
            String stringArticleIds = articleIds.stream().map(Object::toString)
                    .collect(Collectors.joining(","));
            where.append(" AND a.id IN (");
            where.append(stringArticleIds);
            where.append(" ) ");
        }
        return this;
    }

    public long getCurrentTimestamp(){
        return DateTimestampUtils.getCurrentDayUTC() / 1000;
    }

    /**
     * An article is kept if it has no variants or at least one active variant. Several active
     * variants repeat the article row, and DISTINCT or GROUP BY collapses the repeats.
     */
    public ArticleQueryBuilder checkVariantExist(){
        table.append("LEFT JOIN VARIANT v on a.ID = v.articleId AND v.variantActive = 1 ");
        where.append("AND (a.hasVariants = 0 OR v.VARIANT_ID IS NOT NULL) ");
        return this;
    }

    /**
     * With a null categoryId, nothing is added: no category filter and no ordering.
     */
    public ArticleQueryBuilder addCategory(String categoryId) {
        if(categoryId == null) return this;
        select.append(",c.articleOrder ");
        table.append("INNER JOIN CATEGORY_ARTICLE c on a.ID = c.articleId ");

        where.append("AND ");
        where.append("c.categoryId = ? ");

        whereParams.add(categoryId);

        orderBy.append("ORDER BY articleOrder ASC ");
        return this;
    }

    /**
     * One placeholder per filter id. Example: ["3","5"] gives "f.filterId IN (?, ?)" with
     * arguments "3" and "5".
     */
    public ArticleQueryBuilder addFilter(String[] filterIds) {
        if(filterIds == null || filterIds.length == 0) return this;
        String commaSeparatedFilterIds = Stream.of(filterIds).map(filterId -> "?").collect(Collectors.joining(", "));
        table.append("INNER JOIN FILTER_ARTICLE f on a.ID = f.articleId ");
        where.append("AND ");
        where.append("f.filterId IN ").append("(").append(commaSeparatedFilterIds).append(")");
        whereParams.addAll(Arrays.asList(filterIds));
        return this;
    }

    public ArticleQueryBuilder addSearchKey(String searchText){
        return addSearchKey(searchText, "");
    }

    //Example price: 14.00
    public ArticleQueryBuilder addSearchKey(String searchText, String priceCategoryName){
        return addSearchKey(searchText, priceCategoryName, LocaleUtils.getCurrentLanguage());
    }

    /**
     * An unknown language falls back to "de". The where clause matches on price, the general
     * column or the language column. Price arguments are added inside addSearchPrice before the
     * two text arguments, which matches their placeholder order.
     */
    public ArticleQueryBuilder addSearchKey(String searchText, String priceCategoryName, String language){
        if (searchText == null || searchText.isEmpty()) return this;

        if (!querySearchKey.containsKey(language)) {
            language = "de";
        }

        table.append("INNER JOIN ARTICLE_SEARCH s on a.ID = s.articleId AND s.deleted = 0 ");

        //search price. depend on price category
        //select cheapest price when join price category
        String searchPrice = addSearchPrice(searchText, priceCategoryName);

        where.append("AND ")
                .append("( ")
                    .append(searchPrice)
                    .append("OR ")
                    .append(querySearchKey.get("_"))
                    .append("OR ")
                    .append(querySearchKey.get(language))
                .append(") ");

        String lowerCaseSearchText = searchText.toLowerCase();
        whereParams.add(lowerCaseSearchText);

        // Example: "red wine" gives "red% wine" for the language column, so other text may sit
        // between "red" and " wine".
        String lowerCaseSearchTextSpecial = lowerCaseSearchText.replace(" ", "% ");
        whereParams.add(lowerCaseSearchTextSpecial);
        return this;
    }

    /**
     * The text is bound; the variant article ids are written in as literals. GROUP BY a.ID keeps
     * one row per article despite rows repeated by the variant join.
     */
    public ArticleQueryBuilder addBarcodeOrArticleIds(String text, List<Long> articleIds){

        where.append("AND (a.ean = ? ");

        if (articleIds != null && articleIds.size() > 0) {
            String stringArticleIds = articleIds.stream().map(Object::toString)
                    .collect(Collectors.joining(","));
            where.append(" OR a.id IN (");
            where.append(stringArticleIds);
            where.append(" ) ");
        }

        where.append(" ) ");

        whereParams.add(text);
        groupBy.append("GROUP BY a.ID ");

        return this;
    }

    public ArticleQueryBuilder addSearchArticleIds(List<Long> articleIds){
        if (articleIds != null && articleIds.size() > 0) {
            String stringArticleIds = articleIds.stream().map(Object::toString)
                    .collect(Collectors.joining(","));
            where.append(" AND a.id IN (");
            where.append(stringArticleIds);
            where.append(" ) ");
        }
        return this;
    }

    /**
     * Non-numeric text returns "0 ", which is false in SQL, so only the content tests apply and no
     * arguments are added. Numeric text as judged by NumberUtils.isCreatable, such as "14.00",
     * compares the text form of pv and vp prices by substring.
     */
    private String addSearchPrice(String searchText, String priceCategoryName){
        if(!isNumber(searchText)) {
            return "0 ";
        }

        //pv.price below needs the article price join
        if(!hasQueryPrice) {
            withPrice(priceCategoryName);
        }

        if(priceCategoryName == null){
            table.append("LEFT JOIN (SELECT * FROM VariantPriceView WHERE normalPrice is 1) vp ON s.variantId = vp.variantId ");
        }else{
            // This argument is added after any earlier pv join argument, which matches the order
            // of the two placeholders in the join text.
            table.append("LEFT JOIN (SELECT * FROM VariantPriceView WHERE normalPrice is 1 OR name = ? GROUP BY variantId HAVING normalPrice = MIN(normalPrice)) vp ON s.variantId = vp.variantId ");
            fromParams.add(priceCategoryName);
        }

        whereParams.add(searchText.toLowerCase());
        whereParams.add(searchText.toLowerCase());
        return "pv.price LIKE '%' || ? || '%' OR vp.price LIKE '%' || ? || '%' ";
    }

    private boolean isNumber(String searchText) {
        return NumberUtils.isCreatable(searchText);
    }

    /**
     * groupBy must come before orderBy for the SQL to be valid.
     */
    public SimpleSQLiteQuery build(){
        String query = select.append(table)
                .append(where)
                .append(groupBy)
                .append(orderBy)
                .toString();
        Object[] args = Stream.of(selectParams, fromParams, whereParams)
                .flatMap(Collection::stream)
                .toArray();
        return new SimpleSQLiteQuery(query, args);
    }

    /**
     * Each projection is prefixed with "a."; for example, build("id", "ean") starts "SELECT
     * DISTINCT a.id, a.ean ". The select buffer and groupBy are left out, while joins, where and
     * orderBy are kept.
     */
    public SimpleSQLiteQuery build(String... projections){
        String proj = Stream.of(projections).map(p -> "a." + p).collect(Collectors.joining(", ", "", " "));
        String query = "SELECT DISTINCT ".concat(proj).concat(table.toString())
                .concat(where.toString())
                .concat(orderBy.toString());
        Object[] args = Stream.of(selectParams, fromParams, whereParams)
                .flatMap(Collection::stream)
                .toArray();
        return new SimpleSQLiteQuery(query, args);
    }
}
