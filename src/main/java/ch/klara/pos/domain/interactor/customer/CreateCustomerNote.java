/*
 * Use case that passes a CustomerNote to CustomerNoteRepository.createCustomerNote and returns the
 * repository's Observable<CustomerNote> unchanged. Threading comes from the UseCase base class.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Create Customer Note UseCase
 */

public class CreateCustomerNote extends UseCase<CustomerNote, CustomerNote> {

    private final CustomerNoteRepository customerNoteRepository;

    @Inject
    protected CreateCustomerNote(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 CustomerNoteRepository customerNoteRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerNoteRepository = customerNoteRepository;
    }

    @Override
    protected Observable<CustomerNote> buildUseCaseObservable(CustomerNote customerNote) {
        return customerNoteRepository.createCustomerNote(customerNote);
    }
}
