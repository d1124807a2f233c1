/*
 * Wraps the note repository's full note sync as a use case with no input, returning the
 * repository's boolean stream unchanged.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncAllCustomerNotes extends UseCase<Boolean, Void> implements Freedom {

	private final CustomerNoteRepository repository;

	@Inject
	SyncAllCustomerNotes(ThreadExecutor threadExecutor,
	                     PostExecutionThread postExecutionThread,
	                     CustomerNoteRepository repository) {
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
	}

	@Override
	protected Observable<Boolean> buildUseCaseObservable(Void input) {
		// The Void input can only be null and is ignored. Timing, retries and what the boolean
		// means all come from syncAllCustomerNote.
		return repository.syncAllCustomerNote();
	}

}
