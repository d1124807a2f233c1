/*
 * Runs customer searches through the SearchCustomerByNameOrPhone interactor and pages the answer
 * for the view. At most four customers are rendered at first; the rest are counted in a more link,
 * and tapping it renders the whole list. The last result is kept in mCustomers between the search
 * and showMore.
 */
package ch.klara.pos.screens.transaction.dialogs.customers.seachcustomer;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.customer.SearchCustomerByNameOrPhone;
import ch.klara.pos.domain.model.customer.Customer;

import java.util.List;

import javax.inject.Inject;

public class SearchCustomerPresenterImpl extends BasePresenter<SearchCustomerContract.SearchCustomerView> implements
        SearchCustomerContract.SearchCustomerPresenter {

    private final SearchCustomerByNameOrPhone searchCustomerByNameOrPhone;
    /**
     * Null until the first result arrives; showMore reads it.
     */
    private List<Customer> mCustomers;

    @Inject SearchCustomerPresenterImpl(SearchCustomerByNameOrPhone searchCustomerByNameOrPhone) {
        super(searchCustomerByNameOrPhone);
        this.searchCustomerByNameOrPhone = searchCustomerByNameOrPhone;
    }

    @Override public void searchCustomer(String query) {
        getView().showLoadingBar();
        // Only onNext is overridden here, so the loading bar is hidden only when a result is
        // delivered.
        searchCustomerByNameOrPhone.execute(new OutputObserver<List<Customer>>() {
            @Override
            public void onNext(List<Customer> data) {
                mCustomers = data;
                getView().hideLoadingBar();
                getView().hideNoData();
                getView().hideMore();
                renderData();
            }
        }, query);
    }

    private void renderData() {
        if (mCustomers.isEmpty()) {
            getView().showNoData();
        } else {
            // For example, 6 results render indexes 0 to 3 and call showMore(2), while 4 or fewer
            // results are all rendered with no link.
            if (mCustomers.size() <= 4) {
                getView().render(mCustomers);
            } else {
                // subList is a view backed by mCustomers; the dialog's render copies its items
                // into the dialog's own list.
                List<Customer> firstCustomers = mCustomers.subList(0, 4);
                getView().render(firstCustomers);
                getView().showMore(mCustomers.size() - 4);
            }
        }
    }

    @Override public void showMore() {
        getView().hideMore();
        getView().render(mCustomers);
    }
}
