/*
 * Asks the note repository for the ids of customers whose notes are reported as unsynced, and
 * returns them as one list of Long values.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Takes no input, hence Void as the parameter type.
 */
public class GetCustomerIdsWithUnsyncedNotes extends UseCase<List<Long>, Void> {

    private final CustomerNoteRepository customerNoteRepository;

    @Inject
    protected GetCustomerIdsWithUnsyncedNotes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            CustomerNoteRepository customerNoteRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerNoteRepository = customerNoteRepository;
    }

    @Override
    protected Observable<List<Long>> buildUseCaseObservable(Void params) {
        return customerNoteRepository.getCustomerIdsWithUnsyncedNotes();
    }

}
