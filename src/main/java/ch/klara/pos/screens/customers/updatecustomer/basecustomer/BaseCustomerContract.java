/*
 * Pairs the create/edit screen's view and presenter. loadCountries is bracketed by showLoading and
 * hideLoading, and ends in either showCountries or showErrorLoadCountries.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.model.customer.Customer;

import java.util.List;

public interface BaseCustomerContract {

    interface View extends Contract.IView {
        void showCountries(List<Country> countries);

        void showErrorLoadCountries(String message);

        void onSaveSuccess(Customer customer);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends Contract.IPresenter<BaseCustomerContract.View> {

        void loadCountries();
    }
}
