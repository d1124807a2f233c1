/*
 * Combines two upload streams from the customer repository into one boolean stream: the edit sync
 * and the local sync. Both streams are subscribed together, and each pair of their results becomes
 * true when either side reported true. The input is Void, so the use case needs no parameters.
 */
package ch.klara.pos.domain.interactor.customer;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.Freedom;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.CustomerNoteRepository;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SyncAllCustomer extends UseCase<Boolean, Void> implements Freedom {

	private final CustomerRepository customerRepository;
	private final CustomerNoteRepository customerNoteRepository;

	@Inject
	SyncAllCustomer(ThreadExecutor threadExecutor,
	                PostExecutionThread postExecutionThread,
	                CustomerRepository customerRepository,
	                CustomerNoteRepository customerNoteRepository) {
		super(threadExecutor, postExecutionThread);
		this.customerRepository = customerRepository;
		this.customerNoteRepository = customerNoteRepository;
	}

	@Override
	protected Observable<Boolean> buildUseCaseObservable(Void input) {
		// zip pairs the n-th value of each stream. For example, edited=false with local=true emits
		// true, and false with false emits false. The combined stream ends once the shorter source
		// completes, and an error from either source ends it with that error.
		return Observable.zip(
				customerRepository.syncCustomersEditToServer(),
				customerRepository.syncCustomersLocalToServer(),
				(edited, local) -> edited || local
		);
	}

}
