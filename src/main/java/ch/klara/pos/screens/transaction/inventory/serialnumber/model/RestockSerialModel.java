/*
 * Serial-number picker for a single restock entry. fromIntent decodes the RestockViewModel JSON
 * passed to the screen and wraps it as the only item. toIntent writes the chosen serial numbers
 * back onto that view model and returns it as JSON.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import android.content.Intent;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumbers;
import ch.klara.pos.screens.paymentcompleted.restock.RestockViewModel;
import ch.klara.pos.screens.transaction.inventory.serialnumber.restock.RestockSerialNumberActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class RestockSerialModel extends InventorySerialModelImpl<RestockSerialNumber> {
    /**
     * The same object as the single list entry, kept for toIntent.
     */
    private final RestockSerialNumber item;

    public RestockSerialModel(final RestockSerialNumber item) {
        super(Collections.singletonList(item));
        this.item = item;
    }

    public static RestockSerialModel fromIntent(Intent fromIntent) {
        final String data = fromIntent.getStringExtra(RestockSerialNumberActivity.ARG_RESTOCK_VIEW_MODEL);
        RestockViewModel restockViewModels = new Gson().fromJson(data, RestockViewModel.class);
        return new RestockSerialModel(createInventorySerialNumber(restockViewModels));
    }

    private static RestockSerialNumber createInventorySerialNumber(final RestockViewModel restockViewModel) {
        // A null list from the view model becomes an empty selection.
        final ArrayList<String> selectedSerialNumbers = restockViewModel.getSerialNumbers() == null ? new ArrayList<>() : new ArrayList<>(restockViewModel.getSerialNumbers());
        final Long variantId = restockViewModel.getVariantId();
        // Variant id wins when positive; a null or non-positive variant falls back to the article
        // id, e.g. variant 7 gives 7, while variant null with article 42 gives 42.
        final long id = variantId == null || variantId <= 0 ? restockViewModel.getArticleId() : variantId;
        // Selected and cart-visible lists start with the same values but as separate copies, so
        // adding to one does not change the other; available numbers start empty until
        // setAvailableSerialNumbers fills them.
        return RestockSerialNumber.builder()
                .id(id)
                .item(restockViewModel)
                .visibleOnCartSerialNumbers(new ArrayList<>(selectedSerialNumbers))
                .selectedSerialNumbers(new ArrayList<>(selectedSerialNumbers))
                .availableSerialNumbers(new SerialNumbers(new ArrayList<>(), new ArrayList<>()))
                .build();
    }

    @Override
    public Intent toIntent() {
        RestockViewModel restockViewModel = item.getItem();
        // Mutates the original view model before serializing it.
        restockViewModel.setSerialNumbers(item.selectedSerialNumbers);
        final String data = new Gson().toJson(restockViewModel);

        final Intent returnToIntent = new Intent();
        returnToIntent.putExtra(ARG_RESULT, data);
        return returnToIntent;
    }

    public List<ProductId> getProductIds() {
        return serialNumbers.stream().map(RestockSerialNumber::getProductId).collect(Collectors.toList());
    }

    @Override
    protected RestockSerialNumber get() {
        return serialNumbers.get(index);
    }
}
