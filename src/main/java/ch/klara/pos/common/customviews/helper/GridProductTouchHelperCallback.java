/*
 * Enables long-press drag reordering inside a GridProductView that uses a GridLayoutManager, with
 * swiping turned off. ItemTouchHelper asks getMovementFlags whether an item may move, and it
 * allows movement only while the view is in sort mode. Each accepted move in onMove is passed to
 * the ItemTouchHelperAdapter as a pair of adapter positions. View holders that implement
 * ItemTouchHelperViewHolder are told when a drag picks them up and when it releases them, so they
 * can change and then restore their look.
 */
package ch.klara.pos.common.customviews.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.common.customviews.GridProductView;

public class GridProductTouchHelperCallback extends ItemTouchHelper.Callback {
    public static final float ALPHA_FULL = 1.0f;

    /**
     * Receives every accepted move; the adapter is responsible for reordering its data and
     * notifying the RecyclerView.
     */
    private final ItemTouchHelperAdapter mAdapter;

    public GridProductTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Any other RecyclerView or layout manager gets zero flags, so none of its items can be
        // dragged.
        if (isSupportView(recyclerView)) {
            if (((GridProductView) recyclerView).isInSortMode()) {
                // All four directions are allowed because a grid item can move across rows as well
                // as across columns.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                return makeMovementFlags(0, 0);
            }
        }

        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (!isSupportView(recyclerView)) return false;
        // Items of different view types are never swapped, so a product cannot be dropped onto a
        // cell of another kind.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        if (!((GridProductView) recyclerView).isInSortMode()) {
            return false;
        }

        // Returning true tells ItemTouchHelper the move took place, so it carries on with the
        // dragged item at its new position.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            // Drags use the default drawing, which moves the item with the finger.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The superclass resets the translation and elevation the drag applied, and then the
        // holder undoes its own selected look.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    /**
     * Both checks must pass: the cast to GridProductView elsewhere relies on the first, and the
     * grid layout is needed for four-direction dragging.
     */
    private boolean isSupportView(RecyclerView recyclerView) {
        if (!(recyclerView instanceof GridProductView)) return false;

        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) return false;

        return true;
    }
}
