/*
 * Edit-mode screen for a company customer that reuses the company form from
 * CustomerCompanyFragment. newInstance puts the customer into the arguments. When the view is
 * created, the fragment registers itself with the edit presenter and shows the customer's data.
 * Saving goes through the presenter, whose progress and error callbacks map to the base class's
 * loading indicator and to a dialog.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit.company;

import android.os.Bundle;
import android.view.View;

import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.customercompany.CustomerCompanyFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson.InputFieldCustomerPersonView;
import ch.klara.pos.screens.customers.updatecustomer.customeredit.EditCustomerContract;

import javax.inject.Inject;

public class EditCustomerCompanyFragment extends CustomerCompanyFragment implements EditCustomerContract.View, InputFieldCustomerPersonView.OnClickCustomerPersonViewListener {
    public final static String TAG = "EditCustomerCompanyFragment";

    @Inject
    EditCustomerContract.Presenter editPresenter;

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    public static EditCustomerCompanyFragment newInstance(Customer customer) {
        Bundle bundle = new Bundle();
        // The customer is stored as a Serializable under this key, so Customer has to stay
        // Serializable.
        bundle.putSerializable("bundle_customer", customer);
        EditCustomerCompanyFragment fragment = new EditCustomerCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The view must be attached before any save, because the presenter's callbacks call
        // getView().
        editPresenter.setView(this);

        showCustomerInfo(customer);
    }
    @Override
    protected void onSaveCustomer(Customer customer) {
        editPresenter.editCustomer(customer);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears the fragment down.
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
