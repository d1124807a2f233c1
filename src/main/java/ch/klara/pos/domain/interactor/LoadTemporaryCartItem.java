/*
 * Fetches the cart items of a temporary transaction, chosen by a Long transaction id, from the
 * temporary transaction repository. The class is not final and its constructor is protected, so a
 * subclass can supply a different thread executor while keeping this lookup.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class LoadTemporaryCartItem extends UseCase<List<CartItem>, Long>
{
	private final TemporaryTransactionRepository temporaryTransactionRepository;

	@Inject
	protected LoadTemporaryCartItem(ThreadExecutor threadExecutor,
								PostExecutionThread postExecutionThread,
								TemporaryTransactionRepository temporaryTransactionRepository)
	{
		super(threadExecutor, postExecutionThread);

		this.temporaryTransactionRepository = temporaryTransactionRepository;
	}

	@Override
	protected Observable<List<CartItem>> buildUseCaseObservable(Long transactionId) {
		// The transaction id is forwarded without a null check.
		return temporaryTransactionRepository.loadTemporaryCartItems(transactionId);
	}
}
