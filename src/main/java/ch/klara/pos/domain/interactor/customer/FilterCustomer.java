/*
 * Keeps only those customers, from a stream of lists, whose type matches a filter type, and
 * returns them as one list.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerFilterType;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FilterCustomer {

    @Inject
    public FilterCustomer() {
    }

    public Observable<List<Customer>> filter(Observable<List<Customer>> customers, final CustomerFilterType filterType) {
        // toList emits only once the source completes, and it merges every list emitted. For
        // example, types [1, 0, 1] with COMPANY keep the first and third customers.
        return customers.flatMapIterable(list -> list).filter(customer -> isTypeCorrect(filterType, customer))
                .toList().toObservable();
    }

    private boolean isTypeCorrect(CustomerFilterType filterType, Customer customer) {
        // Any value other than ALL and COMPANY keeps only type 0.
        switch (filterType) {
            case ALL:
                return true;
            case COMPANY:
                return customer.getCustomerType() == 1;
            default:
                return customer.getCustomerType() == 0;
        }
    }
}
