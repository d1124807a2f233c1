/*
 * Use case that takes a customer id and returns the Observable<Boolean> from
 * CustomerRepository.deleteLocalCustomer unchanged. Threading is handled by the UseCase base.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteLocalCustomerById extends UseCase<Boolean, Long> {

    private final CustomerRepository customerRepository;

    @Inject
    protected DeleteLocalCustomerById(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      CustomerRepository customerRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerRepository = customerRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Long id) {
        return this.customerRepository.deleteLocalCustomer(id);
    }
}//End class
