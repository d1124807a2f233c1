/*
 * Turns each GiftCardViewModel into a list row. create inflates the row layout into a ViewHolder
 * whose text views are found by id, and bind fills them from the model and wires a row click to
 * the listener. The listener is kept in a field that setListener can swap, so a row that is
 * already bound reports to whichever listener is set at the moment it is clicked.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.ViewUtils;

public class GiftCardViewModelBinder extends ItemBinder<GiftCardViewModel, GiftCardViewModelBinder.ViewHolder> {

    private OnClickGiftCardItemListener listener;

    public GiftCardViewModelBinder(OnClickGiftCardItemListener listener) {
        this.listener = listener;
    }

    public void setListener(OnClickGiftCardItemListener listener) {
        this.listener = listener;
    }

    public interface OnClickGiftCardItemListener {
        void onClickGiftCardItem(GiftCardViewModel viewModel);
    }

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the row's layout params are resolved against it.
        return new ViewHolder(inflater.inflate(R.layout.item_gift_card, parent, false));
    }

    @Override
    public void bind(ViewHolder viewHolder, GiftCardViewModel item, boolean isPinned) {
        viewHolder.tvGiftCardId.setText(item.getGiftCardId());
        viewHolder.tvDate.setText(ViewUtils.formatTimestamp(item.getCreatedTimestamp()));
        viewHolder.tvPurchaser.setText(item.getPurchaserName());
        viewHolder.tvAmount.setText(item.getRemainingAmount());
        viewHolder.itemView.setBackgroundResource(item.getBackgroundColor());

        // The click reads the holder's current item rather than the item captured here, so a
        // recycled row reports the model it shows at click time; the listener is reset on every
        // bind.
        viewHolder.itemView.setOnClickListener(view -> listener.onClickGiftCardItem(viewHolder.getItem()));
        ClickGuard.guard(viewHolder.itemView);
    }

    static class ViewHolder extends ItemViewHolder<GiftCardViewModel> {
        @BindView(R.id.tv_gift_card_info_id)
        TextView tvGiftCardId;
        @BindView(R.id.tv_gift_card_info_date)
        TextView tvDate;
        @BindView(R.id.tv_gift_card_info_purchaser)
        TextView tvPurchaser;
        @BindView(R.id.tv_gift_card_info_amount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
