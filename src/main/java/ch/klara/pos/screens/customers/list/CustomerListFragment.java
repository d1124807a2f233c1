/*
 * Shows the customer list screen and passes calls between its RecyclerView, a presenter injected
 * through the app component, and the host activity's callback. Once the view exists it builds the
 * adapter, subscribes to search text from the host, attaches itself to the presenter and asks it
 * to load. The presenter then calls back render, showNoData and the button and marker methods.
 * While resumed, the fragment is registered on the push event bus, and finished sync jobs trigger
 * either a list refresh or a sync-icon refresh.
 */
package ch.klara.pos.screens.customers.list;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.TaskStatus;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.EventSyncAllCustomerNotesDone;
import ch.klara.pos.screens.customers.header.FilterCondition;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.EventSyncCreateCustomerDone;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EventSyncEditCustomerDone;

import com.squareup.otto.Subscribe;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CustomerListFragment extends BaseFragment implements CustomerListener, CustomerListContract.CustomerListView {
    public static final String TAG = "ch.klara.pos.screens.customers.list.CustomerListFragment";
    private static final String LOG_TAG = "CustomerListFragment";
    @Inject
    CustomerListContract.CustomerListPresenter presenter;

    @BindView(R.id.recyclerView_customer_list_customer)
    RecyclerView recyclerView;

    @BindView(R.id.bt_customer_add_customer)
    Button btAddCustomer;

    @BindView(R.id.v_customer_divider)
    View divider;

    /**
     * Host callback, set only when the context implements CustomerListCallback. The host must
     * implement it, because initWidgets and the forwarding methods call it directly.
     */
    CustomerListCallback listener;
    private CustomerListAdapter adapter;

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static CustomerListFragment getInstance() {
        CustomerListFragment fragment = new CustomerListFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof CustomerListCallback) {
            listener = (CustomerListCallback)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // render and showNoData use the adapter, so it is built before the presenter is attached
        // and asked to load.
        initWidgets();
        Log.i(LOG_TAG, "onViewCreated -> loadSelectedCustomer");
        presenter.setView(this);
        presenter.loadData();
    }

    private void initWidgets() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomerListAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Each search text from the host is passed to the presenter on the UI thread.
        listener.subscribeSearchChange(sequence -> {
            onSearch(sequence);
        });
    }


    private void onSearch(CharSequence sequence) {
        getActivity().runOnUiThread(() -> {
            presenter.searchCustomer(sequence.toString());
        });
    }

    /**
     * The filter is applied first so that the refresh that follows already uses it.
     */
    public void setFilterCondition(FilterCondition filterCondition) {
        presenter.updateFilter(filterCondition);
        presenter.refreshListCustomer();
        Log.i(LOG_TAG, "setFilterCondition -> updateFilter");
    }

    @Override
    public void switchToCreateCompanyCustomerButton() {
        btAddCustomer.setText(getContext().getResources().getString(R.string.add_company_customer));
    }

    @Override
    public void switchToCreatePrivateCustomerButton() {
        btAddCustomer.setText(getContext().getResources().getString(R.string.add_private_customer));
    }

    @Override
    public void visibleAddButton() {
        btAddCustomer.setVisibility(View.VISIBLE);
    }

    @Override
    public void goneAddButton() {
        btAddCustomer.setVisibility(View.GONE);
    }

    @Override
    public void render(List<Customer> customers, int index) {
        // Replaces the list and the highlight, redraws every row, then scrolls so the selected row
        // is visible.
        adapter.setData(customers);
        adapter.setSelectIndex(index);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(adapter.getSelectIndex());
    }

    @Override
    public void showNoData() {
        adapter.setData(Collections.emptyList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifySelectCustomer(Customer customer) {
        listener.onSelectCustomer(customer);
    }

    @Override
    public void updateSelectedCustomer(int position) {
        // The old index is read before it is overwritten, so that both rows can be redrawn. For
        // example, moving from 2 to 5 redraws 5 and then 2, and only 5 stays highlighted. An
        // exception while notifying is printed and otherwise ignored.
        int oldPosition = adapter.getSelectIndex();
        try {
            adapter.setSelectIndex(position);
            adapter.notifyItemChanged(position);
            adapter.notifyItemChanged(oldPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts from onResume to onPause, so sync events that arrive while the
        // fragment is paused are not received here.
        PushEventJobService.getInstance().register(this);
    }

    @Subscribe
    public void onEventJobService(EventJobService eventJobService) {
        // A finished create or edit sync reloads the whole list, and a finished note sync only
        // updates the pending icons. Any other event is ignored.
        if ((eventJobService instanceof EventSyncCreateCustomerDone) || (eventJobService instanceof EventSyncEditCustomerDone)) {
            Log.i(LOG_TAG, "onEventJobService -> refreshListCustomer");
            presenter.refreshListCustomer();
        } else if (eventJobService instanceof EventSyncAllCustomerNotesDone) {
            Log.i(LOG_TAG, "onEventJobService -> refreshSyncIcons");
            presenter.refreshSyncNoteIcons();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PushEventJobService.getInstance().unregister(this);
    }

    @Override
    public void onSelectCustomer(Customer customer) {
        presenter.onSelectCustomer(customer);
        Log.i(LOG_TAG, "onSelectCustomer -> onSelectCustomer");
    }

    @Override
    public void cancelCurrentProgress(TaskStatus taskStatus) {
        listener.cancelCurrentProgress(taskStatus);
    }

    @Override
    public List<Customer> getListCustomer() {
        // Returns a copy, so the caller can change it without touching the adapter's data.
        return new ArrayList<>(adapter.getCustomers());
    }

    @Override
    public void showMessageAssignedCustomerNotFound(String readableName) {
        String msg = getString(R.string.customer_not_found_selected_customer, readableName);
        showDialog(new KlaraDialogNoOption(getContext(), msg));
    }

    @Override
    public void notifyErrorCustomerDeleted(Customer customer) {
        listener.notifyErrorCustomerDeleted(customer);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_customer_list;
    }

    public void removeCustomerFromList(Customer customer) {
        // A null customer is ignored.
        if (customer != null) {
            presenter.removeItem(customer);
        }
    }

    @OnClick(R.id.bt_customer_add_customer)
    public void onAddCustomer(View view) {
        presenter.onAddCustomer();
        Log.i(LOG_TAG, "onAddCustomer -> onAddCustomer");
    }

    @Override
    public void showFormAddCustomer(Customer selectedDisplayedCustomer) {
        listener.onCreateCustomerClick(selectedDisplayedCustomer);
    }

    public void cancelCreateCustomer() {
        presenter.onCancelCreateCustomer();
        Log.i(LOG_TAG, "cancelCreateCustomer -> cancelCreateCustomer");
    }

    public void cancelEditCustomer() {
        presenter.onCancelEditCustomer();
        Log.i(LOG_TAG, "onCancelEditCustomer -> onCancelEditCustomer");
    }

    /**
     * Implemented by the host activity. It opens the create form, handles selection, cancels
     * progress, reports deleted customers and supplies the search text stream.
     */
    public interface CustomerListCallback {
        void onCreateCustomerClick(Customer customerToEdit);

        void onSelectCustomer(Customer customer);

        void cancelCurrentProgress(TaskStatus taskStatus);

        void notifyErrorCustomerDeleted(Customer customer);

        void subscribeSearchChange(Consumer<String> onSearch);
    }

    public void updateItem(Customer customer) {
        presenter.updateItem(customer);
        Log.i(LOG_TAG, "updateItem -> updateItem");
    }

    @Override
    public void onRefreshSyncIcons(List<Long> iCustomerIds) {
        // Replaces the ID list, then rebinds every row so the pending icons match it.
        adapter.setUnSyncedCustomerIds(iCustomerIds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshDeletedIcons(List<Long> iCustomerIds) {
        // Same pattern for the deleted markers: replace the list, then rebind every row.
        adapter.setDeletedCustomerIds(iCustomerIds);
        adapter.notifyDataSetChanged();
    }


    public void refreshCustomerSyncIcons() {
        presenter.refreshSyncNoteIcons();
        Log.i(LOG_TAG, "refreshCustomerSyncIcons -> refreshSyncIcons");
    }

    public void showUnSyncIconOnCustomerList(Customer customer) {
        presenter.showUnSyncIconOnCustomerList(customer);
    }
}
