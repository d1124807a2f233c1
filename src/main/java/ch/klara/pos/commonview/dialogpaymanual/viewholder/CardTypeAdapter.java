/*
 * Shows a list of strings as single-choice RecyclerView rows and reports taps. The owner calls
 * setData, optionally setSelectedItem, and then must notify the adapter itself. Binding marks the
 * row at selectedPos as selected. A tap moves that mark, redraws the old and new rows and passes
 * the tapped string to the listener.
 */
package ch.klara.pos.commonview.dialogpaymanual.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.klara.pos.commonview.R;

import java.util.List;

public class CardTypeAdapter extends RecyclerView.Adapter<CardTypeAdapter.CardTypeViewHolder> {

    private List<String> data;
    private OnSelectedListener listener;
    /**
     * Index of the highlighted row; NO_POSITION means no row is highlighted.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * Looks the value up with indexOf, so the first equal entry wins. An absent value leaves the
     * current selection as it was. The caller has to refresh the rows afterwards.
     */
    public void setSelectedItem(String cardType) {
        int position = data.indexOf(cardType);
        if (position >= 0) {
            selectedPos = position;
        }
    }

    @NonNull
    @Override
    public CardTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardTypeViewHolder(parent, R.layout.item_payment_card_type);
    }

    @Override
    public void onBindViewHolder(@NonNull CardTypeViewHolder holder, int position) {
        holder.tvName.setText(data.get(position));

        holder.itemView.setSelected(position == selectedPos);

        // The old row is notified before selectedPos changes, so it rebinds unselected; then the
        // tapped row rebinds selected.
        holder.itemView.setOnClickListener(view -> {
            notifyItemChanged(selectedPos);

            selectedPos = position;

            notifyItemChanged(position);

            if (listener != null) {
                listener.onSelected(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData supplies a list.
        return data == null ? 0 : data.size();
    }

    class CardTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        CardTypeViewHolder(ViewGroup parent, int layoutRes) {
            super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));

            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    @FunctionalInterface
    public interface OnSelectedListener {
        void onSelected(String cardType);
    }
}
