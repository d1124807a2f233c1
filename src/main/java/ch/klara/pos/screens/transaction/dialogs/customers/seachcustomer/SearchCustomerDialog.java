/*
 * Lets the user find a customer by typing into a search field. Text changes are debounced, and
 * once the text has at least three characters the injected presenter runs the search and calls
 * back into the render and visibility methods here. The results live in one list that is shared
 * with the adapter. Tapping a row stores that customer as the selected customer in the
 * AccountManager singleton, dismisses the dialog and notifies the host listener. dismiss disposes
 * the text subscription, so no search fires after the dialog closes.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.customers.list.CustomerListener;
import ch.klara.pos.screens.transaction.dialogs.customers.KlaraDialogListenerCustomer;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchCustomerDialog extends BaseDialogWrapper implements CustomerListener, SearchCustomerContract.SearchCustomerView {

    /**
     * The pause in typing, in milliseconds, before the current text is acted on.
     */
    private final static long TIMEOUT_FOR_TEXT_CHANGES = 500;

    @BindView(R.id.tv_dialog_message) TextView tvDialogMessage;
    /**
     * The search text field; changes to its text drive the search.
     */
    @BindView(R.id.btn_search_printer) EditText btnSearchPrinter;
    @BindView(R.id.progressBar_search_customer_loading) ProgressBar progressBarSearchCustomerLoading;
    @BindView(R.id.recycleView_search_customer_list_customer) RecyclerView recycleViewSearchCustomerListCustomer;
    @BindView(R.id.tv_search_customer_no_data) TextView tvSearchCustomerNoData;
    @BindView(R.id.btn_search_customer_add) Button btnSearchCustomerAdd;
    @BindView(R.id.tv_search_customer_more) TextView tvSearchCustomerMore;
    @BindView(R.id.btn_search_customer_skip) Button btnSearchCustomerSkip;
    @Inject SearchCustomerContract.SearchCustomerPresenter presenter;

    private SearchCustomerAdapter adapter;
    /**
     * The single list instance handed to the adapter. render and the search subscriber change what
     * the adapter shows by editing this list and then calling a notify method.
     */
    private final List<Customer> customers = new ArrayList<>();
    /**
     * Holds the text-change subscription, not an account object; dismiss disposes it.
     */
    private Disposable accountManager;
    private KlaraDialogListenerCustomer listenerCustomer;

    public SearchCustomerDialog(final Context context) {
        super(context);
        // Fills presenter from the application's dependency component. initView calls
        // presenter.setView, so injection has to happen before initView runs.
        acceptInjector();
    }

    protected void acceptInjector() {
        ((LuzposApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }

    @Override protected void initView() {
        super.initView();
        btnSearchCustomerSkip.setVisibility(View.VISIBLE);
        btnSearchCustomerSkip.setOnClickListener(view -> {
            // dismiss runs before onSkip, so the subscription is already disposed when the host
            // reacts.
            dismiss();

            if (listenerCustomer != null) {
                listenerCustomer.onSkip();
            }
        });

        btnSearchCustomerAdd.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CustomerActivity.class);
            getContext().startActivity(intent);
        });

        // Registers this dialog as the presenter's view before any query can start a search.
        presenter.setView(this);

        ViewUtils.showKeyboard(btnSearchPrinter);
        addSearchListener();

        // Keeping the list unfocusable leaves input focus on the search field.
        recycleViewSearchCustomerListCustomer.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleViewSearchCustomerListCustomer.setLayoutManager(manager);

        adapter = new SearchCustomerAdapter(customers);
        adapter.setOnItemClickListener(this);
        // -1 overrides the adapter's default of 0, so no row is highlighted until a customer is
        // picked.
        adapter.setSelectIndex(-1);
        recycleViewSearchCustomerListCustomer.setAdapter(adapter);

        // The presenter hides this link and renders the full last result.
        tvSearchCustomerMore.setOnClickListener(view -> {
            presenter.showMore();
        });
    }

    @Override protected void initEvent() {
        super.initEvent();
        // Tapping the dialog background closes the soft keyboard.
        contentView.setOnClickListener(view -> {
            hideKeyboard();
        });
    }

    @Override public void dismiss() {
        // The subscription is null if addSearchListener never ran; otherwise disposing it stops
        // debounced searches from reaching a closed dialog.
        if (accountManager != null) {
            accountManager.dispose();
        }
        super.dismiss();
    }

    private void addSearchListener() {
        // Enter only hides the keyboard; returning false lets the field handle the action as
        // usual.
        btnSearchPrinter.setOnEditorActionListener((view, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard();
            }
            return false;
        });

        // The debounce emits on the main thread, so the subscriber can touch views. The filter
        // drops text of 0 or 1 characters, so clearing the field leaves the old results on screen.
        // For example, pausing after typing "ab" clears the list, while "abc" starts a search.
        accountManager = RxTextView.textChanges(btnSearchPrinter)
            .debounce(TIMEOUT_FOR_TEXT_CHANGES, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter(charSequence -> charSequence.length() > 1)
            .subscribe(string -> {
                // Reset the list, then search only once at least 3 characters are typed

                customers.clear();
                // The more link is hidden for every new query; the presenter shows it again when
                // the result has more than four customers.
                adapter.notifyDataSetChanged();
                tvSearchCustomerMore.setVisibility(View.GONE);

                if (string.length() < 3) {
                    customers.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    presenter.searchCustomer(string.toString());
                }
            });
    }

    public void setListenerCustomer(KlaraDialogListenerCustomer listenerCustomer) {
        this.listenerCustomer = listenerCustomer;
    }

    @Override public void onSelectCustomer(Customer customer) {
        // Highlights the chosen row. indexOf returns -1 when the customer is not in the current
        // list, and notifySelectIndex treats -1 as no selection.
        adapter.notifySelectIndex(customers.indexOf(customer));
        // The selection is stored in the AccountManager singleton rather than returned; the
        // listener callback carries no customer.
        AccountManager.Companion.getInstance().setSelectedCustomer(customer);

        onCustomerSelected();
    }

    private void onCustomerSelected() {
        // dismiss disposes the search subscription first, and the host callback runs last.
        dismiss();
        hideKeyboard();

        if (listenerCustomer != null) {
            listenerCustomer.onCustomerSelected();
        }

    }

    @Override public void render(List<Customer> customerList) {
        // Clearing and refilling keeps the same list instance that the adapter reads.
        customers.clear();
        customers.addAll(customerList);
        adapter.notifyDataSetChanged();
    }


    @Override public void hideKeyboard() {
        ViewUtils.hideKeyboard(btnSearchPrinter);
    }

    @Override protected int getLayoutView() {
        return R.layout.dialog_search_customer;
    }

    @Override public void showNoData() {
        btnSearchCustomerAdd.setVisibility(View.VISIBLE);
        tvSearchCustomerNoData.setVisibility(View.VISIBLE);
        // The no-data state swaps the list for the message and the add-customer button; hideNoData
        // reverses all three.
        recycleViewSearchCustomerListCustomer.setVisibility(View.GONE);
    }

    @Override public void hideNoData() {
        btnSearchCustomerAdd.setVisibility(View.GONE);
        tvSearchCustomerNoData.setVisibility(View.GONE);
        recycleViewSearchCustomerListCustomer.setVisibility(View.VISIBLE);
    }

    @Override public void showMore(int restCustomers) {
        // restCustomers is the number of customers not yet shown; for example, 7 results give 3.
        String text = getContext().getString(R.string.dialog_loyal_more, restCustomers);
        tvSearchCustomerMore.setText(text);
        tvSearchCustomerMore.setVisibility(View.VISIBLE);
    }

    @Override public void hideMore() {
        tvSearchCustomerMore.setVisibility(View.GONE);
    }

    @Override public void showLoadingBar() {
        progressBarSearchCustomerLoading.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoadingBar() {
        // INVISIBLE keeps the bar's space, so the layout does not shift when loading ends.
        progressBarSearchCustomerLoading.setVisibility(View.INVISIBLE);
    }
}
