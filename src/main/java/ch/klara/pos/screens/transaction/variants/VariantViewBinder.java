/*
 * Connects variant rows to the grid adapter: create inflates a row layout into a holder, and bind
 * fills the holder and wires its click so the tapped variant reaches the callback.
 */
package ch.klara.pos.screens.transaction.variants;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.domain.model.Product;

public class VariantViewBinder extends ItemBinder<VariantViewModel, VariantViewHolder> {
    private IVariantHolderCallback callback;

    private VariantViewBinder(IVariantHolderCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns a new binder on each call; no instance is shared between callers.
     */
    public static ItemBinder<VariantViewModel, VariantViewHolder> getInstance(IVariantHolderCallback callback) {
        return new VariantViewBinder(callback);
    }

    @Override
    public VariantViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_transaction_variant, parent, false);
        return new VariantViewHolder(view);
    }

    @Override
    public void bind(VariantViewHolder holder, VariantViewModel item, boolean isSelected) {
        holder.bindData(item);
        // The listener forwards the item the holder reports on click, which the dialog receives as
        // a Product; with a null callback taps do nothing.
        holder.setItemClickListener((view, data) -> {
            if (callback != null) {
                callback.onSelectVariant(data);
            }
        });
    }

    public interface IVariantHolderCallback {
        void onSelectVariant(Product variantProduct);
    }
}
