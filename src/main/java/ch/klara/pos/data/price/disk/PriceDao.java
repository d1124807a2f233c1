/*
 * Declares the Room data access operations for price periods, price categories and per-variant
 * price categories, plus read-only listings of the ArticlePriceView and VariantPriceView views.
 * Each of the three tables gets a bulk save, a full read returned as an RxJava Maybe, and a bulk
 * delete by a list of ids.
 */
package ch.klara.pos.data.price.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ch.klara.pos.data.price.entity.PriceCategoryEntity;
import ch.klara.pos.data.price.entity.PricePeriodEntity;
import ch.klara.pos.data.price.entity.VariantPriceCategoryEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;
import ch.klara.pos.data.search.price.VariantPriceView;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface PriceDao {
    /**
     * REPLACE means a row whose primary key already exists is removed and the new one inserted, so
     * saving the same id twice leaves only the latest values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePricePeriods(List<PricePeriodEntity> pricePeriods);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePriceCategories(List<PriceCategoryEntity> priceCategories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveVariantPriceCategories(List<VariantPriceCategoryEntity> variantPricePeriods);

    @Query("SELECT * FROM PRICE_PERIOD")
    Maybe<List<PricePeriodEntity>> findAllPricePeriods();

    @Query("SELECT * FROM PRICE_CATEGORY")
    Maybe<List<PriceCategoryEntity>> findAllPriceCategories();

    @Query("SELECT * FROM VARIANT_PRICE_CATEGORY")
    Maybe<List<VariantPriceCategoryEntity>> findAllVariantPriceCategories();

    /**
     * The two views have no save or delete methods here, so their rows change only through the
     * tables they read from.
     */
    @Query("SELECT * FROM ArticlePriceView")
    Maybe<List<ArticlePriceView>> getArticlePriceViewAll();

    @Query("SELECT * FROM VariantPriceView")
    Maybe<List<VariantPriceView>> getVariantPriceViewAll();

    /**
     * Each id list expands into one placeholder per element when the call runs; an id that matches
     * no row is simply ignored.
     */
    @Query("DELETE from PRICE_CATEGORY where id in (:uuids)")
    void deletePriceCategoryByIds(List<Long> uuids);

    @Query("DELETE from PRICE_PERIOD where id in (:ids)")
    void deletePricePeriodsByIds(List<Long> ids);

    @Query("DELETE from VARIANT_PRICE_CATEGORY where id in (:ids)")
    void deleteVariantsPriceCategoryByIds(List<Long> ids);
}
