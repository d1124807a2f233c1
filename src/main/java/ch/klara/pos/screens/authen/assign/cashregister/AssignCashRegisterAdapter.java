/*
 * Shows each cash register as one clickable row in a selectable list. Clicking a row records its
 * position in the shared selectedPos, redraws every row so the highlight moves, and passes the
 * row's item to the listener. The listener and selectedPos both come from BaseAssignAdapter, which
 * the fragment then reads.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.screens.authen.assign.BaseAssignAdapter;

public class AssignCashRegisterAdapter
        extends BaseAssignAdapter<CashRegisterViewModel, AssignCashRegisterAdapter.AssignCashRegisterViewHolder> {

    /**
     * When false, rows never have their selected state set, so no highlight follows the click.
     */
    private boolean isShowSelected;

    public AssignCashRegisterAdapter(Context context, boolean isShowSelected) {
        super(context);
        this.isShowSelected = isShowSelected;
    }

    @Override
    protected AssignCashRegisterViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new AssignCashRegisterViewHolder(parent, R.layout.item_authen_assign_spinner);
    }

    class AssignCashRegisterViewHolder extends BaseViewHolder<CashRegisterViewModel> {

        @BindView(R.id.tvItemName)
        TextView tvName;

        AssignCashRegisterViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void setData(CashRegisterViewModel item, int position) {
            // Every rebind sets this state again from selectedPos, so after a click only the
            // clicked row ends up marked as selected.
            if (isShowSelected) {
                itemView.setSelected(selectedPos == position);
            }

            // The position is captured when the row is bound. The full redraw that follows a click
            // binds each row again, so the value stays current.
            itemView.setOnClickListener(v -> {
                selectedPos = position;
                // This redraws every row, not only the old and new selections, because the
                // previous selection is not tracked separately.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onAssigned(item);
                }
            });

            tvName.setText(item.getInfoToShow());
        }
    }
}
