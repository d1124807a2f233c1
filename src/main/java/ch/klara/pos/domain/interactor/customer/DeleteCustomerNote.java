/*
 * Use case that removes one customer note by passing it to
 * CustomerNoteRepository.deleteCustomerNote and returning the repository's Observable<Boolean>
 * unchanged. The UseCase base supplies the threading.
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
 * Delete customer Note
 */

public class DeleteCustomerNote extends UseCase<Boolean, CustomerNote> {

    private final CustomerNoteRepository customerNoteRepository;

    @Inject
    protected DeleteCustomerNote(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 CustomerNoteRepository customerNoteRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerNoteRepository = customerNoteRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(CustomerNote customerNoteToDelete) {
        return customerNoteRepository.deleteCustomerNote(customerNoteToDelete);
    }

}
