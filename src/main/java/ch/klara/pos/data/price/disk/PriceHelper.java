/*
 * Wraps PriceDao for callers that receive the AppDatabase by injection. Saving periods with
 * categories is done in one outer transaction that skips null or empty lists, while the other
 * methods forward straight to the DAO.
 */
package ch.klara.pos.data.price.disk;

import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.price.entity.PriceCategoryEntity;
import ch.klara.pos.data.price.entity.PricePeriodEntity;
import ch.klara.pos.data.price.entity.VariantPriceCategoryEntity;
import ch.klara.pos.data.search.SearchDao;

import java.util.List;

import javax.inject.Inject;

public class PriceHelper {

    private final PriceDao priceDao;
    private final SearchDao searchDao;
    private final AppDatabase database;

    @Inject
    public PriceHelper(AppDatabase database) {
        this.database = database;
        this.priceDao = database.priceDao();
        this.searchDao = database.searchDao();
    }

    public void savePricePeriods(List<PricePeriodEntity> pricePeriods, List<PriceCategoryEntity> priceCategories) {
        // Each DAO save opens its own transaction; nested inside this one they commit together, so
        // if either insert throws, neither periods nor categories are kept.
        database.runInTransaction(() -> {
            // Null or empty lists are skipped, so either list may be saved on its own, and two
            // empty lists write nothing.
            if(pricePeriods != null && !pricePeriods.isEmpty()) {
                priceDao.savePricePeriods(pricePeriods);
            }

            if(priceCategories != null && !priceCategories.isEmpty()) {
                priceDao.savePriceCategories(priceCategories);
            }
        });
    }

    public void saveVariantPriceCategories(List<VariantPriceCategoryEntity> variantPriceCategories) {
        // The list goes through as is, with no null or empty check and no transaction beyond the
        // DAO's own.
        priceDao.saveVariantPriceCategories(variantPriceCategories);
    }

    public void deletePriceCategoryByIds(List<Long> pricecategoriesToDelete) {
        priceDao.deletePriceCategoryByIds(pricecategoriesToDelete);
    }

    public void deletePricePeriodsByIds(List<Long> pricePeriodsToDelete) {
        priceDao.deletePricePeriodsByIds(pricePeriodsToDelete);
    }

    public void deleteVariantPriceCategoryByIds(List<Long> variantpricestodelete) {
        priceDao.deleteVariantsPriceCategoryByIds(variantpricestodelete);
    }

}
