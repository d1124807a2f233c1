/*
 * Looks up one customer by a Long server id through the customer repository and returns the
 * repository's Observable unchanged. Its thread executor is the binding qualified with the name
 * prioritize, not the unqualified one that the other use cases here receive.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class LoadCustomerByServerId extends UseCase<Customer, Long> {

    CustomerRepository customerRepository;

    @Inject
    public LoadCustomerByServerId(@Named("prioritize") ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<Customer> buildUseCaseObservable(Long customerServerId) {
        // The server id is forwarded unchecked, so a null or unmatched id is handled by the
        // repository.
        return customerRepository.getCustomerByServerId(customerServerId);
    }
}
