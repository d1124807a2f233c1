/*
 * Item list plus selection index read by the core adapters on every bind: they take the count, the
 * item and isSelected from here.
 */
package ch.klara.pos.common.base.ui.coreadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items of a core adapter and the selected position (-1 for none). It does not notify
 * the adapter; the caller does after changing the items.
 *
 * @param <T> the item type
 */
public class DataItemManager<T> {

    public static final int NO_SELECTION = -1;

    private final List<T> items = new ArrayList<>();
    private int selectedPos = NO_SELECTION;

    /**
     * The items are copied, so later changes to the caller's list are not seen; null gives an
     * empty manager.
     */
    public DataItemManager(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to count minus one.
        return items.get(position);
    }

    /**
     * Replaces all items; the old selection refers to the old list, so it is cleared.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        selectedPos = NO_SELECTION;
    }

    /**
     * Appends the items at the end of the list.
     */
    public void insert(List<T> moreItems) {
        // Appending leaves existing positions unchanged, so the selection stays on the same item.
        if (moreItems != null) {
            items.addAll(moreItems);
        }
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        // No range check: a position past the end just matches no row.
        this.selectedPos = selectedPos;
    }

    public boolean isSelected(int position) {
        // Example: with nothing selected, isSelected(-1) is false even though both values are -1.
        return position != NO_SELECTION && position == selectedPos;
    }
}
