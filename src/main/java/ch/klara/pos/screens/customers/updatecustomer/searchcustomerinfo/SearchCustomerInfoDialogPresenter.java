/*
 * Runs one customer search and takes the view through it. It first clears the list, hides the
 * no-result label and shows the spinner. When results arrive it shows the label if they are empty,
 * renders them and hides the spinner. A SearchException thrown while starting the search clears
 * the list and hides the spinner.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.common.exception.SearchException;
import ch.klara.pos.domain.interactor.customer.SearchCustomerInfo;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerFilterType;
import ch.klara.pos.domain.model.param.CustomerSearch;

import java.util.List;

import javax.inject.Inject;

public class SearchCustomerInfoDialogPresenter extends BasePresenter<SearchCustomerInfoDialogContract.View> implements SearchCustomerInfoDialogContract.Presenter {

    private final SearchCustomerInfo searchCustomerInfo;

    @Inject
    SearchCustomerInfoDialogPresenter(SearchCustomerInfo searchCustomerInfo) {
        super(searchCustomerInfo);
        this.searchCustomerInfo = searchCustomerInfo;
    }

    @Override
    public void searchCustomerInfo(String key, CustomerFilterType customerFilterType) {
        try {
            // The list and label are reset before the spinner shows, so results from an earlier
            // search do not stay on screen during this one.
            getView().clearCustomers();
            getView().hideNoCustomerFound();
            getView().showLoading();
            // Only onNext is overridden here. An empty result shows the label; render then ignores
            // the empty list, which the earlier clearCustomers has already emptied; and the
            // spinner hides.
            searchCustomerInfo.execute(new OutputObserver<List<Customer>>() {
                @Override
                public void onNext(List<Customer> customers) {
                    if (customers.isEmpty()) {
                        getView().showNoCustomerFound();
                    }
                    getView().render(customers);
                    getView().hideLoading();
                }
            }, new CustomerSearch(key, customerFilterType));
        } catch (SearchException e) {
            getView().clearCustomers();
            getView().hideLoading();
        }
    }
}
