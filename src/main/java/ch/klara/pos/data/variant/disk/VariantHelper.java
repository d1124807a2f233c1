/*
 * Wraps the variant DAO and keeps the search table and article-set tags in step with variant
 * writes, taking all three DAOs from one AppDatabase in the constructor. A save writes the
 * variants, then upserts search rows for the active ones and removes search rows for the inactive
 * ones. A delete by ids removes the variants, their search rows and the article-set-tag rows for
 * the same ids. Reads go straight to the variant DAO.
 */
package ch.klara.pos.data.variant.disk;

import androidx.sqlite.db.SimpleSQLiteQuery;

import ch.klara.pos.data.articlesettag.disk.ArticleSetTagDao;
import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.search.SearchDao;
import ch.klara.pos.data.search.SearchEntity;
import ch.klara.pos.data.search.price.VariantPriceView;
import ch.klara.pos.data.variant.cloud.VariantMapper;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.data.variant.entity.OptionValueEntity;
import ch.klara.pos.data.variant.entity.VariantEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VariantHelper {
    private final VariantDao variantDao;
    private final SearchDao searchDao;
    private final ArticleSetTagDao articleSetTagDao;

    @Inject
    public VariantHelper(AppDatabase database) {
        this.variantDao = database.variantDao();
        this.searchDao = database.searchDao();
        this.articleSetTagDao = database.articleSetTagDao();
    }

    public Maybe<List<GetVariantResult>> getVariants(SimpleSQLiteQuery query) {
        return variantDao.getVariants(query);
    }

    public void save(List<VariantEntity> variants) {
        variantDao.save(variants);
        // Search rows are refreshed only after the variant rows have been written.
        updateArticleSearch(variants);
    }

    /**
     * Delete variants and update search table.
     *
     * @param ids variant ids
     */
    public void deleteVariantsByIds(List<Long> ids) {
        variantDao.deleteVariantsByIds(ids);
        deleteVariantIds(ids);
        // The same variant ids are passed to the article-set-tag delete.
        articleSetTagDao.deleteAllByIds(ids);
    }

    /**
     * Splits the batch by isActive; for example, variant 1 (active) and variant 2 (inactive) give
     * one search row saved for 1 and a search delete for id 2. Both steps run even when one of the
     * lists is empty.
     */
    private void updateArticleSearch(List<VariantEntity> variants) {
        List<VariantEntity> activeVariants = new ArrayList<>();
        List<Long> disabledVariantIds = new ArrayList<>();
        for (VariantEntity v : variants) {
            if (v.isActive()) {
                activeVariants.add(v);
            } else {
                disabledVariantIds.add(v.getId());
            }
        }

        List<SearchEntity> activeSearches = VariantMapper.INSTANCE.toSearchEntities(activeVariants);
        searchDao.save(activeSearches);

        deleteVariantIds(disabledVariantIds);
    }

    private void deleteVariantIds(List<Long> variants) {
        // Each id is bound on its own; an empty list deletes nothing.
        searchDao.deleteVariantIds(variants);
    }

    public Maybe<List<OptionValueEntity>> getVariantsOptionInOrder(Long articleId) {
        return variantDao.getVariantsOptionNameInOrder(articleId);
    }

    public Maybe<List<Long>> getListValidVariantId(List<Long> listVariantId) {
        return variantDao.getListValidVariantId(listVariantId);
    }

    public Maybe<List<VariantPriceView>> getVariantPriceByIdAndName(List<Long> listVariantId, List<String> nameList) {
        return variantDao.getVariantPriceByIdAndName(listVariantId, nameList);
    }

}
