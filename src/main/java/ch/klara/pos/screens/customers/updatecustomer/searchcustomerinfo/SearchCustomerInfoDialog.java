/*
 * Shows a floating customer search box at a screen position given by the caller and reports the
 * customer the user picks. initView injects the presenter, registers this dialog as its view,
 * focuses the search field and builds the adapter. initEvent places the card and subscribes to
 * debounced text changes, and each one becomes a presenter search. The presenter answers through
 * the View callbacks: list contents, spinner and "no customer" label. A tapped row comes back
 * through onSelectCustomer, goes to the outside listener, and closes the dialog.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerFilterType;
import ch.klara.pos.screens.customers.list.CustomerListener;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchCustomerInfoDialog extends BaseDialogWrapper implements SearchCustomerInfoDialogContract.View, CustomerListener {

    /**
     * Right and bottom margins of the search card, passed to setMargins, which takes pixels; the
     * left and top margins come from the constructor.
     */
    private static final int BOTTOM_MARGIN = 35;
    private static final int RIGHT_MARGIN = 35;

    /**
     * Quiet period in milliseconds before a search runs: typing "ab" and then pausing for 500 ms
     * sends one search, for "ab" only.
     */
    private static final long TEXT_CHANGE_TIMEOUT = 500;
    /**
     * Delay in milliseconds between requesting focus on the search field and showing the keyboard.
     */
    private static final long KEYBOARD_DELAY_TIME = 200;

    @BindView(R.id.et_search_bar)
    EditText etSearch;
    @BindView(R.id.rv_customer_info)
    RecyclerView recyclerView;
    @BindView(R.id.pb_search_customer_online)
    View progressBar;
    @BindView(R.id.tv_search_customer_online_no_data)
    TextView tvNoCustomerFound;

    @Inject
    SearchCustomerInfoDialogContract.Presenter presenter;

    private Activity activity;

    private SearchCustomerInfoDialogAdapter adapter;
    /**
     * The adapter is given this same instance, so render and clearCustomers change it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<Customer> customers = new ArrayList<>();

    private CustomerListener listener;
    /**
     * A no-argument Handler uses the looper of the thread that builds the dialog, so work posted
     * through it runs on that thread.
     */
    private Handler handlerRunOnUiThread;

    /**
     * Screen position in pixels, used as the left and top margins of the search card.
     */
    private int absoluteLeft;
    private int absoluteTop;

    public SearchCustomerInfoDialog(Activity activity, int absoluteLeft, int absoluteTop) {
        super(activity);
        this.activity = activity;
        this.handlerRunOnUiThread = new Handler();
        this.absoluteLeft = absoluteLeft;
        this.absoluteTop = absoluteTop;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_search_customer_info;
    }

    @Override
    protected int getGravity() {
        return Gravity.START | Gravity.TOP;
    }

    @Override
    protected void initView() {
        super.initView();
        // Injection has to come first, because presenter stays null until it is set.
        getComponent().inject(this);
        presenter.setView(this);
        // A transparent background with no dimming keeps the screen behind the dialog visible, so
        // only the card stands out.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0);
        }

        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        new Handler().postDelayed(() -> ViewUtils.showKeyboard(etSearch), KEYBOARD_DELAY_TIME);
        setupAdapter();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        SearchCustomerInfoDialog dialog = this;
        CardView cardViewBoxSearch = contentView.findViewById(R.id.cv_box_search);
        initPositionBoxSearch(cardViewBoxSearch);
        contentView.setOnClickListener(v -> dialog.dismiss());
        // throttleWithTimeout emits on RxJava's computation scheduler by default, so observeOn
        // brings each debounced key back to the main thread before onSearch touches views.
        getSearchChangeObservable().subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dialog::onSearch);
    }

    private void setupAdapter() {
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchCustomerInfoDialogAdapter(customers);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * throttleWithTimeout passes on only the last text once 500 ms pass with no further change, so
     * a burst of keystrokes causes one search.
     */
    public Observable<CharSequence> getSearchChangeObservable() {
        // skip the initial emission of the current text
        return RxTextView.textChanges(etSearch)
                .skip(1)
                .throttleWithTimeout(TEXT_CHANGE_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /**
     * Every debounced key is sent as it is, the empty string included, always with the ALL filter.
     */
    private void onSearch(CharSequence key) {
        String searchKey = key.toString();
        presenter.searchCustomerInfo(searchKey, CustomerFilterType.ALL);
    }

    /**
     * An empty result returns early and leaves the list untouched, because the presenter has
     * already queued clearCustomers for that search. Any other result replaces the shared list's
     * contents in place and refreshes the adapter.
     */
    @Override
    public void render(List<Customer> customers) {
        if (customers.isEmpty()) {
            return;
        }
        this.customers.clear();
        this.customers.addAll(customers);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void clearCustomers() {
        // Posting lets the presenter call this from any thread; the list change and the refresh
        // then run together on the handler's thread.
        handlerRunOnUiThread.post(() -> {
            customers.clear();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showLoading() {
        handlerRunOnUiThread.post(() -> progressBar.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideLoading() {
        handlerRunOnUiThread.post(() -> progressBar.setVisibility(View.GONE));
    }

    @Override
    public void showNoCustomerFound() {
        tvNoCustomerFound.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideNoCustomerFound() {
        handlerRunOnUiThread.post(() -> tvNoCustomerFound.setVisibility(View.GONE));
    }

    /**
     * The cast requires the card's parent to be a FrameLayout. For example, absoluteLeft 120 and
     * absoluteTop 300 put the card's top-left corner at (120, 300), 35 px from the right and
     * bottom edges.
     */
    private void initPositionBoxSearch(View cardView) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        lp.setMargins(absoluteLeft, absoluteTop, RIGHT_MARGIN, BOTTOM_MARGIN);
        cardView.setLayoutParams(lp);
    }

    /**
     * The adapter calls this when a row is tapped. The outside listener gets the customer if one
     * is set, and the dialog closes in both cases.
     */
    @Override
    public void onSelectCustomer(Customer customer) {
        if (listener != null) {
            listener.onSelectCustomer(customer);
        }
        dismiss();
    }

    /**
     * Requires the activity's application to be a LuzposApplication; any other application type
     * makes the cast throw.
     */
    protected ApplicationComponent getComponent() {
        return ((LuzposApplication) activity.getApplication()).getApplicationComponent();
    }

    public void setOnSelectCustomerListener(CustomerListener listener) {
        this.listener = listener;
    }
}
