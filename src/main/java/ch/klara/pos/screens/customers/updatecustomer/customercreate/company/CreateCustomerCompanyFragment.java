/*
 * Company form for creating a customer. The inherited form hands the entered Customer to
 * onSaveCustomer, which passes it to the create presenter, and the presenter calls back through
 * the View methods to toggle the loading indicator or show an error dialog. The fragment must be
 * injected and have its view created before a save, because the presenter reports to the view
 * right away.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate.company;

import android.os.Bundle;
import android.view.View;

import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.customercompany.CustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson.InputFieldCustomerPersonView;
import ch.klara.pos.screens.customers.updatecustomer.customercreate.CreateCustomerContract;

import javax.inject.Inject;

public class CreateCustomerCompanyFragment extends CustomerCompanyFragment implements CreateCustomerContract.View, InputFieldCustomerPersonView.OnClickCustomerPersonViewListener {
    public static final String TAG = CreateCustomerCompanyFragment.class.getSimpleName();

    @Inject
    CreateCustomerContract.Presenter createPresenter;

    public static CreateCustomerCompanyFragment newInstance(Customer customer) {
        Bundle bundle = new Bundle();
        // The customer travels as a Serializable under the key bundle_customer, so it is kept in
        // the fragment arguments when Android recreates the fragment.
        bundle.putSerializable("bundle_customer", customer);
        CreateCustomerCompanyFragment fragment = new CreateCustomerCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent acceptInjector) {
        acceptInjector.inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The view is registered after the base setup, so the first showProcessing call from
        // createCustomer has a view to reach.
        createPresenter.setView(this);
    }


    @Override
    protected void onSaveCustomer(Customer customer) {
        createPresenter.createCustomer(customer);
    }

    @Override
    public void onDestroy() {
        createPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProcessing() {
        showLoading();
    }

    @Override
    public void hideProcessing() {
        hideLoading();
    }

    @Override
    public void showError(String message) {
        showDialog(new KlaraDialogNoOption(getContext(), message, true));
    }
}
