/*
 * Looks up one customer by a Long id through the customer repository and returns the repository's
 * Observable unchanged. The executors go to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadCustomerById extends UseCase<Customer, Long> {

    CustomerRepository customerRepository;

    @Inject
    public LoadCustomerById(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<Customer> buildUseCaseObservable(Long customerId) {
        // The id is passed straight through with no check here, so a null or unknown id is handled
        // entirely by the repository.
        return customerRepository.getCustomerById(customerId);
    }
}
