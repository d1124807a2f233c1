/*
 * Edits an existing person customer by reusing the shared customer-person form and sending its
 * save action to an edit presenter. newInstance stores the customer in the arguments under
 * "bundle_customer". Once the base view exists, the fragment registers itself with the edit
 * presenter and displays the inherited customer. The presenter reports back through
 * showProcessing, hideProcessing and showError, which map onto the base loading indicator and a
 * one-button dialog.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit.person;

import android.os.Bundle;
import android.view.View;

import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson.CustomerPersonFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson.InputFieldCustomerPersonView;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerContract;

import javax.inject.Inject;

public class EditCustomerPersonFragment extends CustomerPersonFragment implements
        EditCustomerContract.View, InputFieldCustomerPersonView.OnClickCustomerPersonViewListener {

    @Inject
    EditCustomerContract.Presenter editPresenter;

    public static final String TAG = "EditCustomerPersonFragment";

    public static EditCustomerPersonFragment newInstance(Customer customer) {
        Bundle args = new Bundle();
        args.putSerializable("bundle_customer", customer);

        EditCustomerPersonFragment editCustomerPersonFragment = new EditCustomerPersonFragment();
        editCustomerPersonFragment.setArguments(args);

        return editCustomerPersonFragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        // editPresenter stays null until this injection runs, so onViewCreated depends on it
        // having run first.
        applicationComponent.inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The view is registered before the customer is shown, so presenter callbacks triggered
        // from here on reach this fragment.
        editPresenter.setView(this);

        showCustomerInfo(customer);
    }

    @Override
    protected void onSaveCustomer(Customer customer) {
        // Saving goes to the edit presenter, so the form's data updates the existing customer
        // instead of creating one.
        editPresenter.editCustomer(customer);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base teardown runs.
        editPresenter.onDestroy();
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
