/*
 * Shows the stores as selectable rows, each inflated from the spinner item layout. The selected
 * row is tracked through the adapter's shared selectedPos. Tapping a row records its position,
 * redraws every row so only that one shows as selected, and then passes its store to the listener
 * if one is set.
 */
package ch.klara.pos.screens.authen.assign.store;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.screens.authen.assign.BaseAssignAdapter;

public class AssignStoreAdapter extends BaseAssignAdapter<StoreViewModel, AssignStoreAdapter.AssignStoreViewHolder>
{

    AssignStoreAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected AssignStoreViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new AssignStoreViewHolder(parent, R.layout.item_authen_assign_spinner);
    }

    class AssignStoreViewHolder extends BaseViewHolder<StoreViewModel>
    {
        @BindView(R.id.tvItemName) TextView tvName;

        AssignStoreViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override protected void setData(StoreViewModel data, int position) {
            // Set on every bind so that a reused row view does not keep an earlier selection
            // state.
            itemView.setSelected(position == selectedPos);
            itemView.setOnClickListener(view -> {
                    selectedPos = position;
                    // A full refresh is needed because the previously selected row must also lose
                    // its highlight.
                    AssignStoreAdapter.this.notifyDataSetChanged();
                    if (listener != null) listener.onAssigned(data);
                });

            tvName.setText(data.getName());
        }

    }

}
