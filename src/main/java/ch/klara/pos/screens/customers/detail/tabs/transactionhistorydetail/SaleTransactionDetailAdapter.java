/*
 * Lists the items of one sale transaction, typed on SaleTransactionItemViewModel through
 * BaseAdapter. This class only supplies a new SaleTransactionDetailViewHolder for the parent
 * group, and it ignores viewType.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import android.content.Context;
import android.view.ViewGroup;

import ch.klara.pos.common.base.ui.BaseAdapter;

public class SaleTransactionDetailAdapter extends BaseAdapter<SaleTransactionItemViewModel, SaleTransactionDetailViewHolder> {

    public SaleTransactionDetailAdapter(final Context context) {
        super(context);
    }

    @Override
    protected SaleTransactionDetailViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new SaleTransactionDetailViewHolder(parent);
    }

}
