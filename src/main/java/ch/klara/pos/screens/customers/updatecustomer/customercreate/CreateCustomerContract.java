/*
 * Defines the two roles of the create-customer screen: the presenter takes a Customer to save, and
 * the view shows progress, success or an error message.
 */
package ch.klara.pos.screens.customers.updatecustomer.customercreate;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;

public interface CreateCustomerContract {
    interface Presenter extends Contract.IPresenter<View> {
        void createCustomer(Customer customer);
    }

    interface View extends Contract.IView {
        void showProcessing();
        void hideProcessing();
        void onSaveSuccess(Customer customer);
        void showError(String message);
    }
}
