/*
 * Declares price syncs that each emit a Boolean: full syncs for prices, price periods and variant
 * price categories, and by-id syncs that take a List of Long ids.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;
import java.util.List;

public interface PriceRepository {
    Observable<Boolean> syncPrices();

    Observable<Boolean> syncPricePeriods();

    Observable<Boolean> syncPricePeriodsById(List<Long> ids);

    Observable<Boolean> syncPriceCategoriesById(List<Long> ids);

    Observable<Boolean> syncVariantPriceCategories();

    Observable<Boolean> syncVariantPriceCategoriesById(List<Long> ids);
}
