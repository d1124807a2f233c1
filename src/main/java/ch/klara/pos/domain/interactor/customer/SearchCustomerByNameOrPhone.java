/*
 * Chooses between two repository searches for one free-text string. Once the input rule accepts
 * it, a string made only of phone-like characters goes to searchByNameOrPhone and anything else
 * goes to the plain search. No customer-type filtering is applied.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.exception.SearchException;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.interactor.business.SearchInputRule;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchCustomerByNameOrPhone extends UseCase<List<Customer>, String> {

	private final CustomerRepository customerRepository;
	private final SearchInputRule searchInputRule;

	@Inject
	SearchCustomerByNameOrPhone(ThreadExecutor threadExecutor,
	                            PostExecutionThread postExecutionThread,
	                            CustomerRepository customerRepository,
	                            SearchInputRule searchInputRule) {
		super(threadExecutor, postExecutionThread);
		this.customerRepository = customerRepository;
		this.searchInputRule = searchInputRule;
	}

	@Override
	protected Observable<List<Customer>> buildUseCaseObservable(String search) {
		// Rejected input throws SearchException while the stream is built, so neither repository
		// search is started.
		if (!searchInputRule.accept(search)) {
			throw new SearchException();
		}
		
		// matches needs the whole string to fit: any number of leading plus signs, then at least
		// one digit, hyphen or parenthesis. "+41-44-1234567" and "(044)123" match. "+41 44" fails
		// on the space and "Meier" on its letters, so both take the plain search.
		if (search.matches("[+]*[0-9-()]+")) {
			return customerRepository.searchByNameOrPhone(search);
		} else {
			return customerRepository.search(search);
		}
	}

}
