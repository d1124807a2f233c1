/*
 * Shows customers as rows of name and full address and reports a tapped row's customer to a
 * CustomerListener. It keeps the list reference it is given, not a copy, so callers change what is
 * shown by changing that list and calling notifyDataSetChanged.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import android.content.Context;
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

public class SearchCustomerInfoDialogAdapter extends RecyclerView.Adapter<SearchCustomerInfoDialogAdapter.CustomerSearchOnlineViewHolder> {

    private CustomerListener listener;

    /**
     * getItemCount and onBindViewHolder read this reference on every call, so changes the caller
     * makes to the list show up after the next notify.
     */
    private List<Customer> customers;

    SearchCustomerInfoDialogAdapter(List<Customer> customers) {
        this.customers = customers;
    }

    class CustomerSearchOnlineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCustomerName)
        TextView tvCustomerName;
        @BindView(R.id.tvCustomerAddress)
        TextView tvCustomerAddress;

        CustomerSearchOnlineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public List<Customer> getCustomers() {
        return customers;
    }

    /**
     * Only swaps the reference and does not notify; the caller has to trigger a refresh.
     */
    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public void setOnItemClickListener(CustomerListener listener) {
        this.listener = listener;
    }

    @Override
    public CustomerSearchOnlineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row view itself.
        View customerView = inflater.inflate(R.layout.item_customer_in_search_popup, parent, false);
        return new CustomerSearchOnlineViewHolder(customerView);
    }

    @Override
    public void onBindViewHolder(CustomerSearchOnlineViewHolder holder, int position) {
        Customer customer = customers.get(position);
        holder.tvCustomerName.setText(customer.getName());
        // Each customer must have a non-null address here, or binding throws.
        holder.tvCustomerAddress.setText(customer.getAddress().getFullAddress());
        // The click listener is set again on every bind, so a recycled row reports the customer
        // bound to it now. The listener is read at click time, so setting it later still works.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)  {
                listener.onSelectCustomer(customer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }
}
