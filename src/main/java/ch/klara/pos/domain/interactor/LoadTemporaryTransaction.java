/*
 * Loads a single temporary transaction from the temporary transaction repository, as a use case
 * whose parameter is that transaction's Long id.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoadTemporaryTransaction extends UseCase<TemporaryTransaction, Long>
{
	private final TemporaryTransactionRepository temporaryTransactionRepository;

	@Inject
	protected LoadTemporaryTransaction(ThreadExecutor threadExecutor,
								   PostExecutionThread postExecutionThread,
								   TemporaryTransactionRepository temporaryTransactionRepository)
	{
		super(threadExecutor, postExecutionThread);

		this.temporaryTransactionRepository = temporaryTransactionRepository;
	}

	@Override
	protected Observable<TemporaryTransaction> buildUseCaseObservable(Long transactionId) {
		// The repository's observable is returned directly, so how a missing id is reported, by an
		// error, an empty stream or otherwise, is decided there.
		return temporaryTransactionRepository.loadTemporaryTransaction(transactionId);
	}
}
