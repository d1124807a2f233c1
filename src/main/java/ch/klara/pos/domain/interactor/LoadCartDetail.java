/*
 * Loads one cart by its Long identifier from the cart repository. The repository call is wrapped
 * in an observable, so the lookup is deferred until subscription instead of running when the
 * observable is built.
 */
package ch.klara.pos.domain.interactor;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.repository.CartRepository;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

import javax.inject.Inject;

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
	protected Observable<Cart> buildUseCaseObservable(final Long id) {
		// loadCart runs on subscription, on the executor; a null result or error is delivered to onError.
		return Observable.fromCallable(new Callable<Cart>() {
			@Override
			public Cart call() throws Exception {
				return repository.loadCart(id);
			}
		});
	}
}
