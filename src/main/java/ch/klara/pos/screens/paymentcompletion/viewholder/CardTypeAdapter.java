/*
 * Shows card-type strings as rows and keeps track of one selected row. Each holder marks itself
 * selected when its position equals selectedPos. A tap moves selectedPos, refreshes the old and
 * new rows, and reports the string to the listener.
 */
package ch.klara.pos.screens.paymentcompletion.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;

public class CardTypeAdapter extends BaseAdapter<String, CardTypeAdapter.CardTypeViewHolder> {
    private OnSelectedListener listener;

    /**
     * NO_POSITION is -1, so while no row is selected, no holder position matches it.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public CardTypeAdapter(Context context) {
        super(context);
    }

    @Override
    protected CardTypeViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new CardTypeViewHolder(parent, R.layout.item_payment_card_type);
    }

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the first equal string in the data. An unknown value keeps the previous selection.
     * This method does not notify, so callers must refresh the list themselves.
     */
    public void setSelectedItem(String cardType) {
        int position = getData().indexOf(cardType);
        if (position >= 0) {
            selectedPos = position;
        }
    }

    class CardTypeViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_name)
        TextView tvName;

        CardTypeViewHolder(ViewGroup group, int layout) {
            super(group, layout);
        }

        @Override
        protected void setData(String data, int position) {
            itemView.setSelected(position == selectedPos);
            itemView.setOnClickListener(v -> {
                // The old row is refreshed before selectedPos changes, so it redraws as
                // unselected. The new row is refreshed afterwards, so it redraws as selected.
                notifyItemChanged(selectedPos);
                selectedPos = position;
                notifyItemChanged(selectedPos);
                if (listener != null) {
                    listener.onSelected(data);
                }
            });

            tvName.setText(data);
        }
    }

    @FunctionalInterface
    public interface OnSelectedListener {
        void onSelected(String cardType);
    }
}
