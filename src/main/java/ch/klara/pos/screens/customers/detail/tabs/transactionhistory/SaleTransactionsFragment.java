/*
 * Shows a customer's sale transactions in a swipe-to-refresh list with a total-turnover line,
 * acting as the view for an injected presenter. The customer comes from the arguments under
 * "bundle_customer" or later through updateCustomer. Each initial load, swipe refresh or update
 * asks the presenter for both the transactions and the turnover by customer id. Results return
 * through render, showEmpty, showError and the turnover callbacks, and render and the loading
 * callbacks post their work to the UI thread. Item clicks go to the hosting activity through
 * SaleTransactionsCallback.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.base.ui.MultiSwipeRefreshLayout;
import ch.klara.pos.common.customviews.EmptyView;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.CharsPerLineUtil;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.detail.tabs.CustomerUpdatable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SaleTransactionsFragment extends BaseFragment implements SaleTransactionsContract.View, CustomerUpdatable, OnItemClickListener<SaleTransactionViewModel>, SwipeRefreshLayout.OnRefreshListener {
    public final static String TAG = SaleTransactionsFragment.class.getCanonicalName();

    @Inject
    SaleTransactionsContract.Presenter presenter;
    private SaleTransactionAdapter adapter;

    @BindView(R.id.rv_sale_transactions)
    RecyclerView rvSaleTransactions;
    @BindView(R.id.pb_sale_transaction)
    View progressBar;
    @BindView(R.id.tv_sale_transaction_sale_subtotal)
    TextView tvSaleTransactionSubtotal;
    @BindView(R.id.tv_customer_total_turnover)
    TextView tvTotalTurnover;
    @BindView(R.id.v_sale_transactions_no_data)
    EmptyView vSaleTransactionNoData;
    @BindView(R.id.swipe_refresh_sale_transaction)
    MultiSwipeRefreshLayout multiSwipeRefreshLayout;

    private List<SaleTransactionViewModel> saleTransactionViewModels;
    private Customer customer;
    private SaleTransactionsCallback saleTransactionsCallback;

    public interface SaleTransactionsCallback {
        void onTransactionTabClick(Customer customer, SaleTransactionViewModel saleTransactionViewModel);
    }


    public static SaleTransactionsFragment newInstance(Customer customer) {
        final Bundle args = new Bundle();
        args.putSerializable("bundle_customer", customer);
        SaleTransactionsFragment fragment = new SaleTransactionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_sale_transaction;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance. The customer may be null, in which case
        // nothing loads and swipe-refresh stays off until updateCustomer.
        customer = (Customer) getArguments().getSerializable("bundle_customer");
        // The view is attached before onViewCreated starts the first load, so the presenter's
        // callbacks have a target.
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the load, because render, showEmpty and showError all use the adapter
        // created here.
        initListSaleTransaction();
        initColumnHeader();
        loadCustomerTransactionInfo(customer);
        enableSwipeToRefresh(customer != null);
    }

    private void enableSwipeToRefresh(boolean enable) {
        multiSwipeRefreshLayout.setEnabled(enable);
    }

    private void initColumnHeader() {
        showFormatText(tvSaleTransactionSubtotal);
    }

    private void showFormatText(TextView textView) {
        // The width is zero until layout, so the listener waits for a measured width, truncates
        // the header text once, and then removes itself.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (textView.getWidth() > 0) {
                    // The usable width excludes horizontal padding, so a width of 200 with padding
                    // of 10 on each side gives 180 for cutoffText, along with the text size.
                    String text = CharsPerLineUtil.cutoffText(textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(), textView.getTextSize(), textView.getText());
                    textView.setText(text);
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void updateCustomer(Customer customer) {
        // The load uses the parameter directly. The field is assigned afterwards so that later
        // swipe refreshes reload this customer.
        loadCustomerTransactionInfo(customer);
        this.customer = customer;
        // Swipe is enabled whatever the argument. A refresh with a null customer loads nothing
        // because of the null check in loadCustomerTransactionInfo.
        enableSwipeToRefresh(true);
    }

    @Override
    public boolean isTestMode() {
        // Reads the "TEST_MODE" preference, which defaults to false when unset.
        return PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false);
    }

    @Override
    public void showLoading() {
        // Posting through runOnUiThread lets the presenter call this from any thread.
        getActivity().runOnUiThread(this::showRefresh);
    }

    @Override
    public void hideLoading() {
        getActivity().runOnUiThread(this::hideRefresh);
    }

    @Override
    public void render(List<SaleTransactionViewModel> saleTransactionViewModels) {
        // render posts its view changes to the main thread; showEmpty and showError touch views
        // directly and expect to run on the main thread.
        getActivity().runOnUiThread(() -> {
            hideRefresh();
            // The list is kept so onItemClick can look up rows by position.
            this.saleTransactionViewModels = saleTransactionViewModels;
            adapter.setData(saleTransactionViewModels);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showEmpty() {
        hideRefresh();
        // Setting an empty list clears rows left from an earlier render before the no-data view is
        // shown.
        adapter.setData(Collections.emptyList());
        adapter.notifyDataSetChanged();
        showViewTransactionNoData();
    }

    @Override
    public void showError() {
        hideRefresh();
        adapter.setData(Collections.emptyList());
        adapter.notifyDataSetChanged();
        showViewTransactionError();
    }

    @Override
    public void onLoadTotalTurnoverSuccess(String total_turnover) {
        // The turnover string from the presenter is inserted into the formatted resource text.
        String text = getString(R.string.customer_total_turnover, total_turnover);
        tvTotalTurnover.setText(text);
    }

    @Override
    public void onLoadTotalTurnoverFailed() {
        tvTotalTurnover.setText(R.string.customer_msg_load_total_turnover_failed);
    }

    private void hideRefresh() {
        multiSwipeRefreshLayout.setRefreshing(false);
    }

    private void showRefresh() {
        multiSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideEmpty() {
        // One EmptyView serves both the no-data and the error message, so this hides both states.
        hideViewTransactionNoData();
    }

    @Override
    public void onItemClick(SaleTransactionViewModel transaction, int position) {
        // The row is taken by position from the last rendered list, not from the transaction
        // argument.
        saleTransactionsCallback.onTransactionTabClick(customer,saleTransactionViewModels.get(position));
    }

    private void initListSaleTransaction() {
        // Limits swipe detection to the recycler view, so pulling the list down triggers
        // onRefresh.
        multiSwipeRefreshLayout.setSwipeableChildren(R.id.rv_sale_transactions);
        multiSwipeRefreshLayout.setOnRefreshListener(this);
        adapter = new SaleTransactionAdapter(getContext());
        adapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvSaleTransactions.setLayoutManager(linearLayoutManager);
        rvSaleTransactions.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadCustomerTransactionInfo(customer);
    }

    /**
     * Both requests are issued back to back with the same id. A null customer skips both, leaving
     * the current list and turnover text unchanged.
     */
    private void loadCustomerTransactionInfo(Customer customer) {
        if (customer != null) {
            presenter.loadSaleTransactions(customer.getCustomerId());
            presenter.loadTotalTurnover(customer.getCustomerId());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The callback is set only when the host activity implements SaleTransactionsCallback.
        if (context instanceof SaleTransactionsCallback) {
            saleTransactionsCallback = (SaleTransactionsCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter that its view is going away.
        presenter.onDestroy();
    }

    /**
     * This and showViewTransactionError share the same view and differ only in the message shown.
     */
    private void showViewTransactionNoData() {
        ViewUtils.showViews(vSaleTransactionNoData);
        vSaleTransactionNoData.setMessage(R.string.no_data_customer_transaction_empty);
    }

    private void showViewTransactionError() {
        ViewUtils.showViews(vSaleTransactionNoData);
        vSaleTransactionNoData.setMessage(R.string.no_data_customer_transaction_error);
    }

    private void hideViewTransactionNoData() {
        vSaleTransactionNoData.setVisibility(View.GONE);
    }
}
