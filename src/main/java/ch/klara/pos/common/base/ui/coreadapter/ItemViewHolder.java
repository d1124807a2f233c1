/*
 * View holder base in which the item field is the one piece of state shared between the adapter,
 * which writes it, and row click listeners, which read it.
 */
package ch.klara.pos.common.base.ui.coreadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the core adapters; it remembers the item it shows, which the adapter sets on
 * every bind, so click handlers can read the current item at click time.
 *
 * @param <T> the item type
 */
public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Null until the first bind.
     */
    private T item;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }

    /**
     * Clicks on the whole row report the row view and the item bound at that moment.
     */
    public void setItemClickListener(OnItemClickListener<T> listener) {
        if (listener == null) {
            itemView.setOnClickListener(null);
        } else {
            // The lambda reads the field when the row is tapped, not when it is registered, so it
            // reports whatever item was bound last.
            itemView.setOnClickListener(view -> listener.onItemClick(view, item));
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data);
    }
}
