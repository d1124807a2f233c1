/*
 * Returns a customer's notes by delegating to the note repository's getCustomerNotes.
 * FetchCustomerNotes takes the same Customer input and result type but calls fetchCustomerNotes
 * instead, so which class a caller injects decides which repository method runs.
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

public class GetCustomerNotes extends UseCase<List<CustomerNote>, Customer> {

    private final CustomerNoteRepository customerNoteRepository;

    @Inject
    protected GetCustomerNotes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            CustomerNoteRepository customerNoteRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerNoteRepository = customerNoteRepository;
    }

    @Override
    protected Observable<List<CustomerNote>> buildUseCaseObservable(Customer customer) {
        return customerNoteRepository.getCustomerNotes(customer);
    }

}
