/*
 * Asks the base transaction repository to remove its test data and exposes the repository's
 * Boolean stream, as a use case that takes no parameter.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.BaseTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoveTestTransaction extends UseCase<Boolean, Void>
{
	private final BaseTransactionRepository transactionRepository;

	/**
	 * The constructor is public, so code outside this package can also build the use case
	 * directly.
	 */
	@Inject
	public RemoveTestTransaction(ThreadExecutor threadExecutor,
									 PostExecutionThread postExecutionThread,
									 BaseTransactionRepository transactionRepository)
	{
		super(threadExecutor, postExecutionThread);
		this.transactionRepository = transactionRepository;
	}

	@Override
	protected Observable<Boolean> buildUseCaseObservable(Void empty) {
		return transactionRepository.removeTestData();
	}
}
