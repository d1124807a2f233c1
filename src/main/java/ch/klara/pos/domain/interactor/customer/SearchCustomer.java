/*
 * Builds a customer search for a CustomerSearch query. The input rule checks the search key, the
 * repository is searched by that key alone, and the result stream goes to FilterCustomer together
 * with the requested customer type. The key decides which customers are fetched, and the customer
 * type only narrows that stream afterwards.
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

public class SearchCustomer extends UseCase<List<Customer>, CustomerSearch> {

	private final CustomerRepository customerRepository;
	private final SearchInputRule searchInputRule;
	private final FilterCustomer filterCustomer;

	@Inject
    SearchCustomer(ThreadExecutor threadExecutor,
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
    protected Observable<List<Customer>> buildUseCaseObservable(CustomerSearch input) {
		// A rejected key throws SearchException right here, while the stream is being built, not
		// as an error inside the returned Observable. The caller of this method therefore sees the
		// exception before anything is subscribed, and the repository is never asked.
		if (!searchInputRule.accept(input.getSearchKey())) {
			throw new SearchException();
		}

		// The repository call runs first, and its Observable is handed to filter, so
		// FilterCustomer decides how the results are reduced by type.
		return filterCustomer.filter(customerRepository.search(input.getSearchKey()), input.getCustomerType());
    }

}
