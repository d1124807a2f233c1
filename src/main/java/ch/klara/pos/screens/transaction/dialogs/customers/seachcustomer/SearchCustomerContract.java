/*
 * Pairs the view and presenter interfaces of the customer search. The presenter takes a query or a
 * request to show more, and answers by calling the view's render, visibility and keyboard methods.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;

import java.util.List;

public class SearchCustomerContract {

    public interface SearchCustomerView extends Contract.IView {

        void render(List<Customer> customers);


        void hideKeyboard();

        void showNoData();

        void hideNoData();

        void showMore(int size);

        void hideMore();

        void showLoadingBar();

        void hideLoadingBar();
    }

    public interface SearchCustomerPresenter extends Contract.IPresenter<SearchCustomerView> {

        void searchCustomer(String query);

        void showMore();
    }
}
