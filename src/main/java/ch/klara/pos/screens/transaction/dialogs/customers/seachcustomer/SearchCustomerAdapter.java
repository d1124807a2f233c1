/*
 * Shows customers as a list of name rows, draws the row at selectIndex in yellow and reports taps
 * to a CustomerListener. The list is held by reference, not copied, so its owner edits it and then
 * calls a notify method. The search dialog passes in the same list that it later clears and
 * refills. notifySelectIndex redraws only the previously selected row and the newly selected row.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.list.CustomerListener;

import java.util.List;

public class SearchCustomerAdapter extends RecyclerView.Adapter<SearchCustomerAdapter.KlaraDialogSearchCustomerViewHolder> {

    private final List<Customer> customers;
    /**
     * Starts at 0, so the first row is highlighted unless the owner sets -1 first, as the search
     * dialog does. A negative value means that no row is selected.
     */
    private int selectIndex;
    private CustomerListener listener;

    public SearchCustomerAdapter(List<Customer> customers) {
        this.selectIndex = 0;
        this.customers = customers;
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    public void setOnItemClickListener(CustomerListener listener) {
        this.listener = listener;
    }

    @Override public KlaraDialogSearchCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.dialog_klara_search_item_customer, parent, false);
        return new KlaraDialogSearchCustomerViewHolder(view);
    }

    @Override public void onBindViewHolder(KlaraDialogSearchCustomerViewHolder holder, int position) {
        final Customer customer = customers.get(position);
        holder.tvName.setText(customer.getName());

        // Every bind resets the selection state and the text color, because a recycled holder
        // keeps the values of the row it showed before.
        holder.tvName.setSelected(selectIndex == position);
        holder.itemView.setSelected(selectIndex == position);

        holder.tvName.setTextColor(selectIndex == position
            ? Color.YELLOW
            : Color.WHITE);

        holder.position = position;
        holder.itemView.setOnClickListener(view -> {
            // Taps on customers marked as temporary for creation do nothing, and so does every tap
            // while no listener is set.
            if (listener != null && !customer.isTempForCreating()) {
                listener.onSelectCustomer(customer);
            }
        });

    }

    @Override public int getItemCount() {
        return customers.size();
    }

    void notifySelectIndex(int index) {
        // The guards skip negative indexes. For example, going from -1 to 2 refreshes only row 2,
        // and going from 2 to 5 refreshes rows 2 and 5.
        if (selectIndex >= 0) {
            notifyItemChanged(selectIndex);
        }
        selectIndex = index;
        if (selectIndex >= 0) {
            notifyItemChanged(selectIndex);
        }
    }

    int getSelectIndex() {
        return selectIndex;
    }

    void setSelectIndex(int index) {
        this.selectIndex = index;
    }

    class KlaraDialogSearchCustomerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName) TextView tvName;
        int position;

        KlaraDialogSearchCustomerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
