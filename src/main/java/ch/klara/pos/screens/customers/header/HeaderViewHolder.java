/*
 * Drives the customer-list header: it keeps a FilterCondition for the private and company tabs,
 * expands and collapses the search box by switching between two ConstraintSets, and shows the
 * selected customer, the sales agent avatar and the network status. The constructor seeds the
 * filter from the selected customer's type, so the matching tab starts selected. Tab clicks toggle
 * one flag, never leave both off, and report the result through HeaderViewListener. Search text
 * reaches callers as an Observable, and the network subscription made by subscribe is later
 * released by destroy.
 */
package ch.klara.pos.screens.customers.header;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.manager.CustomerModeManager;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.transaction.header.viewholder.SearchBoxViewHolder;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class HeaderViewHolder {

    @BindView(R.id.search_input)
    View searchInput;

    @BindView(R.id.tv_customer_header_private_tab)
    TextView privateCustomersButton;

    @BindView(R.id.tv_customer_header_company_tab)
    TextView companyCustomerButton;

    @BindView(R.id.tv_customer_header_customer_name)
    TextView tvCustomerName;

    @BindView(R.id.tv_customer_header_inform_mode)
    TextView tvInformMode;

    @BindView(R.id.iv_customer_header_customer_avatar)
    ImageView ivCustomerProfile;

    @BindView(R.id.iv_customer_header_user_avatar)
    ImageView ivSaleAgentProfile;

    @BindView(R.id.iv_customer_header_wifi)
    ImageView imageViewWifi;

    @BindView(R.id.iv_customer_header_hamburger_menu)
    ImageView ivMenu;

    /**
     * Network-status subscription stored by subscribe and disposed by destroy, so subscribe must
     * run before destroy.
     */
    private Disposable internetManager;
    /**
     * Loaded from the expanded header layout in the constructor and applied when the search icon
     * is clicked.
     */
    private ConstraintSet expandConstraintSet = new ConstraintSet();
    /**
     * Cloned from the layout as first bound, so collapsing restores the initial arrangement.
     */
    private ConstraintSet collapseConstraintSet = new ConstraintSet();
    private Context context;
    private ConstraintLayout constraintLayout;
    private SearchBoxViewHolder searchBoxViewHolder;
    private FilterCondition filterCondition;
    private HeaderViewListener headerViewListener;
    private final CustomerModeManager customerModeManager;

    public HeaderViewHolder(ConstraintLayout constraintLayout, Context context) {
        // Binding must come first, because the following lines read and set the bound views.
        ButterKnife.bind(this, constraintLayout);
        this.context = context;
        this.constraintLayout = constraintLayout;
        customerModeManager = CustomerModeManager.getInstance();
        filterCondition = new FilterCondition();
        // A selected customer of type 1 starts on the company tab; any other type, or no customer,
        // starts on the private tab.
        boolean isSelectedCompanyCustomer = isSelectedCompany();
        filterCondition.setCompanyCustomerSelected(isSelectedCompanyCustomer);
        filterCondition.setPrivateCustomerSelected(!isSelectedCompanyCustomer);
        companyCustomerButton.setSelected(filterCondition.isCompanyCustomerSelected());
        privateCustomersButton.setSelected(filterCondition.isPrivateCustomerSelected());
        // Cloned before any expand is applied, so this set captures the collapsed state.
        collapseConstraintSet.clone(this.constraintLayout);
        expandConstraintSet.clone(constraintLayout.getContext(), R.layout.fragment_customer_header_expand);
        searchBoxViewHolder = new SearchBoxViewHolder(searchInput);
        // Wires the search, collapse and clean icons before the header is shown.
        registerListening(searchBoxViewHolder);
        initHamburgerButton();
        updateCustomerInformation();
        updateSaleAgentInformation();
        initInformModeMessage();
    }

    private void initHamburgerButton() {
        // In reassign mode the menu button is disabled and drawn at half opacity.
        if (customerModeManager.isReassignMode()) {
            ViewUtils.disableViews(ivMenu);
            ViewUtils.setHalfAlpha(ivMenu);
        }
    }

    public void setHeaderViewListener(HeaderViewListener headerViewListener) {
        this.headerViewListener = headerViewListener;
    }

    private boolean isSelectedCompany() {
        Customer customer = customerModeManager.getSelectedCustomerByMode();
        // A null customer counts as not company.
        return customer != null && customer.getCustomerType() == 1;
    }

    public void subscribe(NetworkManager networkManager) {
        // Swaps the wifi icon on each status change; the returned Disposable is kept so destroy
        // can stop these updates.
        internetManager = networkManager.subscribeNetworkStatusChange(isConnected ->
                imageViewWifi.setImageResource(isConnected ? R.drawable.ic_wifi_new: R.drawable.ic_wifi_off));
    }

    private void updateSaleAgentInformation() {
        SalesAgent salesAgent = AccountManager.Companion.getInstance().getSalesAgent();
        if (salesAgent != null) {
            // With no sales agent the avatar view is left unchanged.
            ImageLoader.loadServerAvatar(salesAgent.getAvatarUrl(), ivSaleAgentProfile, R.drawable.ic_default_avatar);
        }
    }

    /**
     * Public so callers can refresh the header after the selected customer changes; with no
     * selection it clears the name and shows the plain handshake placeholder instead of the
     * selected one.
     */
    public void updateCustomerInformation() {
        Customer customer = customerModeManager.getSelectedCustomerByMode();
        if (customer != null) {
            tvCustomerName.setText(customer.getName());
            ImageLoader.loadImage(ivCustomerProfile, customer.getAvatar(), R.drawable.ic_business_deal_handshake_selected);
        } else {
            tvCustomerName.setText("");
            ImageLoader.loadImage(ivCustomerProfile, "", R.drawable.ic_business_deal_handshake);
        }
    }

    private void initInformModeMessage() {
        // The inform message is only shown in reassign mode.
        if (customerModeManager.isReassignMode()) {
            handleShowInformModeMessage();
        }
    }

    private void handleShowInformModeMessage() {
        ViewUtils.showViews(tvInformMode);
        // With a temporary customer the message says the selection edits the transaction's
        // customer; otherwise it says the selection adds one.
        int resId = customerModeManager.hasTemporaryCustomer() ?
                R.string.message_select_to_edit_customer_to_transaction: R.string.message_select_to_add_customer_to_transaction;
        tvInformMode.setText(resId);
    }

    public Observable<CharSequence> getSearchChangeObservable() {
        // skip(1) drops the current text that textChanges emits on subscription, so only edits
        // pass; debounce and then throttleWithTimeout each wait for 500 ms of quiet before passing
        // a value on.
        return RxTextView.textChanges(searchBoxViewHolder.getSearchBox())
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS);
    }

    private void registerListening(SearchBoxViewHolder holder) {
        holder.getSearchIcon().setOnClickListener((v) -> expandSearchBox());
        holder.getCollapseIcon().setOnClickListener(v -> collapseSearchBox());
        // Clearing the text also counts as a change and flows through getSearchChangeObservable.
        holder.getCleanIcon().setOnClickListener(v -> holder.getSearchBox().setText(""));
    }

    private void expandSearchBox() {
        // Starting the transition before applyTo animates the constraint change instead of
        // jumping.
        TransitionManager.beginDelayedTransition(constraintLayout);
        expandConstraintSet.applyTo(constraintLayout);
        searchBoxViewHolder.getView().setSelected(true);
        // Focus is requested before showing the keyboard so the keyboard targets the search box.
        searchBoxViewHolder.getSearchBox().requestFocus();
        ViewUtils.showKeyboard(searchBoxViewHolder.getSearchBox());
    }

    private void collapseSearchBox() {
        TransitionManager.beginDelayedTransition(constraintLayout);
        collapseConstraintSet.applyTo(constraintLayout);
        // The selected state is cleared 300 ms later rather than at once, while the collapse
        // transition runs.
        searchBoxViewHolder.getView().postDelayed(() -> searchBoxViewHolder.getView().setSelected(false), 300);
    }

    @OnClick(R.id.tv_customer_header_private_tab)
    void onSelectPrivateCustomer() {
        // Toggles private; if that leaves both tabs off, company is forced on, so one tab always
        // stays selected. Example: private only, click private, private turns off, company turns
        // on, and the filter becomes COMPANY.
        filterCondition.setPrivateCustomerSelected(!filterCondition.isPrivateCustomerSelected());
        privateCustomersButton.setSelected(filterCondition.isPrivateCustomerSelected());

        if (!filterCondition.isPrivateCustomerSelected() && !filterCondition.isCompanyCustomerSelected()) {
            filterCondition.setCompanyCustomerSelected(true);
             companyCustomerButton.setSelected(filterCondition.isCompanyCustomerSelected());
        }
        // The listener may be unset, in which case the change only updates the tabs and the
        // condition.
        if (headerViewListener != null) {
            headerViewListener.onFilterChanged(filterCondition);
        }
    }

    @OnClick(R.id.tv_customer_header_company_tab)
    void onSelectCompanyCustomer(View view) {
        // Mirror of the private tab: turning company off while private is off forces private back
        // on.
        filterCondition.setCompanyCustomerSelected(!filterCondition.isCompanyCustomerSelected());
        companyCustomerButton.setSelected(filterCondition.isCompanyCustomerSelected());

        if (!filterCondition.isPrivateCustomerSelected() && !filterCondition.isCompanyCustomerSelected()) {
            filterCondition.setPrivateCustomerSelected(true);
            privateCustomersButton.setSelected(filterCondition.isPrivateCustomerSelected());
        }
        if (headerViewListener != null) {
            headerViewListener.onFilterChanged(filterCondition);
        }
    }

    /**
     * Both the customer name and the avatar route here.
     */
    @OnClick({R.id.tv_customer_header_customer_name, R.id.iv_customer_header_customer_avatar})
    void onClickOnAvatar() {
        // Acts only outside reassign mode and only with a selected customer, and then calls finish
        // on the listener given to setHeaderViewListener.
        if (!customerModeManager.isReassignMode() && customerModeManager.getSelectedCustomerByMode() != null) {
            headerViewListener.finish();
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void destroy() {
        // Disposes the subscription made by subscribe.
        internetManager.dispose();
    }

    public FilterCondition getFilterCondition() {
        return filterCondition;
    }

    /**
     * Replaces the reference only; the tab selection states are not updated to match.
     */
    public void setFilterCondition(FilterCondition filterCondition) {
        this.filterCondition = filterCondition;
    }
}
