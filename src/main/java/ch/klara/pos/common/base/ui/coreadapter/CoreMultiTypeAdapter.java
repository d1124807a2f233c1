/*
 * RecyclerView adapter with several row types, assembled by a Builder from a DataItemManager and
 * an ordered list of ItemBinders. getItemViewType picks a binder for each item. RecyclerView then
 * has onCreateViewHolder let that binder inflate a holder, and onBindViewHolder hands the item and
 * its selection flag back to the same binder. The manager is shared with whoever changes the
 * items, and that caller must notify the adapter.
 */
package ch.klara.pos.common.base.ui.coreadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with several kinds of rows: each item is shown by the first binder whose
 * accept returns true, and the index of that binder is the view type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CoreMultiTypeAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final DataItemManager dataItemManager;
    // The order decides which binder wins when several accept an item, and each binder's index is
    // its view type.
    private final List<ItemBinder> binders;

    private CoreMultiTypeAdapter(DataItemManager dataItemManager, List<ItemBinder> binders) {
        this.dataItemManager = dataItemManager;
        this.binders = binders;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = dataItemManager.getItem(position);
        // Example: with binders [A, B] where A accepts only header items, a header gives type 0
        // and any other item gives type 1. A binder that keeps the default accept takes
        // everything, so it belongs last.
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).accept(item)) {
                return i;
            }
        }
        // An item that no binder accepts fails here, before any holder is created for it.
        throw new IllegalStateException("No binder accepts the item at position " + position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Object item = dataItemManager.getItem(position);
        holder.setItem(item);
        // getItemViewType on the holder is the type it was created with, so the same binder that
        // inflated the holder fills it.
        binders.get(holder.getItemViewType()).bind(holder, item, dataItemManager.isSelected(position));
    }

    @Override
    public int getItemCount() {
        return dataItemManager.getItemCount();
    }

    public static class Builder {
        private DataItemManager<?> dataItemManager;
        private final List<ItemBinder> binders = new ArrayList<>();

        public Builder dataItemManager(DataItemManager<?> dataItemManager) {
            this.dataItemManager = dataItemManager;
            return this;
        }

        public Builder binders(List<ItemBinder> binders) {
            // Binders accumulate across calls: a second call appends its list after the first.
            this.binders.addAll(binders);
            return this;
        }

        public CoreMultiTypeAdapter build() {
            if (dataItemManager == null) {
                throw new IllegalStateException("dataItemManager is required");
            }
            if (binders.isEmpty()) {
                throw new IllegalStateException("at least one binder is required");
            }
            // The list is copied, so later Builder calls do not change a built adapter's view
            // types.
            return new CoreMultiTypeAdapter(dataItemManager, new ArrayList<>(binders));
        }
    }
}
