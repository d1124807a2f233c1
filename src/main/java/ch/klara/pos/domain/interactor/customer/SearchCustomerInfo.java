/*
 * Runs a customer search through the repository's searchCustomerInfoOnline call, keyed by the
 * query's search key, then narrows the result stream by customer type through FilterCustomer. The
 * input rule checks only the key; the customer type reaches the filter unchecked.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.exception.SearchException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.CustomerSearch;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchCustomerInfo extends UseCase<List<Customer>, CustomerSearch> {

    private final CustomerRepository customerRepository;
    private final SearchInputRule searchInputRule;
    private final FilterCustomer filterCustomer;

    @Inject
    SearchCustomerInfo(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       CustomerRepository customerRepository,
                       SearchInputRule searchInputRule,
                       FilterCustomer filterCustomer) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
        this.searchInputRule = searchInputRule;
        this.filterCustomer = filterCustomer;
    }

    @Override
    protected Observable<List<Customer>> buildUseCaseObservable(CustomerSearch search) {
        // An unaccepted key throws SearchException during stream construction, so
        // searchCustomerInfoOnline is never called for it. The exception reaches the caller of
        // this method, not a subscriber.
        if (!searchInputRule.accept(search.getSearchKey())) {
            throw new SearchException();
        }

        // The repository stream is created first and passed into filter, so FilterCustomer alone
        // decides how that stream's results are reduced for the given customer type.
        return filterCustomer.filter(customerRepository.searchCustomerInfoOnline(search.getSearchKey()), search.getCustomerType());
    }
}
