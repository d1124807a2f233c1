/*
 * Assembles a SELECT over active variants from four clause buffers and three bind-parameter lists.
 * Each with method appends to the select, join, where or order clause and records its ? arguments
 * in the list for that clause. build concatenates the clauses in that order and flattens the
 * parameters in the same order, so each placeholder lines up with its argument.
 */
package ch.klara.pos.data.variant.disk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class VariantQueryBuilder {

    private StringBuilder select = new StringBuilder("SELECT v.* ");
    private StringBuilder table = new StringBuilder("FROM VARIANT v ");
    private StringBuilder where = new StringBuilder("WHERE v.variantActive = 1 ");
    private StringBuilder orderBy = new StringBuilder();

    /**
     * One list per clause, so arguments flatten in the order their placeholders appear in the SQL:
     * select, then from, then where.
     */
    private List<Object> selectParams = new ArrayList<>();
    private List<Object> fromParams = new ArrayList<>();
    private List<Object> whereParams = new ArrayList<>();

    public VariantQueryBuilder withPriceCategory(String category) {
        this.select.append(", pv.price as currentPrice ");
        // The subquery keeps normal-price rows and rows for the given category name, and for each
        // variantId takes the price from the row with the lowest normalPrice. For example, a
        // normal row (normalPrice 1, 5.00) and a category row (normalPrice 0, 4.50) give 4.50.
        this.table.append("LEFT JOIN ( " +
                "SELECT articleId, variantId, price, normalPrice FROM VariantPriceView " +
                "WHERE normalPrice is 1 OR name = ? " +
                "GROUP BY variantId " +
                "HAVING normalPrice = MIN(normalPrice) " +
                ") pv on pv.variantId = v.VARIANT_ID ");
        // The category fills the subquery's single placeholder, which sits in the from clause.
        this.fromParams.add(category);
        return this;
    }

    public VariantQueryBuilder withPriceInView() {
        this.select.append(", pv.price as currentPrice ");
        // Only normal prices are joined; because the join is LEFT, a variant with no such row
        // still appears, with currentPrice NULL.
        this.table.append("LEFT JOIN ( " +
                "SELECT articleId, variantId, price, normalPrice FROM VariantPriceView " +
                "WHERE normalPrice is 1" +
                ") pv on pv.variantId = v.VARIANT_ID ");
        return this;
    }

    /**
     * A null category selects the normal-price join; any other value selects the category join.
     */
    public VariantQueryBuilder withPrice(String category) {
        return category == null ? withPriceInView() : withPriceCategory(category);
    }

    public VariantQueryBuilder withOptionValues() {
        // Up to three option values per variant. o1 is an inner join, so a variant whose
        // optionValue1 matches no OPTION_VALUE row is dropped, while missing second or third
        // values give NULL columns.
        this.select.append(", o1.value as optionName1, o2.value as optionName2, o3.value as optionName3 ");
        this.select.append(", o1.optionId as optionId1, o2.optionId as optionId2, o3.optionId as optionId3 ");
        this.table.append("JOIN OPTION_VALUE o1 ON v.optionValue1 = o1.ID ");
        this.table.append("LEFT JOIN OPTION_VALUE o2 ON v.optionValue2 = o2.ID ");
        this.table.append("LEFT JOIN OPTION_VALUE o3 ON v.optionValue3 = o3.ID ");
        // Rows are ordered by the option value IDs: first option, then second, then third.
        this.orderBy.append("ORDER BY o1.ID ASC , o2.ID ASC , o3.ID ASC ");
        return this;
    }

    public VariantQueryBuilder withArticle(Long articleId) {
        // Each call adds one AND condition and one where argument, so the order of calls sets the
        // argument order.
        this.where.append("AND v.articleId = ? ");
        this.whereParams.add(articleId);
        return this;
    }

    public VariantQueryBuilder withEan(String ean) {
        this.where.append("AND v.variantEan = ? ");
        this.whereParams.add(ean);
        return this;
    }

    public VariantQueryBuilder withArticles(List<Long> articleId) {
        // The ids are written into the SQL text, not bound; for example [3, 8] gives "AND
        // v.articleId in (3,8) ", and an empty list gives "in ()", which SQLite treats as matching
        // no row.
        String ids = StringUtils.join(articleId, ",");
        this.where.append("AND v.articleId in (").append(ids).append(") ");
        return this;
    }

    public VariantQueryBuilder withVariantIds(List<Long> variantIds) {
        // Inlines the ids the same way as withArticles, on VARIANT_ID.
        String ids = StringUtils.join(variantIds, ",");
        this.where.append("AND v.VARIANT_ID in (").append(ids).append(") ");
        return this;
    }

    public VariantQueryBuilder withSet(String setId, String userId) {
        return this;
    }

    public SimpleSQLiteQuery build() {
        // Appends into the select buffer itself, so that buffer holds the full statement
        // afterwards.
        String str = select.append(table).append(where).append(orderBy).toString();
        // Arguments follow the clause order of the text: select, from, where.
        return new SimpleSQLiteQuery(str, Stream.of(selectParams, fromParams, whereParams).flatMap(List::stream).toArray());
    }

    public SimpleSQLiteQuery build(String... columns) {
        // Only the first column gets the "v." prefix. For example, "id","name" gives "v.id, name
        // ".
        String cols = Stream.of(columns).collect(Collectors.joining(", ", "v.", " "));

        // The given columns replace the select buffer, so the currentPrice and option aliases
        // added by with methods are not selected, though their joins and order stay in the query.
        String str = new StringBuilder("SELECT ")
                .append(cols)
                .append(table)
                .append(where)
                .append(orderBy).toString();

        // The select clause is not used here, so only from and where parameters are bound.
        return new SimpleSQLiteQuery(str, Stream.of(fromParams, whereParams).flatMap(List::stream).toArray());
    }
}
