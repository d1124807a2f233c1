/*
 * Each binder pairs with one view holder type. create builds a holder only when RecyclerView needs
 * a new one, bind refills it for each item, and accept lets a multi type adapter route items
 * between several binders.
 */
package ch.klara.pos.common.base.ui.coreadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Creates and fills the view holders of one kind of item for the core adapters.
 *
 * @param <T>  the item type
 * @param <VH> the view holder type
 */
public abstract class ItemBinder<T, VH extends ItemViewHolder<T>> {

    /**
     * Runs once per new holder, not per item, so one-time setup such as click listeners belongs
     * here rather than in bind.
     */
    public abstract VH create(LayoutInflater inflater, ViewGroup parent);

    /**
     * isSelected is true when the item sits at the selected position of the DataItemManager.
     */
    public abstract void bind(VH holder, T item, boolean isSelected);

    /**
     * Whether this binder shows the given item; a multi type adapter uses the first binder that
     * accepts it. By default every item is accepted.
     */
    public boolean accept(Object item) {
        return true;
    }
}
