/*
 * Use case that takes a customer id and returns the Observable<Boolean> from
 * CustomerNoteRepository.deleteLocalNotesByCustomerId unchanged.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Delete all local notes of a customer
 */

public class DeleteLocalNotesByCustomerId extends UseCase<Boolean, Long> {

    private final CustomerNoteRepository customerNoteRepository;

    @Inject
    public DeleteLocalNotesByCustomerId(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        CustomerNoteRepository customerNoteRepository) {
        super(threadExecutor, postExecutionThread);
        this.customerNoteRepository = customerNoteRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Long customerId) {
        return customerNoteRepository.deleteLocalNotesByCustomerId(customerId);
    }
}
