/*
 * Adapts a list of customers to rows that show a name, an avatar and a sync-status icon, and
 * tracks one selected row index. The hosting screen sets the data, the selected index and two ID
 * lists: customers with unsynced notes and deleted customers. Each row's bind reads these fields
 * to choose its highlight and its icon, so after changing them the caller has to send a notify
 * call. A row click passes the customer to the listener unless the customer is a temporary one
 * that is still being created.
 */
package ch.klara.pos.screens.customers.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerSyncStatus;

import java.util.ArrayList;
import java.util.List;

public class CustomerListAdapter extends BaseAdapter<Customer, CustomerListAdapter.CustomerLeftViewHolder> {

    private CustomerListener listener;

    /**
     * Position of the row drawn as selected. A negative value means no row is selected, and
     * notifySelectIndex relies on this.
     */
    private int selectIndex = 0;
    private List<Long> unSyncedCustomerIds = new ArrayList<>();
    private List<Long> deletedCustomerIds = new ArrayList<>();

    CustomerListAdapter(Context context) {
        super(context);
    }

    void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setUnSyncedCustomerIds(List<Long> unSyncedCustomerIds) {
        this.unSyncedCustomerIds = unSyncedCustomerIds;
    }

    public void setDeletedCustomerIds(List<Long> deletedCustomerIds) {
        this.deletedCustomerIds = deletedCustomerIds;
    }


    /**
     * Redraws both the previously selected row and the newly selected one, skipping negative
     * indexes. Passing -1 therefore clears the highlight.
     */
    void notifySelectIndex(int newSelectIndex) {
        int oldSelectIndex = selectIndex;
        if (oldSelectIndex >= 0) notifyItemChanged(oldSelectIndex);
        selectIndex = newSelectIndex;
        if (selectIndex >= 0) notifyItemChanged(selectIndex);
    }

    /**
     * indexOf returns -1 when the customer is not in the data, which clears the selection.
     */
    void notifySelectIndex(Customer customer) {
        notifySelectIndex(getData().indexOf(customer));
    }

    int getSelectIndex() {
        return selectIndex;
    }

    public List<Customer> getCustomers() {
        return getData();
    }

    @Override
    protected CustomerLeftViewHolder onCreateViewHolderFactory(final ViewGroup parent, final int viewType) {
        return new CustomerLeftViewHolder(parent);
    }

    class CustomerLeftViewHolder extends BaseViewHolder<Customer> {

        @BindView(R.id.tvUserName)
        TextView tvName;

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.img_item_customer_sync_status)
        AppCompatImageView imgItemCustomerSyncStatus;

        CustomerLeftViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_customer);
        }

        @Override
        protected void setData(Customer data, int position) {
            tvName.setText(data.getName());
            tvName.setSelected(selectIndex == position);
            itemView.setSelected(selectIndex == position);

            ImageLoader.loadServerAvatar(data.getAvatar(), ivAvatar, R.drawable.ic_default_avatar);

            // Deleted takes priority over unsynced: a customer that is both deleted and pending
            // shows only the failed icon.
            if (isCustomerDeleted(data)) {
                imgItemCustomerSyncStatus.setVisibility(View.VISIBLE);
                imgItemCustomerSyncStatus.setImageResource(R.drawable.list_customer_sync_failed_24dp);
            } else if (isCustomerUnsynced(data)) {
                imgItemCustomerSyncStatus.setVisibility(View.VISIBLE);
                imgItemCustomerSyncStatus.setImageResource(R.drawable.list_customer_sync_pending_24dp);
            } else {
                imgItemCustomerSyncStatus.setVisibility(View.GONE);
                // Resets both visibility and image so a recycled row keeps no icon from the
                // customer it showed before.
                imgItemCustomerSyncStatus.setImageResource(0);
            }

            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    if (!data.isTempForCreating())
                        listener.onSelectCustomer(data);
                }
            });
        }
    }

    private boolean isCustomerUnsynced(Customer data) {
        // A customer counts as unsynced when it has a positive local ID and its status is not
        // SUCCESS, or when its customer ID is in the unsynced-notes list. For example, local ID 5
        // with a pending status shows the pending icon.
        return ((data.getLocalCustomerId() > 0) && (data.getCustomerSyncStatus() != CustomerSyncStatus.SUCCESS))
                || customerHasNoteUnsynced(data);
    }

    private boolean customerHasNoteUnsynced(Customer data) {
        return unSyncedCustomerIds.contains(data.getCustomerId());
    }

    private boolean isCustomerDeleted(Customer data) {
        return data.isDeleted() || deletedCustomerIds.contains(data.getCustomerId());
    }

    public void setOnItemClickListener(CustomerListener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the data list. The caller must send the matching notify call for the row to
     * update on screen.
     */
    public void remove(int position) {
        getData().remove(position);
    }

    public void add(int position, Customer elt) {
        getData().add(position, elt);
    }

}
