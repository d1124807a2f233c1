/*
 * Draws one sale transaction row. setData fills the text views from a SaleTransactionViewModel and
 * formats the net, tax and gross totals as currency. It also sets a click handler that reports the
 * row's model and position to the listener given by the adapter. The view fields are filled by
 * SaleTransactionViewHolder_ViewBinding. Row backgrounds alternate by position.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.utils.FormatCurrencyUtils;

public class SaleTransactionViewHolder extends BaseViewHolder<SaleTransactionViewModel> {
    /**
     * Divisor for the even/odd check that alternates row colours.
     */
    private static final int NUMBER_TWO = 2;

    @BindView(R.id.tv_sale_transaction_date)
    TextView tvSaleTransactionDate;
    @BindView(R.id.tv_sale_transaction_number)
    TextView tvSaleTransactionNumber;
    @BindView(R.id.tv_sale_transaction_sale_agent)
    TextView tvSaleTransactionSaleAgent;
    @BindView(R.id.tv_sale_transaction_sale_subtotal)
    TextView tvSaleTransactionSaleSubtotal;
    @BindView(R.id.tv_sale_transaction_sale_discount)
    TextView tvSaleTransactionSaleDiscount;
    @BindView(R.id.tv_sale_transaction_sale_tax)
    TextView tvSaleTransactionSaleTax;
    @BindView(R.id.tv_sale_transaction_sale_total)
    TextView tvSaleTransactionSaleTotal;
    @BindView(R.id.table_layout_sale_transaction_item)
    TableLayout tableLayoutSaleTransactionItem;

    /**
     * Must be non-null when a row is tapped, because the click lambda calls it without a check.
     */
    OnItemClickListener<SaleTransactionViewModel> listener;
    public SaleTransactionViewHolder(ViewGroup parent, OnItemClickListener listener) {
        super(parent, R.layout.item_sale_transaction);
        this.listener = listener;
    }

    @Override
    protected void setData(SaleTransactionViewModel data, int position) {
        tvSaleTransactionDate.setText(data.getTimestamp());
        // String.valueOf turns a null uuid into the text "null" instead of passing null to
        // setText.
        tvSaleTransactionNumber.setText(String.valueOf(data.getUuid()));
        tvSaleTransactionSaleAgent.setText(data.getSalesAgentName());
        // The subtotal line shows the net total, and the total line below shows the gross total.
        tvSaleTransactionSaleSubtotal.setText(FormatCurrencyUtils.format(data.getTotalNet()));
        tvSaleTransactionSaleDiscount.setText(data.getDiscount());
        tvSaleTransactionSaleTax.setText(FormatCurrencyUtils.format(data.getTax()));
        tvSaleTransactionSaleTotal.setText(FormatCurrencyUtils.format(data.getTotalGross()));

        tableLayoutSaleTransactionItem.setBackgroundColor(getBgColor(position));
        // Each bind replaces the row's click handler, so a recycled row reports the data and
        // position from its latest bind.
        itemView.setOnClickListener(view -> listener.onItemClick(data, position));

    }

    // Alternates row background colours
    private int getBgColor(int position) {
        // Position 0 gives 1 % 2 = 1, so the row is white. Position 1 gives 2 % 2 = 0, so it gets
        // the resource colour. The first row is therefore always white.
        return (position+1)  % NUMBER_TWO == 0 ? ContextCompat.getColor(getContext(), R.color.color_sale_transaction_bg_item) : Color.WHITE;
    }
}
