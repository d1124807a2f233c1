/*
 * Use case mapping a CustomerNote to the CustomerNote stream from
 * CustomerNoteRepository.updateCustomerNote(customerNote), after passing both executors to the
 * UseCase base. The protected injectable constructor lets subclasses in other packages build it
 * too. This class adds no logic of its own.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UpdateCustomerNote extends UseCase<CustomerNote, CustomerNote> {

    private final CustomerNoteRepository customerNoteRepository;

    @Inject
    protected UpdateCustomerNote(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 CustomerNoteRepository customerNoteRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerNoteRepository = customerNoteRepository;
    }

    /**
     * The note goes to the repository unchanged and unchecked; any validation or null handling
     * happens in the repository.
     */
    @Override
    protected Observable<CustomerNote> buildUseCaseObservable(CustomerNote customerNote) {
        return customerNoteRepository.updateCustomerNote(customerNote);
    }

}
