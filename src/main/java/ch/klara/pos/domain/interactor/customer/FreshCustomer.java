/*
 * Reloads a customer from the repository and picks the lookup key from the customer passed in.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FreshCustomer extends UseCase<Customer, Customer> {

    private final CustomerRepository customerRepository;

    @Inject
    protected FreshCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    /**
     * The customer passed in must not be null, because its getters are called before any
     * repository call.
     */
    @Override
    protected Observable<Customer> buildUseCaseObservable(final Customer customerToMatchWith) {
        // A nonzero customer id selects the server-id lookup, and zero falls back to the local id.
        // For example, a customer with id 0 and local id 42 is loaded by getCustomerById(42).
        if (customerToMatchWith.getCustomerId() != 0) {
            return customerRepository.getCustomerByServerId(customerToMatchWith.getCustomerId());
        } else {
            return customerRepository.getCustomerById(customerToMatchWith.getLocalCustomerId());
        }
    }

}
