/*
 * Use case that takes a Customer and returns CustomerRepository.updateLocalCustomer(customer) as a
 * Customer stream. It has the same shape as UpdateCustomer but calls a different repository
 * method, and the executors are handed to the UseCase base.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateLocalCustomer extends UseCase<Customer, Customer> {

    private final CustomerRepository customerRepository;

    @Inject
    UpdateLocalCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                   CustomerRepository customerRepository) {
      super(threadExecutor, postExecutionThread);
      this.customerRepository = customerRepository;
    }

    /**
     * The Customer is forwarded unchanged with no null check, so the repository alone defines what
     * happens on null or invalid input.
     */
    @Override
    protected Observable<Customer> buildUseCaseObservable(Customer customer) {
        return customerRepository.updateLocalCustomer(customer);
    }


}
