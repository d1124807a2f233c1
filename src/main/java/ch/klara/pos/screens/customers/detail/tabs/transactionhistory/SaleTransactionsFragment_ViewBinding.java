/*
 * Binds the six views of the sale-transactions layout to the fragment's fields when constructed,
 * and clears them again in unbind. The constructor looks up each view by id under the given root
 * view. unbind works only once, because it nulls its own target reference and throws on a second
 * call.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.MultiSwipeRefreshLayout;
import ch.klara.pos.common.customviews.EmptyView;

public class SaleTransactionsFragment_ViewBinding implements Unbinder {
    private SaleTransactionsFragment target;

    public SaleTransactionsFragment_ViewBinding(SaleTransactionsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing under source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.multiSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_sale_transaction, "field 'multiSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
        target.rvSaleTransactions = Utils.findRequiredViewAsType(source, R.id.rv_sale_transactions, "field 'rvSaleTransactions'", RecyclerView.class);
        target.vSaleTransactionNoData = Utils.findRequiredViewAsType(source, R.id.v_sale_transactions_no_data, "field 'vSaleTransactionNoData'", EmptyView.class);
        // The progress bar is bound as a plain View, with no type cast.
        target.progressBar = Utils.findRequiredView(source, R.id.pb_sale_transaction, "field 'progressBar'");
        target.tvSaleTransactionSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_sale_transaction_sale_subtotal, "field 'tvSaleTransactionSubtotal'", TextView.class);
        target.tvTotalTurnover = Utils.findRequiredViewAsType(source, R.id.tv_customer_total_turnover, "field 'tvTotalTurnover'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleTransactionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the check above
        // instead of nulling the fields a second time.
        this.target = null;

        target.multiSwipeRefreshLayout = null;
        target.rvSaleTransactions = null;
        target.vSaleTransactionNoData = null;
        target.progressBar = null;
        target.tvSaleTransactionSubtotal = null;
        target.tvTotalTurnover = null;
    }
}
