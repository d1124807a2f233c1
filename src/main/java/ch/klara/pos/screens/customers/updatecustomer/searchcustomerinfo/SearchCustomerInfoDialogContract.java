/*
 * Links the search dialog's view and presenter: the presenter takes a search key and filter, and
 * drives the view's list, loading and no-result callbacks.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerFilterType;

import java.util.List;

public interface SearchCustomerInfoDialogContract {

    interface View extends Contract.IView {

        void render(List<Customer> customers);

        void clearCustomers();

        void showLoading();

        void hideLoading();

        void showNoCustomerFound();

        void hideNoCustomerFound();
    }

    interface Presenter extends Contract.IPresenter<View> {

        /**
         * The key may be empty, because the dialog passes every debounced text unchanged.
         */
        void searchCustomerInfo(String key, CustomerFilterType customerFilterType);
    }
}
