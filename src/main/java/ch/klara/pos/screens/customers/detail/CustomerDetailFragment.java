/*
 * Shows one customer's details in two child tabs, an overview and a sale-transaction history. Both
 * tabs sit in one container, and switching means showing one and hiding the other. The customer
 * comes in through the argument bundle, which is read in onCreate. onViewCreated then adds both
 * tabs, or after recreation works out which tab was visible. currentFragmentShow holds the tag
 * that every hide and show step acts on. Later customers arrive through updateCustomer and are
 * forwarded to each tab, and edit and confirm clicks go to the host activity through
 * CustomerDetailCallback.
 */
package ch.klara.pos.screens.customers.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.detail.tabs.CustomerUpdatable;
import ch.klara.pos.screens.customers.detail.tabs.customeroverview.CustomerOverviewFragment;
import ch.klara.pos.screens.customers.detail.tabs.transactionhistory.SaleTransactionsFragment;

public class CustomerDetailFragment extends BaseFragment {
    public final static String TAG = CustomerDetailFragment.class.getName();

    @BindView(R.id.radioButton_customer_detail_overview)
    RadioButton rbOverview;

    @BindView(R.id.iv_customer_detail_edit)
    ImageView ivEditCustomer;

    @BindView(R.id.iv_customer_detail_confirm)
    ImageView ivConfirm;

    /**
     * Tag of the tab on screen, either CustomerOverviewFragment.TAG or
     * SaleTransactionsFragment.TAG, and null until initWidgets runs.
     */
    private String currentFragmentShow;
    private Customer customer;

    private CustomerDetailCallback customerDetailCallback;

    /**
     * Starts true, so a fragment created without arguments still shows the edit button.
     */
    private boolean hasCustomer = true;

    /**
     * Stores the customer, which may be null, under "bundle_customer" so it survives recreation;
     * initVariables reads the same key.
     */
    public static CustomerDetailFragment getInstance(Customer customer) {
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_customer", customer);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidgets();
        // Applies the flag read in onCreate now that the edit button exists.
        showBtnEditCustomer(hasCustomer);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is set only when the host activity implements the interface; otherwise it
        // stays null.
        if (context instanceof CustomerDetailCallback) {
            customerDetailCallback = (CustomerDetailCallback) context;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_customer_detail;
    }

    private void initWidgets() {
        // Child fragments outlive recreation in the child manager, so existing tabs are not added
        // twice. If the tag was lost, it is recovered: a transactions tab that exists and is not
        // hidden gives SaleTransactionsFragment.TAG, and anything else gives the overview.
        if (findFragmentByTag(CustomerOverviewFragment.TAG) != null) {
            if (currentFragmentShow == null) {
                Fragment transactions = findFragmentByTag(SaleTransactionsFragment.TAG);
                currentFragmentShow = transactions != null && !transactions.isHidden()
                        ? SaleTransactionsFragment.TAG : CustomerOverviewFragment.TAG;
            }
            return;
        }

        FragmentTransaction transaction = getFragmentTransaction();

        currentFragmentShow = CustomerOverviewFragment.TAG;
        addFragment(transaction, CustomerOverviewFragment.newInstance(customer), CustomerOverviewFragment.TAG);
        // Both tabs are added in one transaction with transactions hidden, so the overview appears
        // first and switching never creates a tab again.
        addHideFragment(transaction, SaleTransactionsFragment.newInstance(customer), SaleTransactionsFragment.TAG);

        transaction.commit();
    }

    private void addHideFragment(FragmentTransaction transaction, Fragment fragment, String tag) {
        addFragment(transaction, fragment, tag);
        transaction.hide(fragment);
    }

    private void addFragment(FragmentTransaction transaction, Fragment fragment, String tag) {
        transaction.add(R.id.frameLayout_detail_content, fragment, tag);
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    private void initVariables() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            customer = (Customer)bundle.get("bundle_customer");
            // A null stored under the key sets hasCustomer false, which hides the edit button.
            hasCustomer = customer != null;
        }
    }

