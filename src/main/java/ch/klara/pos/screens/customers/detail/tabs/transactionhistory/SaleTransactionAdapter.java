/*
 * Supplies SaleTransactionViewModel items to SaleTransactionViewHolder rows, passing every new
 * holder the click listener kept by BaseAdapter. Tapping a row then reports its model and
 * position.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import android.content.Context;
import android.view.ViewGroup;

import ch.klara.pos.common.base.ui.BaseAdapter;

public class SaleTransactionAdapter extends BaseAdapter<SaleTransactionViewModel, SaleTransactionViewHolder> {
    public SaleTransactionAdapter(Context context) {
        super(context);
    }

    @Override
    protected SaleTransactionViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new SaleTransactionViewHolder(parent,getOnItemClickListener());
    }
}
