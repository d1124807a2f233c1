/*
 * Shows the detail of one sale transaction for a customer. newInstance packs the customer and the
 * chosen transaction's id, uuid, sales agent name and payments into the fragment arguments, and
 * onCreate unpacks them into a TransactionHistoryDetailPresenterViewModel for the injected
 * presenter. Once the view exists, the presenter is asked to load the detail. It answers through
 * showLoading and hideLoading, renderTransactionInfo for the header texts, renderItemTransactions
 * for the item list, and showError, which empties that list. The presenter must be injected
 * through acceptInjector before onCreate calls setView and setViewModel on it, and the keys
 * written in newInstance must match those read back.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistorydetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.detail.tabs.CustomerUpdatable;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.PaidViewModel;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This is transactions detail fragment based on {@link ch.klara.pos.common.base.ui.BaseFragment}
 * Responsible for showing details transactions
 */
public class SaleTransactionsDetailFragment extends BaseFragment implements SaleTransactionDetailContract.View, CustomerUpdatable {

    /**
     * The fully qualified class name, usable as a tag when adding this fragment.
     */
    public static final String TAG = SaleTransactionsDetailFragment.class.getName();
    /**
     * Set through acceptInjector before onCreate uses it; it stays package-private because the
     * injector writes the field directly.
     */
    @Inject
    SaleTransactionDetailContract.Presenter presenter;

    @BindView(R.id.tv_sale_transaction_detail_statement)
    TextView tvStatement;

    @BindView(R.id.tv_sale_transaction_detail_transaction_date)
    TextView tvTransactionDate;

    @BindView(R.id.tv_sale_transaction_detail_totalamount)
    TextView tvTotalAmount;

    @BindView(R.id.tv_sale_transaction_detail_name)
    TextView tvTransactionName;

    @BindView(R.id.rv_sale_transaction_detail)
    RecyclerView recyclerView;

    @BindView(R.id.pb_sale_transaction_detail)
    View progressBar;

    /**
     * Created in setupAdapter during onViewCreated; the item and error callbacks use it to update
     * the list.
     */
    private SaleTransactionDetailAdapter adapter;

    /**
     * Only the id, uuid, agent name and payments are taken from the transaction view model, not
     * the whole object. The customer goes in as a Serializable and the payments as a parcelable
     * list, so both are restored with the arguments if the fragment is recreated.
     */
    public static SaleTransactionsDetailFragment newInstance(Customer customer,SaleTransactionViewModel transaction) {

        Bundle args = new Bundle();
        args.putSerializable("bundle_customer", customer);
        args.putLong("bundle_sale_transaction_id",transaction.getId());
        args.putString("bundle_sale_transaction_uuid",transaction.getUuid());
        args.putString("bundle_sale_sales_agent_name",transaction.getSalesAgentName());
        args.putParcelableArrayList("bundle_sale_transaction_payments",transaction.getPayments());
        SaleTransactionsDetailFragment fragment = new SaleTransactionsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.setView(this);
        initPresenterViewModel();
    }

    /**
     * Runs on every onCreate, including after recreation, and rebuilds the presenter's view model
     * from the stored arguments. It requires the fragment to have been created through
     * newInstance, since otherwise getArguments() has no bundle.
     */
    private void initPresenterViewModel() {
        Customer customer = (Customer) getArguments().getSerializable("bundle_customer");
        long transactionId = getArguments().getLong("bundle_sale_transaction_id");
        String transactionUuid = getArguments().getString("bundle_sale_transaction_uuid");
        String transactionSalesAgentName = getArguments().getString("bundle_sale_sales_agent_name");
        ArrayList<PaidViewModel> transactionPaid = getArguments().getParcelableArrayList("bundle_sale_transaction_payments");
        TransactionHistoryDetailPresenterViewModel viewModel = TransactionHistoryDetailPresenterViewModel
                .builder()
                .customer(customer)
                .saleTransactionId(transactionId)
                .saleTransactionUuid(transactionUuid)
                .saleAgentName(transactionSalesAgentName)
                .payments(transactionPaid)
                .build();
        presenter.setViewModel(viewModel);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_sale_transaction_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.loadTransactionDetail();
        setupAdapter();
    }

    private void setupAdapter() {
        // A vertical linear layout gives one row per transaction item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SaleTransactionDetailAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void renderTransactionInfo(SaleTransactionDetailInfo saleTransactionDetailInfo) {
        tvTransactionName.setText(saleTransactionDetailInfo.getName());
        tvStatement.setText(saleTransactionDetailInfo.getStatement());
        tvTransactionDate.setText(saleTransactionDetailInfo.getDate());
        tvTotalAmount.setText(saleTransactionDetailInfo.getTotalAmount());
    }

    @Override
    public void showError() {
        // Clears the adapter's current list in place and redraws, so items from an earlier load
        // are not left on screen after a failure.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void renderItemTransactions(List<SaleTransactionItemViewModel> list) {
        // Replaces the whole list and redraws every row, with no per-item change animations.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateCustomer(Customer customer) {
        // Called through CustomerUpdatable when the surrounding screen's customer changes; it
        // passes the new customer to the presenter's overload of loadTransactionDetail.
        presenter.loadTransactionDetail(customer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only after the fragment's own teardown has run.
        presenter.onDestroy();
    }
    @OnClick(R.id.iv_sale_transaction_detail_back)
    public void onBackClick() {
        // Goes through the activity's back handling, whereas onCloseClick finishes the whole
        // activity.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.bt_sale_transaction_detail_close)
    public void onCloseClick() {
        getActivity().finish();
    }
}
