/*
 * Single-type RecyclerView adapter: every row uses RecyclerView's default view type and the same
 * binder. The Builder checks that both parts are given. The DataItemManager is shared, so whoever
 * changes its items notifies this adapter; notifySelectChange both moves the selection in the
 * manager and redraws the rows it affects.
 */
package ch.klara.pos.common.base.ui.coreadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter with one kind of row: the items come from a DataItemManager and one
 * ItemBinder creates and fills every row.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class CoreSingleAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final DataItemManager dataItemManager;
    private final ItemBinder binder;

    private CoreSingleAdapter(DataItemManager dataItemManager, ItemBinder binder) {
        this.dataItemManager = dataItemManager;
        this.binder = binder;
    }

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Object item = dataItemManager.getItem(position);
        // The item is stored on the holder before bind, so click listeners registered in create
        // read the row's current item.
        holder.setItem(item);
        binder.bind(holder, item, dataItemManager.isSelected(position));
    }

    @Override
    public int getItemCount() {
        return dataItemManager.getItemCount();
    }

    /**
     * Moves the selection to position (negative for none) and redraws the old and the new row.
     */
    public void notifySelectChange(int position) {
        // Example: with the selection at 2, notifySelectChange(5) redraws rows 2 and 5, and
        // notifySelectChange(-1) redraws only row 2. Choosing 2 again redraws row 2 once, because
        // the second check skips an unchanged position.
        int oldPos = dataItemManager.getSelectedPos();
        dataItemManager.setSelectedPos(position);
        // The bounds checks skip positions that no longer exist, for example after the list
        // shrank.
        if (oldPos >= 0 && oldPos < getItemCount()) {
            notifyItemChanged(oldPos);
        }
        if (position >= 0 && position != oldPos && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public static class Builder {
        private DataItemManager<?> dataItemManager;
        private ItemBinder<?, ?> binder;

        public Builder dataItemManager(DataItemManager<?> dataItemManager) {
            this.dataItemManager = dataItemManager;
            return this;
        }

        /**
         * Despite the plural name, this sets the single binder, and a second call replaces the
         * first.
         */
        public Builder binders(ItemBinder<?, ?> binder) {
            this.binder = binder;
            return this;
        }

        public CoreSingleAdapter build() {
            if (dataItemManager == null) {
                throw new IllegalStateException("dataItemManager is required");
            }
            if (binder == null) {
                throw new IllegalStateException("binder is required");
            }
            return new CoreSingleAdapter(dataItemManager, binder);
        }
    }
}
