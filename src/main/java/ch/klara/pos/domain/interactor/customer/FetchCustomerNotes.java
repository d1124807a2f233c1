/*
 * Use case that returns a customer's notes as a list by delegating to the note repository's
 * fetchCustomerNotes. The executor and post-execution thread are only passed on to the UseCase
 * base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchCustomerNotes extends UseCase<List<CustomerNote>, Customer> {

    private final CustomerNoteRepository customerNoteRepository;

    @Inject
    protected FetchCustomerNotes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            CustomerNoteRepository customerNoteRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerNoteRepository = customerNoteRepository;
    }

    @Override
    protected Observable<List<CustomerNote>> buildUseCaseObservable(Customer customer) {
        return customerNoteRepository.fetchCustomerNotes(customer);
    }

}
