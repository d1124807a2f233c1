/*
 * Mirrors server-side deletions into local storage incrementally. It reads the last seen deletion
 * time from SharedPreferences and requests delete histories since then. It stores the newest
 * deletedDate as the next starting point, sorts item ids into lists by item type, and removes
 * matching price categories, price periods, variant prices and variants through the two helpers.
 * Tenant and company ids come from BaseRepository, which is built from the injector's
 * authentication config and preferences.
 */
package ch.klara.pos.data.deletehistories;

import android.content.SharedPreferences;

import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.customer.CustomerRepositoryInjector;
import ch.klara.pos.data.deletehistories.cloud.DeleteHistoriesApi;
import ch.klara.pos.data.price.disk.PriceHelper;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.domain.model.DeleteHistoresItem;
import ch.klara.pos.domain.repository.DeleteHistoriesRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class DeleteHistoriesRepositoryImpl extends BaseRepository implements DeleteHistoriesRepository {

    /**
     * Preference key holding the deletedDate of the newest history received so far; it serves as
     * the fromDate of the next request.
     */
    private static final String LAST_REQUEST_DELETE_HISTORIES_MILLISECOND = "LAST_REQUEST_DELETE_HISTORIES_MILLISECOND";
    private final DeleteHistoriesApi deleteHistoriesApi;
    private final PriceHelper priceHelper;
    private final VariantHelper variantHelper;
    private final SharedPreferences preferences;

    @Inject
    public DeleteHistoriesRepositoryImpl(CustomerRepositoryInjector injector,
                                  DeleteHistoriesApi deleteHistoriesApi,
                                  PriceHelper priceHelper,
                                  VariantHelper variantHelper,
                                  SharedPreferences preferences) {
        super(injector.getAuthenticationConfig(), injector.getAuthenticatePreferences());
        this.deleteHistoriesApi = deleteHistoriesApi;
        this.priceHelper = priceHelper;
        this.variantHelper = variantHelper;
        this.preferences = preferences;
    }

    @Override
    public Observable<Boolean> fetchHistoriesToDelete() {

        // Defaults to 0 when nothing has been stored, so the first fetch asks for histories from
        // the epoch onward. The value is read once per method call, so resubscribing to the
        // returned Observable reuses it.
        final long fromDate = preferences.getLong(LAST_REQUEST_DELETE_HISTORIES_MILLISECOND, 0L);

        return deleteHistoriesApi.getDeleteHistories(getTenantId(), getCompanyId(), fromDate)
            .map(response -> {
                // Only a non-empty response moves the stored cursor; an empty one leaves the
                // previous value untouched.
                if (response.size() > 0) {
                    // get() cannot fail because the list is non-empty. For example, deletedDates
                    // 100, 250 and 180 select the item with 250, which becomes the next fromDate.
                    DeleteHistoresItem lastItem = response.stream().max(Comparator.comparing(DeleteHistoresItem::getDeletedDate)).get();
                    preferences.edit().putLong(LAST_REQUEST_DELETE_HISTORIES_MILLISECOND, lastItem.getDeletedDate()).apply();
                }

                List<Long> variantIds = new ArrayList<>();

                List<Long> priceCategoryIds = new ArrayList<>();
                List<Long> pricePeriodIds = new ArrayList<>();
                List<Long> variantPriceIds = new ArrayList<>();

                // Types are compared case-insensitively. The four labels differ, so each item
                // lands in at most one list, and an item of any other type is ignored.
                for (DeleteHistoresItem item : response) {
                    if ("VARIANT".equalsIgnoreCase(item.getItemType())) {
                        variantIds.add(item.getItemId());
                    }
                    if ("PRICE_PERIOD".equalsIgnoreCase(item.getItemType())) {
                        pricePeriodIds.add(item.getItemId());
                    }
                    if ("PRICE_CATEGORY".equalsIgnoreCase(item.getItemType())) {
                        priceCategoryIds.add(item.getItemId());
                    }
                    if ("VARIANT_PRICE".equalsIgnoreCase(item.getItemType())) {
                        variantPriceIds.add(item.getItemId());
                    }
                }

                // The helpers are called even with empty lists, and the variants are deleted only
                // after the three price deletions have run.
                priceHelper.deletePriceCategoryByIds(priceCategoryIds);
                priceHelper.deletePricePeriodsByIds(pricePeriodIds);
                priceHelper.deleteVariantPriceCategoryByIds(variantPriceIds);

                variantHelper.deleteVariantsByIds(variantIds);

                // Emits true once all deletions are done; an exception from the API or from any
                // helper reaches the subscriber as onError instead.
                return true;
            });
    }
}
