/*
 * Defines the edit-customer screen's presenter and view pair: the presenter takes a customer to
 * save, and the view shows progress, an error message or the saved customer.
 */
package ch.klara.pos.screens.customers.updatecustomer.customeredit;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;

public interface EditCustomerContract {

    interface View extends Contract.IView {

        void onSaveSuccess(Customer customer);

        void showProcessing();

        void hideProcessing();

        void showError(String message);
    }

    interface Presenter extends Contract.IPresenter<EditCustomerContract.View> {

        void editCustomer(Customer customer);
    }
}
