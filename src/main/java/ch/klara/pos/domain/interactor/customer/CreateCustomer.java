/*
 * Use case that creates a customer by passing the given Customer to
 * CustomerRepository.createCustomer and returning that Observable as it is. No validation happens
 * here, so a null or incomplete Customer reaches the repository unchanged. The Customer emitted is
 * whatever the repository produces.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CreateCustomer extends UseCase<Customer, Customer> {

    private final CustomerRepository customerRepository;

    @Inject
    CreateCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                   CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    @Override
    protected Observable<Customer> buildUseCaseObservable(Customer customer) {
        return this.customerRepository.createCustomer(customer);
    }
}//End class
