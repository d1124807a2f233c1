/*
 * Use case that returns CustomerNoteRepository.fetchCustomerNotesByTimestamps() as its Boolean
 * stream, with both executors handed to the UseCase base. Like some sibling use cases it
 * implements Freedom without adding any members of its own.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * This use case is marked with Freedom.
 */
public class SyncCustomerNotes extends UseCase<Boolean, Void> implements Freedom {

    /**
     * The only state the use case keeps; it is set once in the constructor and read on each build.
     */
    private final CustomerNoteRepository repository;

    @Inject
    SyncCustomerNotes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, CustomerNoteRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The Void argument never reaches the repository, so the fetch is the same on every execution.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void unused) {
        return repository.fetchCustomerNotesByTimestamps();
    }
}
