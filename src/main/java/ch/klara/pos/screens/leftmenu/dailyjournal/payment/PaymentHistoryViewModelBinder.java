/*
 * Item binder for the payment history list. create inflates one row layout and wraps it in a
 * ViewHolder whose fields ButterKnife fills, and bind copies an item's content, amount and icon
 * into those views. The isSelected flag is not used, so rows look the same whether or not they are
 * selected.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;

public class PaymentHistoryViewModelBinder extends ItemBinder<PaymentHistoryViewModel, PaymentHistoryViewModelBinder.ViewHolder> {


    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(inflater.inflate(R.layout.item_payment_history, parent, false));
    }

    @Override
    public void bind(ViewHolder holder, PaymentHistoryViewModel item, boolean isSelected) {
        // Rows are recycled, so every field is set on each bind; for cash the content is an empty
        // string, which clears any text left from an earlier item.
        holder.tvContent.setText(item.getContent());
        holder.tvAmount.setText(item.getAmount());
        holder.ivPaymentType.setImageResource(item.getPaymentTypeImageResource());
    }

    static class ViewHolder extends ItemViewHolder<PaymentHistoryViewModel> {

        @BindView(R.id.iv_payment_type)
        ImageView ivPaymentType;

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class, which fills the three view
            // fields; they can be used only after this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
