/*
 * Adds single-item selection and an assignment callback to BaseAdapter, for list screens where one
 * item is picked.
 */
package ch.klara.pos.screens.authen.assign;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;

public abstract class BaseAssignAdapter<D, V extends BaseViewHolder> extends BaseAdapter<D, V> {

    /**
     * Index into getData(); NO_POSITION means nothing is selected.
     */
    protected int selectedPos = RecyclerView.NO_POSITION;

    protected AssignListener<D> listener;

    public BaseAssignAdapter(Context context) {
        super(context);
    }

    public void setListener(AssignListener<D> listener) {
        this.listener = listener;
    }

    public void setSelectedPos(D itemData) {
        // indexOf matches by equals and returns -1 for an item not in the list. That is the same
        // value as NO_POSITION, so an unknown item clears the selection.
        this.selectedPos = getData().indexOf(itemData);
    }

    public D getSelectedItem() {
        // Also guards against a stale index after the data has shrunk, returning null instead of
        // throwing.
        if (selectedPos == RecyclerView.NO_POSITION
                || getData().size() <= selectedPos) {
            return null;
        }
        return getData().get(selectedPos);
    }

    @FunctionalInterface
    public interface AssignListener<D> {
        void onAssigned(D data);
    }
}
