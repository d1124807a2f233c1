/*
 * Turns TransactionDetailItemViewModel objects into list rows. create inflates the item layout and
 * wraps it in a ViewHolder, whose constructor binds its seven TextViews through ButterKnife. bind
 * then copies each model field into its TextView. TransactionItemsDetail passes an instance from
 * createViewModelBinding to its CoreSingleAdapter.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.coreadapter.ItemBinder;
import ch.klara.pos.common.base.ui.coreadapter.ItemViewHolder;

public class TransactionDetailItemViewModelBinder extends ItemBinder<TransactionDetailItemViewModel, TransactionDetailItemViewModelBinder.ViewHolder> {

    public static TransactionDetailItemViewModelBinder createViewModelBinding() {
        return new TransactionDetailItemViewModelBinder();
    }

    @Override
    public ViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        // Inflating against the parent applies its layout params, while attachToRoot false leaves
        // adding the row to the RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.view_transaction_sale_detail_item, parent, false));
    }

    @Override
    public void bind(ViewHolder holder, TransactionDetailItemViewModel data, boolean isSelected) {
        holder.tvArticleNumber.setText(data.getArticleNumber());
        holder.tvArticleName.setText(data.getArticleName());
        // Quantity is the only non-string field. String.valueOf shows the wrapper's toString, or
        // the text "null" when quantity is null.
        holder.tvArticleQuantity.setText(String.valueOf(data.getQuantity()));
        holder.tvPrice.setText(data.getPrice());
        holder.tvVat.setText(data.getVat());
        holder.tvDiscount.setText(data.getDiscount());
        holder.tvTotal.setText(data.getTotal());
    }

    static class ViewHolder extends ItemViewHolder<TransactionDetailItemViewModel> {

        @BindView(R.id.tv_article_number)
        TextView tvArticleNumber;
        @BindView(R.id.tv_article_name)
        TextView tvArticleName;
        @BindView(R.id.tv_article_quantity)
        TextView tvArticleQuantity;
        @BindView(R.id.tv_article_price)
        TextView tvPrice;
        @BindView(R.id.tv_article_vat)
        TextView tvVat;
        @BindView(R.id.tv_article_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_article_total)
        TextView tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated
            // TransactionDetailItemViewModelBinder$ViewHolder_ViewBinding, which fails if any id
            // is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
