/*
 * Loads one customer by passing the given id to the repository's server-id lookup and returns the
 * repository's observable as it is.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetCustomerById extends UseCase<Customer, Long> {

    private final CustomerRepository customerRepository;

    @Inject
    public GetCustomerById(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<Customer> buildUseCaseObservable(Long customerId) {
        return customerRepository.getCustomerByServerId(customerId);
    }

}
