/*
 * Keeps the payment toolbar's customer display in step with the account's customer manager and
 * handles the toolbar's add, edit and remove customer actions. onViewCreated must run first: it
 * binds the toolbar view, subscribes to customer changes and registers this component as the
 * toolbar's customer listener. Add and edit both open the customer screen, and remove clears the
 * selected customer through AccountManager. onDestroy disposes the subscription.
 */
package ch.klara.pos.screens.transaction.payment.component.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.PaymentToolBar;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate.CustomerStateBuilderImpl;
import ch.klara.pos.screens.transaction.payment.component.IComponent;

import io.reactivex.disposables.Disposable;

public class PaymentCustomerComponent implements IComponent, PaymentToolBar.OnPaymentToolBarCustomerListener {


    /**
     * Set by ButterKnife.bind in onViewCreated and null before it, so the subscription and
     * listener setup both depend on that bind having run.
     */
    @BindView(R.id.payment_tool_bar)
    public PaymentToolBar paymentToolBar;
    private final BaseFragment baseFragment;
    /**
     * Kept only so onDestroy can dispose it, and it stays null if onViewCreated never ran.
     */
    private Disposable customerSubscribe;

    private AccountManager accountManager;

    public PaymentCustomerComponent(final BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initAccountManager();
        addListening();
    }

    private void initAccountManager() {
        // An already assigned manager is kept; otherwise the shared instance is used.
        if (this.accountManager == null) {
            this.accountManager = AccountManager.Companion.getInstance();
        }
        // The emitted value is not used: each emission reads getSelectedCustomer and builds the
        // new toolbar state from the toolbar's current state plus that customer.
        customerSubscribe = accountManager.getCustomerManager().subscribe(customer -> {
            final Customer selectedCustomer = accountManager.getSelectedCustomer();
            final CustomerStateBuilderImpl customerStateBuilder = CustomerStateBuilderImpl.builder()
                    .currentCustomerState(this.paymentToolBar.getCustomerState())
                    .customerSelected(selectedCustomer)
                    .build();
            this.paymentToolBar.setCustomer(customerStateBuilder);
        });

    }

    private void addListening() {
        this.paymentToolBar.setOnPaymentToolBarCustomerListener(this);
    }

    @Override
    public void acceptInjector(final ApplicationComponent applicationComponent) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void onDestroy() {
        // The null check covers a component that is destroyed before its view was ever created.
        if (this.customerSubscribe != null) {
            customerSubscribe.dispose();
        }
    }

    @Override
    public void onAddCustomer() {
        openCustomerActivity();
    }

    @Override
    public void onRemoveCustomer() {
        // Relies on accountManager, which is assigned in onViewCreated.
        this.accountManager.deleteSelectedCustomer();
    }

    @Override
    public void onEditCustomer() {
        openCustomerActivity();
    }

    private void openCustomerActivity() {
        final Intent intent = new Intent(this.baseFragment.getContext(), CustomerActivity.class);
        this.baseFragment.startActivity(intent);
        // The slide animation applies to the activity start just requested, so this call has to
        // come after startActivity.
        this.baseFragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
