/*
 * Turns GiftCardHistoryViewModel items into list rows. create inflates the row layout and wraps it
 * in a ViewHolder, whose constructor binds the three text fields through ButterKnife. bind then
 * copies one item's date, amounts and background onto those views, so the holder's fields are only
 * usable once its constructor has run.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;
import ch.klara.pos.common.utils.ViewUtils;

public class GiftCardHistoryViewModelBinder extends ItemBinder<GiftCardHistoryViewModel, GiftCardHistoryViewModelBinder.ViewHolder> {
    GiftCardHistoryViewModelBinder() {
    }

    @Override
    public GiftCardHistoryViewModelBinder.ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row is not added to parent here; passing parent still lets
        // the row's layout params apply.
        View view = inflater.inflate(R.layout.item_gift_card_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bind(ViewHolder holder, GiftCardHistoryViewModel item, boolean selected) {
        // The date is kept as a raw timestamp and formatted only at bind time, while both amounts
        // are shown exactly as stored.
        holder.tvDate.setText(ViewUtils.formatTimestamp(item.getTransactionDate()));
        holder.tvUsed.setText(item.getUsedAmount());
        holder.tvRemaining.setText(item.getRemainingAmount());
        // The selected flag is ignored, so a row's look depends only on its own item.
        holder.itemView.setBackgroundResource(item.getBackgroundColor());
    }

    static class ViewHolder extends ItemViewHolder<GiftCardHistoryViewModel> {
        @BindView(R.id.tv_gift_card_details_date)
        TextView tvDate;
        @BindView(R.id.tv_gift_card_details_used)
        TextView tvUsed;
        @BindView(R.id.tv_gift_card_details_remaining)
        TextView tvRemaining;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
