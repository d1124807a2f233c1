package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.repository.CartRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Use case that emits the cart for a given id from the cart repository.
 */
public class LoadCartDetail extends UseCase<Cart, Long>
{
	private final CartRepository repository;

	@Inject
	protected LoadCartDetail(ThreadExecutor threadExecutor,
									  PostExecutionThread postExecutionThread,
									  CartRepository repository)
	{
		super(threadExecutor, postExecutionThread);
		this.repository = repository;
	}

	@Override
	protected Observable<Cart> buildUseCaseObservable(Long id) {
		// loadCart runs when the observable is built, on the calling thread, not on the executor;
		// a null result makes just() throw.
		return Observable.just(repository.loadCart(id));
	}
}
