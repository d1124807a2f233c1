/*
 * Declares the variant table operations: reads that return an RxJava Maybe of lists, one of them
 * driven by a caller-built raw query, plus a list save and a delete by ids.
 */
package ch.klara.pos.data.variant.disk;

import androidx.sqlite.db.SupportSQLiteQuery;

import ch.klara.pos.data.search.price.VariantPriceView;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.data.variant.entity.OptionValueEntity;
import ch.klara.pos.data.variant.entity.VariantEntity;

import io.reactivex.Maybe;

import java.util.List;

public interface VariantDao {
    /**
     * Runs whatever SQL the caller assembled, such as the query VariantQueryBuilder.build returns.
     */
    Maybe<List<GetVariantResult>> getVariants(SupportSQLiteQuery query);

    void save(List<VariantEntity> variants);

    Maybe<List<VariantEntity>> getAll();

    Maybe<List<VariantEntity>> getVariantByIds(String[] ids);

    void deleteVariantsByIds(List<Long> ids);

    Maybe<List<OptionValueEntity>> getVariantsOptionNameInOrder(long id);

    Maybe<List<Long>> getListValidVariantId(List<Long> listVariantId);

    Maybe<List<VariantPriceView>> getVariantPriceByIdAndName(List<Long> variantIds, List<String> groupByNames);

}