    public void updateCustomer(Customer customer) {
        // A null customer hides the button and the visible tab but keeps the old customer and
        // currentFragmentShow, so a later non-null update re-shows that same tab.
        showBtnEditCustomer(customer != null);
        if (customer == null) {
            FragmentTransaction transaction = getFragmentTransaction();
            hideCurrentFragment(transaction);
            transaction.commit();
        } else {
            this.customer = customer;
            checkShowCurrentFragment();
            // Both tabs get the customer, hidden or not; a tab that is missing gets the no-op
            // updater from findCustomerUpdatable.
            findCustomerUpdatable(CustomerOverviewFragment.TAG).updateCustomer(customer);
            findCustomerUpdatable(SaleTransactionsFragment.TAG).updateCustomer(customer);
        }
    }

    private CustomerUpdatable findCustomerUpdatable(String tag) {
        Fragment fragment = findFragmentByTag(tag);

        return fragment instanceof CustomerUpdatable ? (CustomerUpdatable)fragment :
                customer -> {};
    }

    @OnClick({R.id.radioButton_customer_detail_overview,
    R.id.radioButton_customer_detail_transactions})
    void onTabSelected(RadioButton rb) {
        switch (rb.getId()) {
            case R.id.radioButton_customer_detail_overview:
                // The edit button belongs only to the overview tab, and hasCustomer decides
                // whether it comes back.
                ivEditCustomer.setVisibility(hasCustomer ? View.VISIBLE : View.GONE);
                showFragment(CustomerOverviewFragment.TAG);
                break;
            case R.id.radioButton_customer_detail_transactions: {
                ivEditCustomer.setVisibility(View.GONE);
                showFragment(SaleTransactionsFragment.TAG);
                break;
            }
            default: break;
        }
    }

    /**
     * currentFragmentShow must still name the old tab when hideCurrentFragment runs, so it is
     * reassigned last.
     */
    private void showFragment(String tag) {
        Fragment fragment = findFragmentByTag(tag);
        FragmentTransaction transaction = getFragmentTransaction();
        hideCurrentFragment(transaction);
        transaction.show(fragment);
        transaction.commit();
        currentFragmentShow = tag;
    }

    private void hideCurrentFragment(FragmentTransaction transaction) {
        Fragment fragment = findFragmentByTag(currentFragmentShow);
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    private void checkShowCurrentFragment() {
        Fragment fragment = findFragmentByTag(currentFragmentShow);
        if (fragment != null && !fragment.isVisible()) {
            // commitAllowingStateLoss lets the show go through even after state is saved, where
            // commit would throw.
            getFragmentTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    private Fragment findFragmentByTag(String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        return fragmentManager.findFragmentByTag(tag);
    }

    private FragmentTransaction getFragmentTransaction() {
        FragmentManager manager = getChildFragmentManager();
        return manager.beginTransaction();
    }

    @OnClick(R.id.iv_customer_detail_close)
    void onClickCloseCustomer() {
        getActivity().finish();
    }

    @OnClick(R.id.iv_customer_detail_confirm)
    void onClickConfirmReassign() {
        customerDetailCallback.onClickConfirmReassign();
    }

    @OnClick(R.id.iv_customer_detail_edit)
    void onEditCustomerClicked() {
        customerDetailCallback.onEditCustomerClick(customer);
    }

    /**
     * The flag is stored even before the view is bound, so onViewCreated or a tab switch can apply
     * it later.
     */
    private void showBtnEditCustomer(boolean visibility) {
        this.hasCustomer = visibility;
        if (ivEditCustomer != null) {
            ivEditCustomer.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Nothing in this class hides the confirm button again.
     */
    public void showConfirmReassignBtn() {
        ivConfirm.setVisibility(View.VISIBLE);
    }

    public interface CustomerDetailCallback {
        void onEditCustomerClick(Customer customer);
        void onClickConfirmReassign();
    }
}
