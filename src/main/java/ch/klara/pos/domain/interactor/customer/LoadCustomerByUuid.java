/*
 * Looks up one customer by its uuid string through the customer repository and returns the
 * repository's Observable unchanged. The executors go to the UseCase base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadCustomerByUuid extends UseCase<Customer, String> {

    CustomerRepository customerRepository;

    @Inject
    public LoadCustomerByUuid(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<Customer> buildUseCaseObservable(String customerUuid) {
        // The uuid is forwarded without any check, so the repository decides what happens with a
        // null, empty or unknown value.
        return customerRepository.getCustomerByUuid(customerUuid);
    }
}
